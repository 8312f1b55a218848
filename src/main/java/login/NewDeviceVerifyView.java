/*
 * View given the login reply once a new device is verified.
 */
package login;

import app.mvp.BaseView;
import com.huawei.baselibs2.http.response.LoginResp;

public interface NewDeviceVerifyView extends BaseView {
    void onNewDeviceLogin(LoginResp result);
}
