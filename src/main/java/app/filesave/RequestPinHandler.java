/*
 * Handles the requestPin bridge call by showing a RequestPinDialogFragment built with the channel
 * argument on the host activity. handle returns without replying. The answer reaches the mini-app
 * through a MultiCallbackListener that wraps the JS callback and is set as the dialog's listener.
 */
package app.filesave;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.huawei.customer.digitalpayment.miniapp.macle.widget.RequestPinDialogFragment;

import org.json.JSONObject;

import app.listeners2.MultiCallbackListener;
import app.garsarex.bridge.ApiContext;
import app.garsarex.bridge.JsApiHandler;
import app.garsarex.bridge.JsBridgeUtils;
import app.garsarex.bridge.JsCallback;
import app.garsarex.bridge.RequiredPermissions;
import app.garsarex.core.MiniAppApiContext;

@RequiredPermissions("requestPin")
public class RequestPinHandler implements JsApiHandler {

    @Override
    public void handle(@NonNull ApiContext container, @NonNull JSONObject jsonArgs, @NonNull JsCallback callback) throws Exception {
        // The host activity must be a FragmentActivity to supply its support fragment manager.
        // Otherwise the cast throws before any dialog is shown.
        FragmentManager parentFragmentManager = ((FragmentActivity) container.getContainer().getHostActivity()).getSupportFragmentManager();
        String channels = jsonArgs.optString("channel");
        RequestPinDialogFragment dialog = new RequestPinDialogFragment(channels);
        dialog.listener = new MultiCallbackListener(callback);
        // No existing dialog is looked up by this tag, so each call shows a new one.
        dialog.show(parentFragmentManager, "garsarexRequestPin");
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
