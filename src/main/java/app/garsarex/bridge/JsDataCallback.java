/*
 * A JS callback that also takes data objects through onData.
 */
package app.garsarex.bridge;

import org.json.JSONObject;

public interface JsDataCallback extends JsCallback {
    void onData(JSONObject data);
}
