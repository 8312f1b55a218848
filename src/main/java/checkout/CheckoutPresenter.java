package checkout;

import app.subscription.SubscriptionHolder;

/**
 * Holds the request subscriptions of a CheckoutView.
 */
public final class CheckoutPresenter extends SubscriptionHolder {
    public CheckoutPresenter(CheckoutView view) {
        super(view);
    }
}
