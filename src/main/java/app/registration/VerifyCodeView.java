/*
 * Receives code verification replies and plain BaseResp replies; a failed request delivers null to
 * either.
 */
package app.registration;

import com.huawei.baselibs2.http.BaseResp;
import com.huawei.baselibs2.http.response.VerifyCodeResp;

import app.mvp.BaseView;

public interface VerifyCodeView extends BaseView {
    void onVerifyCodeResult(VerifyCodeResp resp);

    void onBaseResult(BaseResp resp);
}
