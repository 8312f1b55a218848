/*
 * Handles the reply to a report token request for a ReportViewModel. On success it stores the
 * token on the view model and in the csm_report_file preferences, sends the report again with the
 * same params and callback, and publishes the reply to tokenData. On error it counts the attempt
 * in the view model's retryCount and, for token-type codes, requests a new report configuration
 * through ReportConfigCallback, which sends the report again itself. Its retry state and its token
 * are shared through the view model with the other report callbacks.
 */
package report2;

import android.text.TextUtils;

import app.callback.RequestCallback;

import com.blankj.utilcode.util.SPUtils;
import com.huawei.common.exception.BaseException;
import com.huawei.csm.repository.ReportConfigRepository;
import com.huawei.csm.requet.TokenResp;
import com.huawei.csm.viewmodel.ReportViewModel;

import logging.Logger2;

import app.report.ReportCallback;

import java.util.Map;

public final class RefreshTokenCallback implements RequestCallback {

    public final ReportViewModel viewModel;
    public final Map params;
    public final ReportCallback callback;

    public RefreshTokenCallback(ReportCallback reportCallback, ReportViewModel reportViewModel,
        Map params) {
        this.viewModel = reportViewModel;
        this.params = params;
        this.callback = reportCallback;
    }

    @Override
    public final void onError(BaseException e) {
        // The count is raised before the check, so with maxAttempts 3 the first two errors go on
        // and the third returns at once.
        viewModel.retryCount++;
        if (viewModel.retryCount >= viewModel.maxAttempts) {
            return;
        }
        Logger2.log("ReportViewModel", "onRefreshTokenError: " + e.getMessage());
        String errorCode = String.valueOf(e.getCode());
        // getCode is compared as a string against 405, 400 and 9005; any other code is only
        // logged.
        boolean tokenError =
            TextUtils.equals("405", errorCode) || TextUtils.equals("400", errorCode) || TextUtils.equals("9005",
                errorCode);
        if (tokenError) {
            new ReportConfigRepository().sendRequest(new ReportConfigCallback(callback, viewModel, params));
        }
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
        TokenResp resp = (TokenResp) response;
        // The response carries the token, so it is not written to the log.
        Logger2.log("ReportViewModel", "onRefreshTokenSuccess: ");
        // The counter is reset on any success, even when the reply carries no usable token.
        viewModel.retryCount = 0;
        if (resp == null) {
            return;
        }
        TokenResp.DataBean dataBeanX = resp.getData();
        if (dataBeanX == null) {
            return;
        }
        String accessToken = dataBeanX.getToken();
        // An empty or null token ends the chain here: nothing is stored and no report is sent.
        if (!TextUtils.isEmpty(accessToken)) {
            viewModel.accessToken = accessToken;
            // The token is persisted before sendReport; tokenData is set only after the send has
            // been started.
            SPUtils.getInstance("csm_report_file").put("CSM_TOKEN", viewModel.accessToken, false);
            viewModel.sendReport(params, callback);
            viewModel.tokenData.setValue(resp);
        }
    }
}
