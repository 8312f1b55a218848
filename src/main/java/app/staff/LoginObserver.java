/*
 * Response observer that reports a login request's outcome to the LoginView held as the given
 * LoginPresenter's source. Any error becomes onLoginFailed and any result becomes
 * onLoginSucceeded.
 */
package app.staff;

import app.mvp.BaseView;
import com.huawei.payment.http.response.BasicConfigResp;
import network.BaseObserver;

public final class LoginObserver extends BaseObserver {

    public final LoginPresenter presenter;

    public LoginObserver(LoginPresenter presenter, BaseView baseView) {
        super(baseView, true);
        this.presenter = presenter;
    }

    @Override
    public final void showError(String error) {
        ((LoginView) this.presenter.source).onLoginFailed();
    }

    @Override
    public final void showResult(Object resp) {
        // The cast fails if the response is not a BasicConfigResp; its content is not read.
        BasicConfigResp basicConfigResp = (BasicConfigResp) resp;
        ((LoginView) this.presenter.source).onLoginSucceeded();
    }
}
