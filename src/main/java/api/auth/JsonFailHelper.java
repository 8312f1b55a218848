/*
 * Builds a one-field JSON object and passes it to the callback's fail method, rethrowing any
 * exception from the put or the callback as unchecked.
 */
package api.auth;

import org.json.JSONObject;

import app.garsarex.bridge.JsCallback;

public final class JsonFailHelper {
    public static void failWithJson(String field, String address, JsCallback callback) {
        JSONObject responseObj = new JSONObject();
        try {
            responseObj.put(field, address);
            callback.fail(responseObj);
        } catch (Exception e) {
            // sneakyThrow itself throws the original exception, so the returned value is never
            // actually thrown here.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
