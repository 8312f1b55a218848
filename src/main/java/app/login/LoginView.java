/*
 * Login view callback that receives an action code and the LoginResp on success.
 */
package app.login;

import app.mvp.BaseView;

import com.huawei.baselibs2.http.response.LoginResp;

public interface LoginView extends BaseView {

    void onLoginSuccess(int action, LoginResp response);
}
