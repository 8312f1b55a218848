/*
 * Reports the result of a navigateToMiniProgram request back to the JavaScript side through a
 * JsCallback. onSuccess always sends errMsg "navigateToMiniProgram ok". onFail picks a failure
 * text from the CallbackInfo code and sends it with callback.fail.
 */
package api;

import com.huawei.astp.garsarex.model.CallbackCodeEnum;
import com.huawei.astp.garsarex.model.CallbackInfo;

import org.json.JSONException;
import org.json.JSONObject;

import app.garsarex.bridge.JsCallback;
import app.garsarex.bridge.ResultCallback;

public final class NavigateCallback implements ResultCallback<CallbackInfo> {

    /**
     * Every outcome, success or failure, is delivered to this JavaScript-side callback.
     */
    public final JsCallback callback;

    public NavigateCallback(JsCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(CallbackInfo result) {
        JSONObject json = new JSONObject();
        try {
            json.put("errMsg", "navigateToMiniProgram ok");
        } catch (JSONException e) {
            // a fixed key and text cannot fail
        }
        callback.success(json);
    }

    @Override
    public void onFail(CallbackInfo result) {
        // A null result or a null code gets the generic start-failure text.
        Integer code = result != null ? result.getCode() : null;
        String errorMsg;
        if (code != null) {
            int downloadFailCode = CallbackCodeEnum.MINI_PROGRAM_DOWNLOAD_FAILED.getValue();
            int emptyUrlCode = CallbackCodeEnum.MINI_PROGRAM_DOWNLOAD_URL_EMPTY.getValue();
            // The download-failed code and the empty-download-URL code share one download-failure
            // text, and any other code means the app failed to start. Comparing the Integer with
            // an int unboxes it, so values are compared, not references.
            if (code == downloadFailCode) {
                errorMsg = "navigateToMiniProgram fail, download the mini fail.";
            } else if (code == emptyUrlCode) {
                errorMsg = "navigateToMiniProgram fail, download the mini fail.";
            } else {
                errorMsg = "navigateToMiniProgram fail, start mini app fail.";
            }
        } else {
            errorMsg = "navigateToMiniProgram fail, start mini app fail.";
        }

        JSONObject json;
        try {
            json = new JSONObject().put("errMsg", errorMsg);
        } catch (JSONException e) {
            // rethrow never returns. The throw only tells the compiler that this branch ends, so
            // json is definitely assigned after the try.
            throw rethrow(e);
        }
        callback.fail(json);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original checked exception propagates
        // unchanged rather than wrapped.
        throw (T) thrown;
    }
}
