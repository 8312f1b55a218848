/*
 * Builds QR code bitmaps with ZXing and post-processes them. createQrCode encodes text as black
 * and white pixels. addLogo draws the code and overlays a logo scaled to one eighth of its width
 * at the centre. toRoundedCorners clips any bitmap to 30px corners.
 */
package app.util4;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.Hashtable;

/**
 * 二维码生成工具类
 */
public final class QrCodeUtils {

    /**
     * 添加Logo
     */
    public static Bitmap addLogo(Bitmap qrBitmap, Bitmap logoBitmap) {
        int srcWidth = qrBitmap.getWidth();
        int srcHeight = qrBitmap.getHeight();
        int logoWidth = logoBitmap.getWidth();
        int logoHeight = logoBitmap.getHeight();
        // The logo is scaled so its width becomes one eighth of the QR width. A 400px code with a
        // 100px logo gives 400/8/100 = 0.5.
        float scaleFactor = srcWidth * 1.0f / 8 / logoWidth;
        Bitmap bitmap = Bitmap.createBitmap(srcWidth, srcHeight, Bitmap.Config.ARGB_8888);
        try {
            Canvas canvas = new Canvas(bitmap);
            canvas.drawBitmap(qrBitmap, 0, 0, null);
            // Scaling about the centre and then drawing the logo centred in unscaled coordinates
            // keeps it centred. A 100px logo at 150..250 scaled by 0.5 about 200 lands at
            // 175..225, which is 50px wide.
            canvas.scale(scaleFactor, scaleFactor, srcWidth / 2, srcHeight / 2);
            canvas.drawBitmap(logoBitmap, (srcWidth - logoWidth) / 2, (srcHeight - logoHeight) / 2, null);
            canvas.save();
            canvas.restore();
        } catch (Exception e) {
            // Any drawing exception returns null instead of a partly drawn bitmap.
            bitmap = null;
        }

        return bitmap;
    }

    /**
     * 将Bitmap图片转换为圆角
     */
    public static Bitmap toRoundedCorners(Bitmap bitmap) {
        // ARGB_4444 keeps an alpha channel, so the clipped corners can be transparent.
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(output);

        final Paint paint = new Paint();
        paint.setAntiAlias(true);
        final Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        final RectF rectF = new RectF(rect);
        final float roundPx = 30;

        canvas.drawARGB(0, 0, 0, 0);
        // The opaque rounded rectangle is drawn first as a mask. SRC_IN then keeps the source
        // pixels only where that mask is drawn, so reversing these steps would lose the rounding.
        canvas.drawRoundRect(rectF, roundPx, roundPx, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);

        return output;
    }

    /**
     * 创建二维码图片
     */
    public static Bitmap createQrCode(int w, int h, String content) {
        Hashtable<EncodeHintType, Object> hints = new Hashtable<>();
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        hints.put(EncodeHintType.MARGIN, 1);
        Bitmap bitmap;
        BitMatrix matrix;
        try {
            // MARGIN 1 keeps a one-module quiet zone. The width and height are read back from the
            // matrix, and that size is used for the pixel array.
            matrix = new MultiFormatWriter().encode(content,
                    BarcodeFormat.QR_CODE, w, h, hints);

            int width = matrix.getWidth();
            int height = matrix.getHeight();
            int[] pixels = new int[width * height];
            // x walks rows and y walks columns, and matrix.get takes (column, row). The index
            // x*width+y therefore fills the array row by row, as setPixels expects with a stride
            // of width.
            for (int x = 0; x < height; x++) {
                for (int y = 0; y < width; y++) {
                    if (matrix.get(y, x)) {
                        pixels[x * width + y] = 0xff000000;
                    } else {
                        pixels[x * width + y] = 0xffffffff;
                    }
                }
            }

            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        } catch (WriterException e) {
            // An encoding failure returns null.
            bitmap = null;
        }

        return bitmap;
    }
}
