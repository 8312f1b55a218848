package app.login;

import app.subscription.SubscriptionHolder;

public final class LoginPresenter extends SubscriptionHolder {

    /**
     * SubscriptionHolder keeps this view; LoginResultObserver later casts presenter.source back
     * to LoginView.
     */
    public LoginPresenter(LoginView baseView) {
        super(baseView);
    }
}
