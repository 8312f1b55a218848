/*
 * Turns the server's reply to a sub-package query into a download. The string in the reply's data
 * field is parsed by Gson into MiniAppResponseInfo, and the package's URL, public key and digest
 * go to the launcher's downloadAndVerifyPackage. The outcome is reported to the JsCallback: a
 * plain fail() when the request fails, the reply is not valid JSON or it carries no data, an
 * errMsg failure through JsonFailHelper when the download is not granted, and an errMsg success
 * otherwise.
 */
package download;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.huawei.astp.garsarex.model.MiniAppResponseInfo;
import com.huawei.astp.garsarex.model.RsMiniAppPackageInfo;
import com.huawei.astp.macle.store.GarsarexAppLauncher;

import api.auth.JsonFailHelper;

import app.garsarex.bridge.AuthResultCallback;
import app.garsarex.bridge.ClientStore;
import app.garsarex.bridge.JsCallback;

import org.json.JSONException;
import org.json.JSONObject;

public final class SubPackageDownloadCallback implements AuthResultCallback {
    public final JsCallback callback;
    public final ClientStore store;

    /**
     * The field is typed ClientStore, but handleDownloadResponse casts it back to
     * GarsarexAppLauncher.
     */
    public SubPackageDownloadCallback(JsCallback callback, GarsarexAppLauncher store) {
        this.callback = callback;
        this.store = store;
    }

    @Override
    public final void onSuccess(@NonNull String response) {
        try {
            // Only JSONException becomes fail() here; a Gson syntax error thrown inside
            // handleDownloadResponse is not caught by this method.
            handleDownloadResponse(response);
        } catch (JSONException e) {
            callback.fail();
        }
    }

    @Override
    public final void onFail(int code, @NonNull String message) {
        callback.fail();
    }

    public final void handleDownloadResponse(@NonNull String response) throws JSONException {
        // A missing data key yields an empty string, which Gson parses to null, so that case takes
        // the fail branch below.
        String data = new JSONObject(response).optString("data", "");
        MiniAppResponseInfo responseInfo = new Gson().fromJson(data, MiniAppResponseInfo.class);
        if (responseInfo == null || responseInfo.getData() == null) {
            callback.fail();
            return;
        }

        // The query asked for one root, so the reply's one package (the model's mainPackage) is
        // that sub-package.
        RsMiniAppPackageInfo subPackageInfo = responseInfo.getData().getMainPackage();
        String url = subPackageInfo.getUrl();
        String publicKey = subPackageInfo.getPublicKey();
        String digest = subPackageInfo.getDigest();

        // Downloading and checking run with the package's URL, public key and digest; only a
        // granted result counts as success.
        if (((GarsarexAppLauncher) store).downloadAndVerifyPackage(url, publicKey, digest).isGranted()) {
            callback.success(new JSONObject().put("errMsg", "down load subPkg success."));
        } else {
            JsonFailHelper.failWithJson("errMsg", "down load subPkg failed.", callback);
        }
    }
}
