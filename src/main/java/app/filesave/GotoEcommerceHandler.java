/*
 * Handles the gotoEcomerce bridge call by opening the native /partner/notificationRecord route
 * through ARouter with pushType set to 3. The call's arguments are not read.
 */
package app.filesave;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;

import org.json.JSONObject;

import app.garsarex.bridge.ApiContext;
import app.garsarex.bridge.JsApiHandler;
import app.garsarex.bridge.JsBridgeUtils;
import app.garsarex.bridge.JsCallback;
import app.garsarex.bridge.RequiredPermissions;
import app.garsarex.core.MiniAppApiContext;

/**
 * 跳转到电商
 */
@RequiredPermissions("gotoEcomerce")
public class GotoEcommerceHandler implements JsApiHandler {

    @Override
    public void handle(@NonNull ApiContext container, @NonNull JSONObject jsonArgs, @NonNull JsCallback callback) throws Exception {
        // The route string and the pushType extra are fixed, so every call lands on the same page
        // with the same extra, and nothing in jsonArgs changes the destination.
        ARouter.getInstance().build("/partner/notificationRecord")
                .withString("pushType", "3").navigation();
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
