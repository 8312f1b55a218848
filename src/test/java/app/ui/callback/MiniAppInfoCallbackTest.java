/*
 * Drives MiniAppInfoCallback through a Recorder subclass that captures whatever reaches
 * handleAppInfo or handleError. onSuccess gets an outer JSON object whose "data" field is itself a
 * JSON string, and inside that string "data" carries the app fields read back through
 * RsMiniAppInfo. getResultCode is read after each success call to see which outcome code the
 * callback settled on.
 */
package app.ui.callback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.huawei.astp.garsarex.model.CallbackCodeEnum;
import com.huawei.astp.garsarex.model.RsMiniAppInfo;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The mini-app platform's answer to an app query: the app info travels as a JSON string under
 * "data"; an answer without app info is a query failure, and a failed call hands its code on.
 */
@RunWith(RobolectricTestRunner.class)
public class MiniAppInfoCallbackTest {

    /**
     * Overrides both handlers so a test can inspect what arrived. The fields stay null or 0 when a
     * handler is never called.
     */
    static final class Recorder extends MiniAppInfoCallback {
        RsMiniAppInfo info;
        int errorCode;
        String errorMsg;

        @Override
        public void handleError(int code, String msg) {
            errorCode = code;
            errorMsg = msg;
        }

        @Override
        public void handleAppInfo(RsMiniAppInfo data) {
            info = data;
        }
    }

    @Test
    public void appInfoIsParsedFromTheDataString() throws Exception {
        JSONObject app = new JSONObject()
                .put("mappId", "demo").put("mappName", "Demo app").put("mappLogo", "").put("status", "1")
                .put("version", "1.0.2").put("mappAverageRatings", 4.5).put("createTime", "2024-01-01")
                .put("ownerName", "Partner")
                .put("packageInfo", new JSONObject().put("filePath", "https://platform.example/demo.zip"));
        // The app object is nested as an object in the inner JSON, but the inner JSON as a whole
        // becomes a string before it goes under the outer "data", so the callback has to parse
        // twice.
        String inner = new JSONObject().put("type", "MAPP").put("message", "ok").put("data", app).toString();
        Recorder callback = new Recorder();
        callback.onSuccess(new JSONObject().put("data", inner).toString());

        assertEquals("Demo app", callback.info.getAppName());
        assertEquals("1.0.2", callback.info.getVersion());
        assertEquals("https://platform.example/demo.zip", callback.info.getMainPackage().getUrl());
        // The result code is checked after a parse with app info too; here it is expected to hold
        // MINI_PROGRAM_DOWNLOAD_FAILED's value.
        assertEquals(CallbackCodeEnum.MINI_PROGRAM_DOWNLOAD_FAILED.value, callback.getResultCode());
    }

    @Test
    public void answerWithoutAppInfoIsAQueryFailure() throws Exception {
        String inner = new JSONObject().put("type", "MAPP").put("message", "not found").toString();
        Recorder callback = new Recorder();
        callback.onSuccess(new JSONObject().put("data", inner).toString());

        // The inner JSON has no "data", so handleAppInfo is never reached and info stays null.
        assertNull(callback.info);
        assertEquals(CallbackCodeEnum.QUERY_MINI_PROGRAM_FAIL.value, callback.getResultCode());
    }

    @Test
    public void failedCallHandsItsCodeOn() {
        Recorder callback = new Recorder();
        // onFail hands its code and message to handleError and leaves info untouched.
        callback.onFail(CallbackCodeEnum.HOST_APP_UNAVAILABLE.value, "host app unavailable");

        assertEquals(CallbackCodeEnum.HOST_APP_UNAVAILABLE.value, callback.errorCode);
        assertEquals("host app unavailable", callback.errorMsg);
        assertNull(callback.info);
    }
}
