package ui.click;

import com.huawei.baselibs2.http.response.VerifyRemittanceResp;

import app.mvp.BaseView;

/**
 * A screen that looks up a cash-in customer by number (typed or scanned) and goes on with the
 * customer found.
 */
public interface ScanListener extends BaseView {
    void onVerifyRemittance(VerifyRemittanceResp resp);
}
