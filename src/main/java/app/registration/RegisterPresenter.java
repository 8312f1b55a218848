/*
 * Passes its RegisterView to SubscriptionHolder; both register callbacks cast the presenter's
 * source back to RegisterView.
 */
package app.registration;

import app.subscription.SubscriptionHolder;

public final class RegisterPresenter extends SubscriptionHolder {
    public RegisterPresenter(RegisterView view) {
        super(view);
    }
}
