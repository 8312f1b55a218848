/*
 * Sends a report through a chain of at most three request types: the report configuration when
 * requestParams is unset, a token when accessToken is empty, and otherwise the report itself.
 * requestParams and accessToken are the shared state that decides which step runs. Each step
 * builds its own repository and passes a callback holding the caller's callback, this view model
 * and the original data.
 */
package com.huawei.csm.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.huawei.csm.repository.GetReportTokenRepository;
import com.huawei.csm.repository.ReportConfigRepository;
import com.huawei.csm.repository.ReportRepository;
import com.huawei.csm.requet.Response;
import com.huawei.csm.requet.TokenResp;

import java.util.Map;

import app.report.ReportCallback;

import report2.RefreshTokenCallback;
import report2.ReportConfigCallback;
import report2.ReportRetryCallback;

public class ReportViewModel extends ViewModel {
    public final MutableLiveData<Response> responseData = new MutableLiveData<>();
    public final MutableLiveData<TokenResp> tokenData = new MutableLiveData<>();
    public Map<String, Object> requestParams;
    public String accessToken;
    public int retryCount;
    public final int maxAttempts = 3;
    public int pageIndex;

    /**
     * Each branch returns right after issuing its request, so one call sends exactly one request:
     * config, token or report.
     */
    public final void sendReport(Map data, ReportCallback callback) {
        if (requestParams == null) {
            ReportConfigRepository configRepo = new ReportConfigRepository();
            configRepo.sendRequest(new ReportConfigCallback(callback, this, data));
            return;
        }
        // Reached only once requestParams is set; a null or empty token leads to a token request
        // built from those parameters.
        if (TextUtils.isEmpty(accessToken)) {
            if (requestParams != null) {
                GetReportTokenRepository tokenRepo = new GetReportTokenRepository(requestParams);
                tokenRepo.sendRequest(new RefreshTokenCallback(callback, this, data));
            }
            return;
        }
        // Only with both parameters and token present is the report data sent.
        ReportRepository repo = new ReportRepository(data);
        repo.sendRequest(new ReportRetryCallback(callback, this, data));
    }

    public ReportViewModel() {
    }
}
