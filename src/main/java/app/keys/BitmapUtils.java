/*
 * Renders a view into a bitmap and saves bitmaps as JPEG images in the shared Pictures area.
 * viewToBitmap forces the view to a requested size, lays it out and draws it onto a new bitmap.
 * saveBitmapToGallery writes a bitmap through MediaStore or as a plain file, depending on the
 * Android version, and reports the outcome as a boolean.
 */
package app.keys;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import logging.Logger2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * 生成图片 独立
 * @noinspection ALL
 */
@SuppressWarnings("all")
public final class BitmapUtils {

    public static Bitmap viewToBitmap(View view, int width, int height) {
        // Both sides are measured with the same fixed mode so the view takes the given width and
        // height; layout at the origin then sets getWidth and getHeight, which would otherwise
        // stay 0 and make createBitmap throw.
        view.measure(View.MeasureSpec.makeMeasureSpec(width, 1073741824),
                View.MeasureSpec.makeMeasureSpec(height, 1073741824));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        var createBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        var canvas = new Canvas(createBitmap);
        // The bitmap is filled with color -1 before the view draws, so areas the view leaves
        // undrawn get that color rather than staying transparent.
        canvas.drawColor(-1);
        view.draw(canvas);
        return createBitmap;
    }

    /** @noinspection TryFinallyCanBeTryWithResources*/
    public static boolean saveBitmapToGallery(Context context, Bitmap bitmap) {
        // The name is the current time in milliseconds, so two saves within the same millisecond
        // produce the same name.
        String fileName = System.currentTimeMillis() + ".jpg";
        boolean savedAsJpeg = true;
        // From Android 10 the image is inserted through MediaStore under a relative path below
        // Pictures, with no direct file path; older versions write straight into the external
        // storage Pictures directory.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            var values = new ContentValues();
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
            values.put(MediaStore.Images.ImageColumns.DESCRIPTION, fileName);
            values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, "Pictures/" + "sample_shop/");
            Uri imageUri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (imageUri != null) {
                try {
                    OutputStream openOutputStream = context.getContentResolver().openOutputStream(imageUri);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, openOutputStream);
                    openOutputStream.close();
                } catch (Exception e) {
                    Logger2.logWithTag("=====", e.getMessage());
                    savedAsJpeg = false;
                }

            } else {
                savedAsJpeg = false;
            }
            // True unless the insert gave no URI or opening, compressing or closing the stream threw.
            return savedAsJpeg;
        } else {
            boolean compress = false;
            String dirPath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator +
                    "Pictures";
            File file = new File(dirPath);
            // The directory is created if absent; if that fails, opening the stream throws an
            // IOException that the catch below logs.
            if (!file.exists()) {
                file.mkdirs();
            }
            File imageFile = new File(dirPath, fileName);
            // A file of the same name is removed first so the new image replaces it.
            if (imageFile.exists()) {
                imageFile.delete();
            }
            FileOutputStream fileOutputStream = null;
            try {
                fileOutputStream = new FileOutputStream(imageFile);
                compress = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                Uri fromFile = Uri.fromFile(imageFile);
                // Sends the file's URI to the media scanner so the gallery indexes the new image.
                context.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", fromFile));
                fileOutputStream.flush();
            } catch (IOException e2) {
                Logger2.logMessage(e2.getMessage());
            } finally {
                if (fileOutputStream != null) {
                    try {
                        fileOutputStream.close();
                    } catch (IOException e3) {
                        Logger2.logMessage(e3.getMessage());
                    }
                }
            }
            // Carries compress's own result; it stays false when opening or writing the stream
            // throws IOException.
            return compress;
        }
    }
}
