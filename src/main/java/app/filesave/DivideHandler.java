/*
 * Answers the div_java and divide_java bridge calls by dividing two integers from the arguments
 * and replying with the quotient, or failing when the divisor is zero.
 */
package app.filesave;

import org.json.JSONException;
import org.json.JSONObject;

import app.garsarex.bridge.ApiContext;
import app.garsarex.bridge.JsApiHandler;
import app.garsarex.bridge.JsBridgeUtils;
import app.garsarex.bridge.JsCallback;
import app.garsarex.bridge.RequiredPermissions;
import app.garsarex.core.MiniAppApiContext;

@RequiredPermissions({"div_java", "divide_java"})
public class DivideHandler implements JsApiHandler {
    @Override
    public void handle(ApiContext container, JSONObject jsonArgs, JsCallback callback) throws JSONException {
        // optInt yields 0 for a missing or non-numeric field, so an absent right takes the fail
        // branch and an absent left gives result 0.
        int left = jsonArgs.optInt("left");
        int right = jsonArgs.optInt("right");
        if (right == 0) {
            callback.fail();
        } else {
            JSONObject obj = new JSONObject();
            // Integer division truncates toward zero: left 7 and right 2 give 3, and left -7 and
            // right 2 give -3.
            obj.put("result", left / right);
            callback.success(obj);
        }
    }

    @Override
    public String[] getPermissions() {
        return JsBridgeUtils.getAnnotatedPermissions(this);
    }

    @Override
    public void handleWithContainer(MiniAppApiContext context, JSONObject jsonArgs, JsCallback callback) {
        JsBridgeUtils.invokeSafely(this, context, jsonArgs, callback);
    }
}
