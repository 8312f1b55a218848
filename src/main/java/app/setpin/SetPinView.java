package app.setpin;

import com.huawei.baselibs2.http.response.LoginResp;

import app.mvp.BaseView;

/**
 * What the set-PIN presenter asks of its screen (SetPinActivity).
 */
public interface SetPinView extends BaseView {
    void requestPinSetup();

    void onLoginResult(LoginResp loginResp);

    void onDataEmpty();
}
