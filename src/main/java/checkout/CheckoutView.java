package checkout;

import com.huawei.baselibs2.http.response.TransferResp;

import app.mvp.BaseView;

/**
 * The amount screen of a transfer to another agent: it opens the check-out sheet, then shows the
 * transfer's result.
 */
public interface CheckoutView extends BaseView {
    void showResult(TransferResp model);
}
