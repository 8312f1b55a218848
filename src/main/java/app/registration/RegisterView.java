/*
 * Receives register results from two callbacks; each method gets null when its request fails.
 */
package app.registration;

import com.huawei.baselibs2.http.response.RegisterCustomerResp;

import app.mvp.BaseView;

public interface RegisterView extends BaseView {
    void onRegisterResult(RegisterCustomerResp resp);

    void onRegisterAltResult(RegisterCustomerResp resp);
}
