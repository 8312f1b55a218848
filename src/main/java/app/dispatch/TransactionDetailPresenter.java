/*
 * Fetches the detail of one transaction record for a TransactionDetailView. requestDetail builds
 * the request parameters and calls queryTransRecordDetails on the client from
 * ApiServiceClient.create(). It passes that call to subscribeTo with an observer that sends a
 * TransRecordDetailResponse to showTransactionDetail and an error message to showDetailError.
 */
package app.dispatch;

import com.huawei.baselibs2.http.response.TransRecordDetailResponse;

import java.util.HashMap;

import app.mvp.BaseView;
import app.subscription.SubscriptionHolder;
import network.ApiServiceClient;
import network.BaseObserver;

public final class TransactionDetailPresenter extends SubscriptionHolder {
    /**
     * The view is passed to SubscriptionHolder, and the callbacks read it back through source.
     */
    public TransactionDetailPresenter(TransactionDetailView transactionDetailView) {
        super(transactionDetailView);
    }

    /**
     * orderId is sent as the orderId parameter. The callbacks cast source to TransactionDetailView, so
     * it must be one. Errors go to showDetailError, not to showErrorMessage.
     */
    public final void requestDetail(String orderId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("orderId", orderId);
        subscribeTo(ApiServiceClient.create().queryTransRecordDetails(map), new BaseObserver((BaseView) this.source, true) {
            @Override // network.BaseObserver
            public final void showError(String message) {
                ((TransactionDetailView) TransactionDetailPresenter.this.source).showDetailError(message);
            }

            @Override // network.BaseObserver
            public final void showResult(Object result) {
                // A result of any other type throws ClassCastException here.
                TransRecordDetailResponse transRecordDetailResponse = (TransRecordDetailResponse) result;
                ((TransactionDetailView) TransactionDetailPresenter.this.source).showTransactionDetail(transRecordDetailResponse);
            }
        });
    }
}
