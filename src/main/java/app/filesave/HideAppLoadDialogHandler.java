/*
 * Handles the hideAppLoadDialog bridge call by asking DialogManager to dismiss its loading dialog
 * for the container's host activity, then replying success with an empty object.
 */
package app.filesave;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.huawei.common.widget.dialog.DialogManager;

import org.json.JSONObject;

import app.garsarex.bridge.ApiContext;
import app.garsarex.bridge.JsApiHandler;
import app.garsarex.bridge.JsBridgeUtils;
import app.garsarex.bridge.JsCallback;
import app.garsarex.bridge.RequiredPermissions;
import app.garsarex.core.MiniAppApiContext;
import logging.Logger2;

/**
 * 隐藏App页面加载弹窗
 */
@RequiredPermissions("hideAppLoadDialog")
public class HideAppLoadDialogHandler implements JsApiHandler {
    @Override
    public void handle(@NonNull ApiContext container, @NonNull JSONObject jsonArgs, @NonNull JsCallback callback) throws Exception {
        // The host activity must be a FragmentActivity. Any other Activity throws
        // ClassCastException before the dialog is touched or a reply is sent.
        FragmentActivity activity = (FragmentActivity) container.getContainer().getHostActivity();
        Logger2.info("HideAppLoadDialog", "simpleInvoke: " + activity);
        DialogManager.dismissLoading(activity);
        // Success is sent after dismissLoading returns, so the mini-app hears back only once the
        // dismissal call has run.
        callback.success(new JSONObject());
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
