/*
 * Handles the reply to sending a report. A success resets the view model's pageIndex failure
 * counter and publishes the response to responseData. Each error raises pageIndex up to
 * maxAttempts. With no access token, it asks for a token using the stored requestParams through
 * RefreshTokenCallback. With a token and a token-type error code, it clears the token and fetches
 * a new configuration through ReportConfigCallback. Any other code is only logged.
 */
package report2;

import android.text.TextUtils;

import app.callback.RequestCallback;

import com.huawei.common.exception.BaseException;
import com.huawei.csm.repository.GetReportTokenRepository;
import com.huawei.csm.repository.ReportConfigRepository;
import com.huawei.csm.requet.Response;
import com.huawei.csm.viewmodel.ReportViewModel;

import logging.Logger2;

import app.report.ReportCallback;

import java.util.Map;

public final class ReportRetryCallback implements RequestCallback {
    public final ReportViewModel viewModel;
    public final ReportCallback callback;
    public final Map params;

    public ReportRetryCallback(ReportCallback reportCallback, ReportViewModel reportViewModel,
        Map params) {
        this.viewModel = reportViewModel;
        this.callback = reportCallback;
        this.params = params;
    }

    @Override
    public final void onError(BaseException e) {
        Logger2.log("ReportViewModel", "onError: " + e.getMessage());
        // pageIndex is used here as a failure counter: with maxAttempts 3, the third consecutive
        // error returns before any recovery request.
        viewModel.pageIndex++;
        if (viewModel.pageIndex >= viewModel.maxAttempts) {
            return;
        }
        if (TextUtils.isEmpty(viewModel.accessToken)) {
            // Without a stored configuration there is nothing to request a token with, so the
            // error ends here.
            if (viewModel.requestParams != null) {
                new GetReportTokenRepository(viewModel.requestParams).sendRequest(
                    new RefreshTokenCallback(callback, viewModel, params));
            }
        } else {
            String errorCode = String.valueOf(e.getCode());
            // This list adds 403 and 1001 to the codes that RefreshTokenCallback treats as token
            // errors.
            boolean tokenError =
                TextUtils.equals("403", errorCode) || TextUtils.equals("1001", errorCode) || TextUtils.equals("405", errorCode) || TextUtils.equals(
                    "400", errorCode) || TextUtils.equals("9005", errorCode);
            if (tokenError) {
                // The token is cleared before the configuration request, so if sending fails
                // again, this callback takes the token request branch above.
                viewModel.accessToken = null;
                new ReportConfigRepository().sendRequest(new ReportConfigCallback(callback, viewModel, params));
            } else {
                Logger2.print("--report failed--");
            }
        }
    }

    @Override
    public final void onData(Object data) {
    }

    @Override
    public final void onComplete() {
        Logger2.log("ReportViewModel", "onComplete: ");
    }

    @Override
    public final void onSuccess(Object result) {
        Response response = (Response) result;
        // A success resets the failure counter, so the next error starts counting from zero again.
        viewModel.pageIndex = 0;
        Logger2.log("ReportViewModel", "onSuccess: " + response);
        viewModel.responseData.setValue(response);
        Logger2.print("--report success--");
    }
}
