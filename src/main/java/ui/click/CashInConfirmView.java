package ui.click;

import com.huawei.baselibs2.http.response.TransferResp;
import com.huawei.payment.http.response.PreTransferResp;

import app.mvp.BaseView;

/**
 * The cash-in confirm screen: it shows the check-out for a prepared cash in, then the transfer's
 * result.
 */
public interface CashInConfirmView extends BaseView {
    void showPreTransfer(PreTransferResp bean);

    /**
     * PinTransferObserver passes null when the transfer fails.
     */
    void onTransferSuccess(TransferResp bean);
}
