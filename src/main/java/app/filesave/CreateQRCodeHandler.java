/*
 * Turns the qrcode string from the request into a 200 by 200 QR image and returns it to JavaScript
 * as a Base64-encoded JPEG under img. The flow runs encode, pixel fill, bitmap, compress and
 * Base64 in order. Each stage that fails answers with its own fail message and stops.
 */
package app.filesave;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.NonNull;

import app.garsarex.bridge.ApiContext;
import app.garsarex.bridge.JsApiHandler;
import app.garsarex.bridge.JsBridgeUtils;
import app.garsarex.bridge.JsCallback;
import app.garsarex.bridge.RequiredPermissions;
import app.garsarex.core.MiniAppApiContext;
import qrcode.QrEncodeHints;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import com.huawei.customer.digitalpayment.miniapp.garsarex.R;

import java.io.ByteArrayOutputStream;
import java.util.EnumMap;

import org.json.JSONObject;

@RequiredPermissions("createQRCode")
public final class CreateQRCodeHandler implements JsApiHandler {
    @Override
    public final void handle(@NonNull ApiContext ctx, @NonNull JSONObject data, @NonNull JsCallback cb) throws Exception {
        // A missing or empty qrcode fails at once with "qrcode is empty", and nothing is encoded.
        String content1 = data.optString("qrcode");
        if (TextUtils.isEmpty(content1)) {
            JSONObject content = new JSONObject("{\"message\":\"qrcode is empty\"}");
            cb.fail(content);
            return;
        }

        int color = ctx.getContainer().getHostActivity().getResources().getColor(R.color.colorBlack);
        EnumMap hints = QrEncodeHints.encodeHints;
        Bitmap bitmap;

        try {
            MultiFormatWriter multiFormatWriter = new MultiFormatWriter();
            BitMatrix bitMatrix = multiFormatWriter.encode(content1, BarcodeFormat.QR_CODE, 200, 200, QrEncodeHints.encodeHints);
            // 40000 is 200 × 200, one ARGB int per pixel in row-major order.
            int[] pixels = new int[40000];

            for (int i = 0; i < 200; i++) {
                for (int j = 0; j < 200; j++) {
                    // BitMatrix.get takes (x, y), so j is the column and i the row; for row 2,
                    // column 5 the pixel lands at index 2 × 200 + 5 = 405.
                    if (bitMatrix.get(j, i)) {
                        pixels[i * 200 + j] = color;
                    } else {
                        // -1 is 0xFFFFFFFF, opaque white, used for unset modules; set modules take
                        // the colorBlack resource.
                        pixels[i * 200 + j] = -1;
                    }
                }
            }

            bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, 200, 0, 0, 200, 200);
        } catch (Exception e) {
            e.printStackTrace();
            // If encoding fails, the reply is a failure and no image is created.
            bitmap = null;
            JSONObject content = new JSONObject("{\"message\":\"qrcode encode failed\"}");
            cb.fail(content);
            return;
        }

        String content2 = "";
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            // Quality 100 keeps the JPEG as sharp as the format allows; JPEG has no alpha, which
            // does not matter here since every pixel is opaque.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            bos.flush();
            bos.close();
            byte[] byteArray = bos.toByteArray();
            // Flag 2 is Base64.NO_WRAP, so the string has no line breaks and fits into JSON as one
            // value.
            content2 = Base64.encodeToString(byteArray, 2);
        } catch (Exception e) {
            e.printStackTrace();
            JSONObject content = new JSONObject("{\"message\":\"qrcode image failed\"}");
            cb.fail(content);
            return;
        }

        JSONObject dict = new JSONObject();
        dict.put("img", content2);
        cb.success(dict);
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
