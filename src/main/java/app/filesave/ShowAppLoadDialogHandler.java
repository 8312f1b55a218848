/*
 * Shows the shared loading dialog over the host activity and answers success with an empty object
 * right away.
 */
package app.filesave;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import logging.Logger2;
import app.garsarex.bridge.ApiContext;
import app.garsarex.bridge.JsApiHandler;
import app.garsarex.bridge.JsBridgeUtils;
import app.garsarex.bridge.JsCallback;
import app.garsarex.bridge.RequiredPermissions;
import app.garsarex.core.MiniAppApiContext;

import com.huawei.common.widget.dialog.DialogManager;

import org.json.JSONObject;

@RequiredPermissions("showAppLoadDialog")
public final class ShowAppLoadDialogHandler implements JsApiHandler {
    @Override
    public final void handle(@NonNull ApiContext ctx, @NonNull JSONObject data, @NonNull JsCallback cb) throws Exception {
        // The host activity must be a FragmentActivity or this cast throws before anything is
        // shown.
        FragmentActivity activity = (FragmentActivity) ctx.getContainer().getHostActivity();
        Logger2.info("ShowAppLoadDialog", "simpleInvoke: " + activity);
        // Nothing in this handler hides the dialog again.
        DialogManager.showLoading(activity);
        // The reply does not wait for the dialog; it only confirms that the show call returned.
        cb.success(new JSONObject());
    }

    @Override
    public final String[] getPermissions() {
        return JsBridgeUtils.getAnnotatedPermissions(this);
    }

    @Override
    public final void handleWithContainer(MiniAppApiContext ctx, JSONObject data, JsCallback cb) {
        JsBridgeUtils.invokeSafely(this, ctx, data, cb);
    }
}
