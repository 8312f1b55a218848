/*
 * View callbacks for the remittance screen, one for the pre-transfer response and one for the
 * verification response.
 */
package app.remittance;

import com.huawei.payment.http.response.PreTransferResp;
import com.huawei.baselibs2.http.response.VerifyRemittanceResp;

import app.mvp.BaseView;

public interface RemittanceView extends BaseView {
    void onPreTransferResult(PreTransferResp preTransferResp);

    void onVerifyRemittanceResult(VerifyRemittanceResp verifyRemittanceResp);
}
