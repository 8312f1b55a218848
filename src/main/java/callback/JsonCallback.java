package callback;

import org.json.JSONObject;

/**
 * Receives a result as JSON.
 */
public interface JsonCallback {
    void onResult(JSONObject result);
}
