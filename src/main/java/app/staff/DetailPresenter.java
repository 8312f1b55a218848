/*
 * Presenter for a detail screen that adds nothing beyond SubscriptionHolder's binding of the view.
 */
package app.staff;

import app.subscription.SubscriptionHolder;

public final class DetailPresenter extends SubscriptionHolder {
    public DetailPresenter(DetailView view) {
        super(view);
    }
}
