/*
 * View told of a login result, which is null when login failed.
 */
package login;

import app.mvp.BaseView;
import com.huawei.baselibs2.http.response.LoginResp;

public interface LoginView extends BaseView {
    void onLogin(LoginResp result);
}
