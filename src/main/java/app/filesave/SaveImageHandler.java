/*
 * Handles the saveImage bridge call by decoding base64 image data from the content argument into a
 * Bitmap and saving it through ImageSaveUtils. Every outcome is reported as success with a result
 * field holding the text true or false. The mini-app must therefore read the result string rather
 * than the success or fail channel.
 */
package app.filesave;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.NonNull;

import org.json.JSONObject;

import app.garsarex.bridge.ApiContext;
import app.garsarex.bridge.JsApiHandler;
import app.garsarex.bridge.JsBridgeUtils;
import app.garsarex.bridge.JsCallback;
import app.garsarex.bridge.RequiredPermissions;
import app.garsarex.core.MiniAppApiContext;
import imaging.ImageSaveUtils;
import logging.Logger2;

/**
 * @description 图片保存处理器
 */
@RequiredPermissions("saveImage")
public class SaveImageHandler implements JsApiHandler {

    /**
     * 图片保存(base64)
     *
     * @param container the container
     * @param jsonArgs  the json args
     * @param callback  the callback
     */
    @Override
    public void handle(@NonNull ApiContext container, @NonNull JSONObject jsonArgs, @NonNull JsCallback callback) throws Exception {
        String base64 = jsonArgs.optString("content");
        JSONObject data = new JSONObject();
        // An empty or missing content gives result false without any decoding.
        if (TextUtils.isEmpty(base64)) {
            data.put("result", "false");
            callback.success(data);
            return;
        }

        Bitmap bitmap = null;
        try {
            // Malformed base64 makes decode throw IllegalArgumentException, which is only logged.
            // decodeByteArray returns null for bytes that are not a supported image. Both cases
            // leave bitmap null and take the next branch.
            byte[] decodedString = Base64.decode(base64, Base64.NO_WRAP);
            bitmap = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
        } catch (Exception e) {
            Logger2.warn(e.getMessage());
        }
        if (bitmap == null) {
            data.put("result", "false");
            callback.success(data);
            return;
        }

        boolean saveResult = ImageSaveUtils.saveBitmap(container.getContainer().getHostActivity(), bitmap);
        // The boolean from saveBitmap is sent as text, so a save reports the string true or false.
        data.put("result", saveResult + "");
        callback.success(data);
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
