/*
 * View callback that receives the response to a successful transfer.
 */
package app.remittance;

import com.huawei.baselibs2.http.response.TransferResp;

import app.mvp.BaseView;

public interface TransferView extends BaseView {
    void onTransferSuccess(TransferResp transferResp);
}
