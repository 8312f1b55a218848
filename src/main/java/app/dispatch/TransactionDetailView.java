/*
 * View contract for the transaction detail screen. Errors loading the detail and other request
 * errors arrive through separate methods.
 */
package app.dispatch;

import com.huawei.baselibs2.http.response.TransRecordDetailResponse;

import app.mvp.BaseView;

public interface TransactionDetailView extends BaseView {
    void showErrorMessage(String message);

    void onOperationSuccess();

    void showTransactionDetail(TransRecordDetailResponse response);

    void showDetailError(String message);
}
