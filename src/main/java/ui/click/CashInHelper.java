package ui.click;

import com.huawei.baselibs2.http.response.VerifyRemittanceResp;

import java.util.HashMap;
import java.util.Map;

import app.mvp.BaseView;
import app.subscription.SubscriptionHolder;
import network.ApiServiceClient;
import network.BaseObserver;

/**
 * Looks up the customer a cash in goes to (v1/verifyRemittance, the receiver's number under
 * "receiverMsisdn") and hands the customer found to the screen; a refused number reaches the
 * screen through handleResponse only.
 */
public final class CashInHelper extends SubscriptionHolder {
    public CashInHelper(ScanListener view) {
        super(view);
    }

    public void verifyRemittance(String msisdn) {
        Map<String, String> params = new HashMap<>();
        params.put("receiverMsisdn", msisdn);
        subscribeTo(ApiServiceClient.create().verifyRemittance(params), new BaseObserver((BaseView) source, true) {
            @Override
            public void showResult(Object result) {
                ((ScanListener) CashInHelper.this.source).onVerifyRemittance((VerifyRemittanceResp) result);
            }

            @Override
            public void showError(String msg) {
            }
        });
    }
}
