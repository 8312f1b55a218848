package app.setpin;

import app.subscription.SubscriptionHolder;
import config.AppConfig2;

/**
 * Presenter of SetPinActivity.
 */
public final class SetPinPresenter extends SubscriptionHolder {

    public SetPinPresenter(SetPinView view) {
        super(view);
    }

    /**
     * Once the new PIN stands, the screen goes on with the signed-in session's login result; with
     * none (no session) it gets null and sends the user to log in.
     */
    public final void submitPin() {
        ((SetPinView) source).onLoginResult(AppConfig2.instance.loginResp);
    }
}
