package app.garsarex.bridge;

import org.json.JSONObject;

/**
 * fail() carries no payload. fail(JSONObject) and success report a JSON result.
 */
public interface JsCallback {
    void fail();

    void fail(JSONObject data);

    void success(JSONObject data);
}
