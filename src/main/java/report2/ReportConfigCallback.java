/*
 * Handles the reply to a report configuration request. A reply that has an access key, a site id
 * and a signature replaces the view model's requestParams with these values and the timestamp,
 * adds the site id to the report params, and sends the report again with the same callback. Errors
 * are only logged here and count toward no retry limit.
 */
package report2;

import android.text.TextUtils;

import app.callback.RequestCallback;

import com.huawei.common.exception.BaseException;
import com.huawei.csm.requet.ReportConfigResp;
import com.huawei.csm.viewmodel.ReportViewModel;

import logging.Logger2;

import app.report.ReportCallback;

import java.util.HashMap;
import java.util.Map;

public final class ReportConfigCallback implements RequestCallback {

    public final ReportViewModel viewModel;
    public final Map params;
    public final ReportCallback callback;

    public ReportConfigCallback(ReportCallback reportCallback, ReportViewModel reportViewModel,
        Map params) {
        this.viewModel = reportViewModel;
        this.params = params;
        this.callback = reportCallback;
    }

    @Override
    public final void onError(BaseException e) {
        Logger2.log("ReportViewModel", "onRefreshTokenError: " + e.getMessage());
    }

    @Override
    public final void onData(Object data) {

    }

    @Override
    public final void onComplete() {
        Logger2.log("ReportViewModel", "onRefreshTokenComplete: ");
    }

    @Override
    public final void onSuccess(Object response) {
        ReportConfigResp resp = (ReportConfigResp) response;
        // The response carries the access key and signature, so it is not written to the log.
        Logger2.log("ReportViewModel", "onRefreshTokenSuccess: ");
        // ak, siteId and signature must all be non-empty or nothing is changed; timeStamp is
        // stored without any check.
        if (resp == null || TextUtils.isEmpty(resp.getAk()) || TextUtils.isEmpty(resp.getSiteId()) || TextUtils.isEmpty(
            resp.getSignature())) {
            return;
        }
        // A new map replaces any earlier requestParams, so no value from an older configuration
        // survives.
        viewModel.requestParams = new HashMap<String, Object>();
        viewModel.requestParams.put("ak", resp.getAk());
        viewModel.requestParams.put("timeStamp", resp.getTimeStamp());
        viewModel.requestParams.put("siteId", resp.getSiteId());
        viewModel.requestParams.put("signature", resp.getSignature());
        // The params map itself is modified, so every callback that holds the same map sees the
        // added siteId.
        params.put("siteId", resp.getSiteId());
        viewModel.sendReport(params, callback);
    }
}
