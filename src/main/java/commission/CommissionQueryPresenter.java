/*
 * Runs a commission statistics query for a time range and reports the outcome to a CommissionView.
 * queryCommission puts both times into a parameter map and subscribes to the API call. The
 * observer then forwards the response on success, or null on failure.
 */
package commission;

import app.subscription.SubscriptionHolder;

import com.huawei.payment.http.response.QueryCommissionResp;

import java.util.HashMap;

import network.ApiServiceClient;
import network.BaseObserver;

import app.mvp.BaseView;

public final class CommissionQueryPresenter extends SubscriptionHolder {

    /**
     * Instantiates a new commission query presenter.
     *
     * @param source the view showing the result
     */
    public CommissionQueryPresenter(CommissionView source) {
        super(source);
    }

    public final void queryCommission(String startTime, String endTime) {
        HashMap<String, String> params = new HashMap<>();
        params.put("startTime", startTime);
        params.put("endTime", endTime);
        subscribeTo(ApiServiceClient.create().queryCommissionStatistics(params), new BaseObserver<QueryCommissionResp>((BaseView) source, true) {
            @Override
            public void showResult(QueryCommissionResp result) {
                ((CommissionView) CommissionQueryPresenter.this.source).showCommissionResult(result);
            }

            // The error text is dropped and the view gets null, so showCommissionResult must treat
            // null as a failed query.
            @Override
            public void showError(String error) {
                ((CommissionView) CommissionQueryPresenter.this.source).showCommissionResult(null);
            }
        });
    }
}
