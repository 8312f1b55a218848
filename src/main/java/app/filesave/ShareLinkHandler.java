/*
 * Opens the system share chooser with a plain-text message built from title, desc and link, and
 * reports success right after launching it.
 */
package app.filesave;

import android.content.Intent;

import androidx.annotation.NonNull;

import app.garsarex.bridge.ApiContext;
import app.garsarex.bridge.JsApiHandler;
import app.garsarex.bridge.JsBridgeUtils;
import app.garsarex.bridge.JsCallback;
import app.garsarex.bridge.RequiredPermissions;
import app.garsarex.core.MiniAppApiContext;

import com.blankj.utilcode.util.Utils;
import com.huawei.baselibs2.R;

import org.json.JSONObject;

@RequiredPermissions("shareLink")
public final class ShareLinkHandler implements JsApiHandler {
    @Override
    public final void handle(@NonNull ApiContext ctx, @NonNull JSONObject data, @NonNull JsCallback cb) throws Exception {
        // Missing fields become empty strings, so a request with only link yields two spaces
        // before the link.
        String text = data.optString("title") + " " + data.optString("desc") + " " + data.optString("link");
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        intent.putExtra("android.intent.extra.TEXT", text);
        intent.setType("text/plain");
        // The chooser title comes from the webview_share string of the application context.
        Intent chooser = Intent.createChooser(intent, Utils.getApp().getString(R.string.webview_share));
        ctx.getContainer().getHostActivity().startActivity(chooser);
        JSONObject result = new JSONObject();
        result.put("result", "true");
        // Success is sent as soon as the chooser starts, whether or not the user shares; result is
        // the string "true", not a boolean.
        cb.success(result);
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
