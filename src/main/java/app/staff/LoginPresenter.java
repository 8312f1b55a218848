/*
 * Checks a user's PIN with the server. submitLogin builds a request map from the logged-in
 * session's user id and token plus the encrypted PIN. It subscribes an anonymous observer through
 * SubscriptionHolder, which reports failure or success back to the LoginView.
 */
package app.staff;

import app.mvp.BaseView;
import app.route.Router;
import app.subscription.SubscriptionHolder;
import com.huawei.baselibs2.http.response.AuthSensitiveResp;
import com.huawei.ethiopia.componentlib.service.LoginService;
import pin.PinKeyManager;
import network.ApiServiceClient;
import network.BaseObserver;

import java.util.HashMap;

public final class LoginPresenter extends SubscriptionHolder {

    public LoginPresenter(LoginView loginView) {
        super(loginView);
    }

    public final void submitLogin(String pin) {
        HashMap<String, String> map = new HashMap<>();
        LoginService loginService = Router.getProvider(LoginService.class);
        map.put("initiatorShortCode", loginService.getLoginUserId());
        LoginService loginService2 = Router.getProvider(LoginService.class);
        map.put("initiatorOperatorCode", loginService2.getLoginToken());
        // Only the encrypted form of the PIN enters the map; the plain value is kept just for the
        // success callback.
        String encryptedPin = PinKeyManager.encryptPin(pin);
        map.put("initiatorPin", encryptedPin);
        map.put("pinVersion", "01");
        subscribeTo(ApiServiceClient.create().verifyPin(map), new BaseObserver((BaseView) this.source, true) {
            @Override
            public final void showError(String error) {
                ((LoginView) LoginPresenter.this.source).onLoginFailed();
            }

            // On success the view receives the pin the user entered, not anything taken from the
            // AuthSensitiveResp.
            @Override
            public final void showResult(Object resp) {
                AuthSensitiveResp authSensitiveResp = (AuthSensitiveResp) resp;
                ((LoginView) LoginPresenter.this.source).onPinLoginSucceeded(pin);
            }
        });
    }

}
