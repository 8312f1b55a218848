/*
 * Presenter that only binds an UploadView through SubscriptionHolder; UploadCallback reads that
 * view back as source.
 */
package app.profile;

import app.subscription.SubscriptionHolder;

public final class UploadPresenter extends SubscriptionHolder {
    public UploadPresenter(final UploadView view) {
        super(view);
    }
}
