/*
 * Declares the bridge contract for dispatching named events with a view id and string params,
 * handling status codes, registering a JsCallback per event, setting and removing cookies, and
 * starting a service.
 */
package app.bridge;

import java.net.MalformedURLException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;

import app.garsarex.bridge.JsCallback;

/**
 * Interface fields are implicitly public static final, so retryCounts is one map shared by every
 * implementer, not one per instance.
 */
public interface EventDispatcher {
    /**
     * Per mini app, how many times a failed start was re-opened from the retry dialog.
     */
    Map<String, Integer> retryCounts = new HashMap<>();

    void callJs(String event, String viewId, String params);

    void handleStatus(int code, String event, String params) throws JSONException;

    void invokeWithResult(String event, String viewId, String params);

    void notifyJs(String event, String viewId, String params) throws JSONException;

    void registerCallback(String event, JsCallback callback);

    void removeCookie(String event, String params);

    void setCookie(String event, String params);

    void startService() throws InterruptedException, MalformedURLException;
}
