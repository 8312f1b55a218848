/*
 * Fetches transaction records in pages for a records view. queryRecords builds a request from the
 * optional time range and filter types, subscribes to the service call through the inherited
 * subscribeTo, and the anonymous observer hands the returned list to the view held in source. The
 * append flag decides whether that list is added to or replaces the shown records, and is also
 * passed inverted to the observer's constructor.
 */
package app.dispatch;

import app.mvp.BaseView;
import app.subscription.SubscriptionHolder;
import com.huawei.payment.http.response.TransactionRecordResp;
import com.huawei.baselibs2.http.resquest.TransactionRecordRequest;
import network.ApiServiceClient;
import network.BaseObserver;

import java.util.Calendar;
import java.util.List;

public final class TransactionRecordPresenter extends SubscriptionHolder {
    public TransactionRecordPresenter(TransactionRecordView v) {
        super(v);
    }

    /**
     * Requests one page of 20 records beginning at startNum. A null start time, end time or filter
     * list is left unset in the request.
     */
    public final void queryRecords(Calendar startTime, Calendar endTime, int startNum, List<String> filterTypes, boolean append) {
        TransactionRecordRequest transRequest = new TransactionRecordRequest();
        if (startTime != null) {
            // Times are sent as epoch milliseconds in string form, for example 1500 ms becomes
            // "1500".
            transRequest.setStartTime(startTime.getTimeInMillis() + "");
        }
        if (endTime != null) {
            transRequest.setEndTime(endTime.getTimeInMillis() + "");
        }
        if (filterTypes != null) {
            transRequest.setFilterTypes(filterTypes);
        }
        transRequest.setStartNum(startNum);
        transRequest.setCount(20);
        transRequest.setIsHomePage("false");
        subscribeTo(ApiServiceClient.create().queryTransactions(transRequest),
                new BaseObserver<TransactionRecordResp>(((BaseView) this.source), !append) {
            @Override
            public final void showError(String errMessage) {
                // do nothing
            }

            @Override
            public final void onSuccess(TransactionRecordResp data) {
                // A later page, for example startNum 20 after a first page from 0, should use
                // append true so its records extend the list instead of replacing it.
                if (append) {
                    ((TransactionRecordView) TransactionRecordPresenter.this.source).appendRecords(data.getTransRecords());
                } else {
                    ((TransactionRecordView) TransactionRecordPresenter.this.source).replaceRecords(data.getTransRecords());
                }

            }
        });
    }
}
