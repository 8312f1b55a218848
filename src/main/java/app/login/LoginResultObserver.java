/*
 * BaseObserver for a login request. On a result it casts the data to LoginResp and passes it, with
 * the stored login type, to the presenter's source cast to LoginView. showError has an empty body.
 */
package app.login;

import app.mvp.BaseView;

import com.huawei.baselibs2.http.response.LoginResp;

import network.BaseObserver;

public final class LoginResultObserver extends BaseObserver {

    public final LoginPresenter presenter;
    public final int loginType;

    public LoginResultObserver(final LoginPresenter presenter, final BaseView baseView, int loginType) {
        super(baseView, true);
        this.presenter = presenter;
        this.loginType = loginType;
    }

    @Override
    public void showResult(Object data) {
        LoginResp loginResp = (LoginResp) data;
        ((LoginView) presenter.source).onLoginSuccess(loginType, loginResp);
    }

    @Override
    public void showError(String message) {

    }
}
