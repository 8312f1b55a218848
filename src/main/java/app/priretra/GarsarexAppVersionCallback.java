/*
 * Once an access token arrives, queries the details of one mini app by id, either its trial build
 * or its latest or a given version. The reply is parsed by GarsarexAppInfoCallback. A token
 * failure is reported to the same callback as a bare onError, and its message is dropped.
 */
package app.priretra;

import android.text.TextUtils;

import app.garsarex.AppInfoCallback;

import com.huawei.customer.digitalpayment.miniapp.garsarex.GarsarexDispatcherActivity;
import com.huawei.customer.digitalpayment.miniapp.garsarex.maclemanager.macleincube.GarsarexInCubeManageService;

import retrofit2.Call;

import java.util.HashMap;

import okhttp3.ResponseBody;

public final class GarsarexAppVersionCallback implements GarsarexInCubeManageService.AccessTokenCallback {
    /**
     * Declared as AppInfoCallback but assigned from an AppDetailsCallback, which
     * GarsarexAppInfoCallback casts it back to.
     */
    public final AppInfoCallback callback;
    public final GarsarexInCubeManageService service;

    public final String mappId;
    public final String version;
    public final boolean isTrial;

    public GarsarexAppVersionCallback(GarsarexInCubeManageService service, String mappId, String version, boolean isTrial, GarsarexDispatcherActivity.AppDetailsCallback callback) {
        this.service = service;
        this.mappId = mappId;
        this.version = version;
        this.isTrial = isTrial;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(String accessToken) {
        GarsarexApiService apiService = GarsarexInCubeManageService.buildApiService();

        HashMap<String, Object> params = new HashMap<>();
        params.put("mappId", mappId);

        // TextUtils.isEmpty is true for both null and "", so either one leaves out the version
        // key. For example, version "" sends only mappId.
        if (!TextUtils.isEmpty(version)) {
            params.put("version", version);
        }

        // isTrial selects the trial endpoint. Otherwise the latest-version endpoint is used, and
        // it gets the version key whenever one is set.
        Call<ResponseBody> call = isTrial ?
                apiService.queryTrialApp(accessToken, params) :
                apiService.queryLatestVersion(accessToken, params);
        call.enqueue(new GarsarexAppInfoCallback(callback));
    }

    @Override
    public final void onError(String message) {
        callback.onError();
    }
}
