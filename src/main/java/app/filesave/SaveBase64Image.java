/*
 * Turns a Base64 image from a bridge call into a saved picture card. The string is decoded to a
 * Bitmap and placed in an inflated layout next to text read from the "login_sp_name" preferences.
 * The whole view is then rendered at a fixed size and saved. Empty input or undecodable bytes end
 * in callback.fail(). Once a bitmap exists, the call reports success and puts the save outcome in
 * the payload.
 */
package app.filesave;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import imaging.ImageSaveUtils;
import app.garsarex.bridge.ApiContext;
import app.garsarex.bridge.JsApiHandler;
import app.garsarex.bridge.JsBridgeUtils;
import app.garsarex.bridge.JsCallback;
import app.garsarex.bridge.RequiredPermissions;
import app.garsarex.core.MiniAppApiContext;
import logging.Logger2;


import com.blankj.utilcode.util.SPUtils;
import com.huawei.customer.digitalpayment.miniapp.garsarex.R;

import org.json.JSONObject;

/**
 * Handles the "saveBase64Image" bridge call. It places a decoded image into a card layout with the
 * recent login codes and saves the rendered card through ImageSaveUtils.
 */
@RequiredPermissions("saveBase64Image")
public final class SaveBase64Image implements JsApiHandler {
    public SaveBase64Image() {
    }

    @Override
    public void handle(@NonNull ApiContext apiContext, @NonNull JSONObject params, @NonNull JsCallback callback) throws Exception {
        String base64 = params.optString("base64");
        if (TextUtils.isEmpty(base64)) {
            callback.fail();
            return;
        }
        Bitmap bitmap = null;
        // Base64.decode throws IllegalArgumentException on malformed input, and decodeByteArray
        // returns null for bytes that are not an image; both leave bitmap null, so the check below
        // fails the call.
        try {
            byte[] bytes = Base64.decode(base64, Base64.NO_WRAP);
            bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (Exception e) {
            Logger2.e(e.getMessage());
        }
        if (bitmap == null) {
            callback.fail();
            return;
        }
        // The layout is inflated against the host activity with no parent, so it is laid out only
        // by the explicit size given to viewToBitmap below.
        View view = LayoutInflater.from(apiContext.getContainer().getHostActivity()).inflate(R.layout.layout_save_qr_code, null);
        ImageView ivQrCode = view.findViewById(R.id.ivQrCode);
        TextView tvMobile = view.findViewById(R.id.tv_will);
        // Joins the stored short code and operator code with a slash; when neither is stored, both
        // default to empty and the text is just "/".
        tvMobile.setText(String.format("%s/%s", SPUtils.getInstance("login_sp_name").getString("recent_login_short_code", ""), SPUtils.getInstance("login_sp_name").getString("recent_login_operator_code", "")));
        ivQrCode.setImageBitmap(bitmap);
        // Renders the card at 360 × 533 dp converted to pixels for the host activity, replacing
        // the decoded bitmap with the rendered card.
        bitmap = ImageSaveUtils.viewToBitmap(view, Logger2.dpToPx(apiContext.getContainer().getHostActivity(), 360), Logger2.dpToPx(apiContext.getContainer().getHostActivity(), 533));
        boolean result = ImageSaveUtils.saveBitmap(apiContext.getContainer().getHostActivity(), bitmap);
        JSONObject resultObject = new JSONObject();
        // The flag is sent as the string "true" or "false", and success is called even when saving
        // failed, so callers must read this field.
        resultObject.put("result", result + "");
        callback.success(resultObject);
    }

    @Override
    public String[] getPermissions() {
        return JsBridgeUtils.getAnnotatedPermissions(this);
    }

    /**
     * Container entry point; it hands this handler and its arguments to JsBridgeUtils.invokeSafely
     * rather than calling handle directly.
     */
    @Override
    public void handleWithContainer(MiniAppApiContext apiContext, JSONObject params, JsCallback callback) {
        JsBridgeUtils.invokeSafely(this, apiContext, params, callback);
    }
}
