/*
 * Converts between images and Base64. jpg or png data urls decode to a Bitmap, and a Bitmap
 * encodes to full-quality JPEG Base64. A content uri is read, shrunk by ImageUtils toward 1000 KB
 * and returned as a JPEG data url. Failures are logged and give null or an empty string.
 */
package app.image;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Base64;

import logging.Logger2;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * DataUrl And Bitmap conversion tool class
 */
public final class BitmapCodec {

    /**
     * 图片解码
     *
     * @param dataUrl dataUrl
     * @return Bitmap
     */
    public static Bitmap decodeDataUrl(String dataUrl) {
        String encode = "";
        // Only these two exact prefixes are stripped, so any other input leaves nothing to decode.
        if (dataUrl.startsWith("data:image/jpg;base64,")) {
            encode = dataUrl.replace("data:image/jpg;base64,", "");
        } else if (dataUrl.startsWith("data:image/png;base64,")) {
            encode = dataUrl.replace("data:image/png;base64,", "");
        }
        Bitmap bitmap = null;
        try {
            // NO_WRAP matches encodeBase64; malformed Base64 throws, is caught below and leaves
            // bitmap null.
            byte[] decode = Base64.decode(encode, Base64.NO_WRAP);
            bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
        } catch (Exception e) {
            Logger2.e(e.getMessage());
        }
        return bitmap;
    }

    /**
     * Image encoding
     *
     * @param bitmap 图片
     * @return Base64 String
     */
    public static String encodeBase64(Bitmap bitmap) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // JPEG has no alpha channel, so transparent areas of a PNG source are lost.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
        return Base64.encodeToString(bos.toByteArray(), Base64.NO_WRAP);
    }

    /**
     * Reads the image at the uri and returns it as a JPEG data url
     *
     * @param context 上下文
     * @param uri     Original address
     * @return Base64String
     */
    public static String uriToDataUrl(Context context, Uri uri) {
        InputStream inputStream = null;
        try {
            ContentResolver contentResolver = context.getContentResolver();
            inputStream = contentResolver.openInputStream(uri);
            String dataUrl = "data:image/jpg;base64,";
            // The prefix says jpg because compressToBase64 writes JPEG.
            return dataUrl + ImageUtils.compressToBase64(BitmapFactory.decodeStream(inputStream));
        } catch (FileNotFoundException e) {
            Logger2.e(e.getMessage());
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    Logger2.e(e.getMessage());
                }
            }
        }
        // Reached when the uri could not be opened; callers get an empty string, not null.
        return "";
    }
}
