/*
 * Restyles the mini-app toolbar capsule (menu and close icons, button background, divider) and the
 * status bar text for a light or dark look, chosen by the numeric style field. Style 1 gives white
 * icons on a translucent dark fill and style 0 gives the default icons. Any other value fails
 * before any view is touched. Both accepted styles reply with errMsg "setCapsuleStyle ok".
 */
package app.filesave;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import logging.Logger2;
import app.garsarex.bridge.ApiContext;
import app.garsarex.bridge.JsApiHandler;
import app.garsarex.bridge.JsBridgeUtils;
import app.garsarex.bridge.JsCallback;
import app.garsarex.bridge.RequiredPermissions;
import app.garsarex.core.MiniAppApiContext;
import app.statusbar.StatusBarHelper;
import api.auth.JsonFailHelper;

import com.huawei.customer.digitalpayment.miniapp.garsarex.R;

import org.json.JSONObject;

@RequiredPermissions("capsuleStyle")
public final class CapsuleStyleHandler implements JsApiHandler {
    @Override
    public final void handle(@NonNull ApiContext ctx, @NonNull JSONObject data, @NonNull JsCallback cb) throws Exception {
        // optInt returns 0 when style is missing or not a number, so a request with no style falls
        // through to the default look rather than failing.
        int style = data.optInt("style");
        Activity activity = ctx.getContainer().getHostActivity();
        ImageView closeView = (ImageView) activity.findViewById(R.id.toolbar_close);
        ImageView menuView = (ImageView) activity.findViewById(R.id.toolbar_menu);
        View divider = activity.findViewById(R.id.divider);
        // The button background must be a GradientDrawable or this cast throws; it is changed in
        // place, so no new drawable is set on the view.
        GradientDrawable background = (GradientDrawable) activity.findViewById(R.id.toolbar_btn).getBackground();
        if (style == 1) {
            menuView.setImageResource(R.drawable.mini_app_more_white);
            closeView.setImageResource(R.drawable.icon_mini_app_close_white);
            // false here means light status bar text, matching the white icons; the default branch
            // passes true.
            StatusBarHelper.setDarkStatusBarText(activity, false);
            background.setColor(activity.getResources().getColor(R.color.color_1A000000));
            background.setStroke(Logger2.dpToPx(activity, 0.5F), activity.getResources().getColor(R.color.color_33FFFFFF));
            divider.setBackgroundColor(activity.getResources().getColor(R.color.color_33FFFFFF));
        } else {
            // Checked before any setter runs, so an invalid style such as 2 leaves the toolbar
            // unchanged.
            if (style != 0) {
                JsonFailHelper.failWithJson("errMsg", "setCapsuleStyle failed. style value invalid", cb);
                return;
            }

            menuView.setImageResource(R.drawable.mini_app_more_init);
            closeView.setImageResource(R.drawable.mini_app_close_init);
            StatusBarHelper.setDarkStatusBarText(activity, true);
            background.setColor(activity.getResources().getColor(R.color.capsule_default_color));
            background.setStroke(Logger2.dpToPx(activity, 0.5F), activity.getResources().getColor(R.color.color_1A000000));
            divider.setBackgroundColor(activity.getResources().getColor(R.color.color_1A000000));
        }

        JSONObject result = new JSONObject();
        cb.success(result.put("errMsg", "setCapsuleStyle ok"));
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
