package app.bridge;

import java.net.MalformedURLException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;

import app.garsarex.bridge.JsCallback;

/**
 * Operations passing calls, status, cookies and callbacks between native code and page script.
 */
public interface EventDispatcher {
    /**
     * Per mini app, how many times a failed start was re-opened from the retry dialog.
     */
    Map<String, Integer> retryCounts = new HashMap<>();

    void callJs(String str, String str2, String str3);

    void handleStatus(int i, String str, String str2) throws JSONException;

    void invokeWithResult(String str, String str2, String str3);

    void notifyJs(String str, String str2, String str3) throws JSONException;

    void registerCallback(String str, JsCallback callback);

    void removeCookie(String str, String str2);

    void setCookie(String str, String str2);

    void startService() throws InterruptedException, MalformedURLException;
}
