package app.garsarex.version;

import com.google.gson.Gson;
import com.huawei.customer.digitalpayment.miniapp.garsarex.GarsarexDispatcherActivity.AppDetailsCallback;
import com.huawei.customer.digitalpayment.miniapp.garsarex.maclemanager.entity.GarsarexAppInfo;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import app.garsarex.AppInfoCallback;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Parses the "data" object of a release-info reply into GarsarexAppInfo and hands it to the listener.
 */
public class ReleaseInfoCallback implements Callback<ResponseBody> {
    public final AppInfoCallback listener;

    public ReleaseInfoCallback(AppDetailsCallback listener) {
        this.listener = listener;
    }

    @Override // http.Callback
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        AppInfoCallback appInfoCallback = this.listener;
        // With a null listener no callback is made at all; a null body is reported through onError.
        if (appInfoCallback != null && response.body() != null) {
            try {
                ResponseBody body = response.body();
                // string() reads the whole body, and it can be read only once.
                JSONObject root = new JSONObject(body.string());
                // A missing "data" yields null here, so the toString below throws and the catch
                // reports onError. Malformed JSON ends the same way.
                JSONObject data = root.optJSONObject("data");
                String appInfo = data.toString();
                Gson gson = new Gson();
                GarsarexAppInfo info = gson.fromJson(appInfo, GarsarexAppInfo.class);
                AppDetailsCallback appCallback = (AppDetailsCallback) appInfoCallback;
                appCallback.onSuccess(info);
            } catch (Exception e) {
                AppInfoCallback appInfoCallback2 = this.listener;
                AppDetailsCallback appCallback2 = (AppDetailsCallback) appInfoCallback2;
                appCallback2.onError();
            }
        } else if (appInfoCallback != null) {
            AppDetailsCallback appCallback3 = (AppDetailsCallback) appInfoCallback;
            appCallback3.onError();
        }
    }

    /**
     * Transport failures reach onError with no detail about the cause.
     */
    @Override // http.Callback
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        AppInfoCallback appInfoCallback = this.listener;
        if (appInfoCallback != null) {
            t.toString();
            AppDetailsCallback appCallback = (AppDetailsCallback) appInfoCallback;
            appCallback.onError();
        }
    }
}
