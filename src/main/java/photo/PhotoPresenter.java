package photo;

import app.subscription.SubscriptionHolder;

/**
 * Holds the PhotoView of the document photo screen as its source.
 */
public final class PhotoPresenter extends SubscriptionHolder {

    public PhotoPresenter(PhotoView baseView) {
        super(baseView);
    }
}
