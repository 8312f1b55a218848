/*
 * View for the pre-transfer and transfer steps; only onTransferResult receives null when its
 * request fails.
 */
package app.transfer;

import com.huawei.payment.http.response.PreTransferResp;
import com.huawei.baselibs2.http.response.TransferResp;

import app.mvp.BaseView;

public interface PreTransferView extends BaseView {
    void onTransferResult(TransferResp resp);

    void onPreTransferResult(PreTransferResp resp);
}
