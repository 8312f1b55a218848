package app.garsarex.bridge;

import org.json.JSONObject;

/**
 * fail() carries no payload: it reports the failure through fail(JSONObject) with an empty result.
 * fail(JSONObject) and success report a JSON result.
 */
public interface JsCallback {
    default void fail() {
        fail(new JSONObject());
    }

    void fail(JSONObject data);

    void success(JSONObject data);
}
