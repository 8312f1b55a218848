/*
 * Waits for an access token, then requests the first page of release records for a named mini app.
 * The reply goes to GarsarexInCubeAppListCallback, which reports to the stored callback. A token
 * failure is passed straight to that callback with its message.
 */
package app.priretra;

import app.garsarex.GarsarexAppInfoCallback;

import com.huawei.customer.digitalpayment.miniapp.garsarex.maclemanager.macleincube.GarsarexInCubeAppListCallback;
import com.huawei.customer.digitalpayment.miniapp.garsarex.maclemanager.macleincube.GarsarexInCubeManageService;

import retrofit2.Call;

import java.util.HashMap;

import okhttp3.ResponseBody;

public final class GarsarexAppPageCallback implements GarsarexInCubeManageService.AccessTokenCallback {
    public final String mappName;
    /**
     * The number of records requested on the single page that is fetched.
     */
    public final int pageSize;
    public final GarsarexAppInfoCallback callback;
    public final GarsarexInCubeManageService service;

    public GarsarexAppPageCallback(GarsarexInCubeManageService service, String mappName, int pageSize, GarsarexAppInfoCallback callback) {
        this.service = service;
        this.mappName = mappName;
        this.pageSize = pageSize;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(String accessToken) {
        // The API service comes from a static factory on GarsarexInCubeManageService, called once
        // for each token received.
        GarsarexApiService apiService = GarsarexInCubeManageService.buildApiService();

        HashMap<String, Object> params = new HashMap<>();
        params.put("mappName", mappName);
        // Pages start at 1 and only this first page is requested, so any records beyond pageSize
        // are never fetched.
        params.put("page", 1);
        params.put("pageSize", pageSize);

        Call<ResponseBody> call = apiService.queryReleaseApp(accessToken, params);
        call.enqueue(new GarsarexInCubeAppListCallback(callback));
    }

    @Override
    public final void onError(String message) {
        callback.onError(message);
    }
}
