/*
 * Retrofit callback that turns a mini app details reply into a GarsarexAppInfo for an
 * AppInfoCallback. Any failure, whether a missing body, bad JSON or a network error, is reported
 * as a bare onError with no detail.
 */
package app.priretra;

import com.google.gson.Gson;
import com.huawei.customer.digitalpayment.miniapp.garsarex.GarsarexDispatcherActivity;
import com.huawei.customer.digitalpayment.miniapp.garsarex.maclemanager.entity.GarsarexAppInfo;

import app.garsarex.AppInfoCallback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * Parses the data object of a mini app info response into GarsarexAppInfo and reports it, or calls
 * onError if parsing fails.
 */
public final class GarsarexAppInfoCallback implements Callback<ResponseBody> {

    /**
     * Must be a GarsarexDispatcherActivity.AppDetailsCallback, because every use casts it to that
     * type. When it is null, responses and failures are both ignored.
     */
    public final AppInfoCallback callback;

    public GarsarexAppInfoCallback(AppInfoCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        if (callback != null) {
            // A response without a body is reported through onError.
            if (response.body() != null) {
                try {
                    // string() consumes the body stream, so the body can be read only once here.
                    JSONObject json = new JSONObject(response.body().string());
                    // If "data" is absent or is not an object, optJSONObject returns null. The
                    // toString call then throws, the catch takes over and onError is reported.
                    JSONObject dataObj = json.optJSONObject("data");
                    String dataString = dataObj.toString();
                    Gson gson = new Gson();
                    // Gson maps the fields of the data object onto GarsarexAppInfo by name, and
                    // fields it does not recognise are skipped.
                    GarsarexAppInfo mappUser = gson.fromJson(dataString, GarsarexAppInfo.class);
                    ((GarsarexDispatcherActivity.AppDetailsCallback) callback).onSuccess(mappUser);
                } catch (Exception ignored) {
                    ((GarsarexDispatcherActivity.AppDetailsCallback) callback).onError();
                }
            } else {
                ((GarsarexDispatcherActivity.AppDetailsCallback) callback).onError();
            }
        }
    }

    @Override
    public final void onFailure(Call<ResponseBody> call, Throwable throwable) {
        // Network and conversion failures arrive here and are reported the same way as an
        // unreadable body.
        if (callback != null) {
            String errMsg = throwable.toString();
            ((GarsarexDispatcherActivity.AppDetailsCallback) callback).onError();
        }
    }
}
