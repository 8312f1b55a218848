/*
 * Decodes a barcode from an Android Bitmap with ZXing and provides ready-made decode hint maps. A
 * static block fills seven maps at class load, each with a list of possible formats, TRY_HARDER
 * set and UTF-8 as the character set; they differ only in the formats. decodeBitmap copies the
 * bitmap's pixels into a luminance source and decodes with every format in allHints. It tries
 * HybridBinarizer first, then GlobalHistogramBinarizer if that throws, and returns the text or
 * null. The maps are public and mutable, so a change made to one is seen by every later user of
 * it.
 */
package qrcode;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.common.HybridBinarizer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * 二维码图片解码类
 */
public final class QrBitmapDecoder {

    /**
     * 全部支持的条码格式
     */
    public static final EnumMap<DecodeHintType, Object> allHints;

    /**
     * 一维码
     */
    public static final EnumMap<DecodeHintType, Object> linearHints;

    /**
     * 二维码
     */
    public static final EnumMap<DecodeHintType, Object> matrixHints;

    /**
     * QR码
     */
    public static final EnumMap<DecodeHintType, Object> qrHints;

    /**
     * code_128码
     */

    public static final EnumMap<DecodeHintType, Object> code128Hints;
    /**
     * EAN_13码
     */

    public static final EnumMap<DecodeHintType, Object> ean13Hints;
    /**
     * UPC_A、EAN_13、QR、CODE_128
     */
    public static final EnumMap<DecodeHintType, Object> commonHints;

    static {

        allHints = new EnumMap<>(DecodeHintType.class);
        // Seventeen formats: the thirteen of linearHints plus the four of matrixHints.
        List<BarcodeFormat> decodeFormats = new ArrayList<>();
        decodeFormats.add(BarcodeFormat.AZTEC);
        decodeFormats.add(BarcodeFormat.CODABAR);
        decodeFormats.add(BarcodeFormat.CODE_39);
        decodeFormats.add(BarcodeFormat.CODE_93);
        decodeFormats.add(BarcodeFormat.CODE_128);
        decodeFormats.add(BarcodeFormat.DATA_MATRIX);
        decodeFormats.add(BarcodeFormat.EAN_8);
        decodeFormats.add(BarcodeFormat.EAN_13);
        decodeFormats.add(BarcodeFormat.ITF);
        decodeFormats.add(BarcodeFormat.MAXICODE);
        decodeFormats.add(BarcodeFormat.PDF_417);
        decodeFormats.add(BarcodeFormat.QR_CODE);
        decodeFormats.add(BarcodeFormat.RSS_14);
        decodeFormats.add(BarcodeFormat.RSS_EXPANDED);
        decodeFormats.add(BarcodeFormat.UPC_A);
        decodeFormats.add(BarcodeFormat.UPC_E);
        decodeFormats.add(BarcodeFormat.UPC_EAN_EXTENSION);
        allHints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats);
        // TRY_HARDER makes ZXing favour accuracy over speed, which makes each decode slower.
        allHints.put(DecodeHintType.TRY_HARDER, true);
        // This is the character set assumed for byte-mode content that does not declare its own.
        allHints.put(DecodeHintType.CHARACTER_SET, "utf-8");

        linearHints = new EnumMap<>(DecodeHintType.class);
        List<BarcodeFormat> decodeLinearFormats = new ArrayList<>();
        decodeLinearFormats.add(BarcodeFormat.CODABAR);
        decodeLinearFormats.add(BarcodeFormat.CODE_39);
        decodeLinearFormats.add(BarcodeFormat.CODE_93);
        decodeLinearFormats.add(BarcodeFormat.CODE_128);
        decodeLinearFormats.add(BarcodeFormat.EAN_8);
        decodeLinearFormats.add(BarcodeFormat.EAN_13);
        decodeLinearFormats.add(BarcodeFormat.ITF);
        decodeLinearFormats.add(BarcodeFormat.PDF_417);
        decodeLinearFormats.add(BarcodeFormat.RSS_14);
        decodeLinearFormats.add(BarcodeFormat.RSS_EXPANDED);
        decodeLinearFormats.add(BarcodeFormat.UPC_A);
        decodeLinearFormats.add(BarcodeFormat.UPC_E);
        decodeLinearFormats.add(BarcodeFormat.UPC_EAN_EXTENSION);
        linearHints.put(DecodeHintType.POSSIBLE_FORMATS, decodeLinearFormats);
        linearHints.put(DecodeHintType.TRY_HARDER, true);
        linearHints.put(DecodeHintType.CHARACTER_SET, "utf-8");

        matrixHints = new EnumMap<>(DecodeHintType.class);
        List<BarcodeFormat> decodeMatrixFormats = new ArrayList<>();
        decodeMatrixFormats.add(BarcodeFormat.AZTEC);
        decodeMatrixFormats.add(BarcodeFormat.DATA_MATRIX);
        decodeMatrixFormats.add(BarcodeFormat.MAXICODE);
        decodeMatrixFormats.add(BarcodeFormat.QR_CODE);
        matrixHints.put(DecodeHintType.POSSIBLE_FORMATS, decodeMatrixFormats);
        matrixHints.put(DecodeHintType.TRY_HARDER, true);
        matrixHints.put(DecodeHintType.CHARACTER_SET, "utf-8");

        qrHints = new EnumMap<>(DecodeHintType.class);
        // singletonList is immutable, so this format list cannot be changed afterwards, unlike the
        // ArrayList ones.
        qrHints.put(DecodeHintType.POSSIBLE_FORMATS, Collections.singletonList(BarcodeFormat.QR_CODE));
        qrHints.put(DecodeHintType.TRY_HARDER, true);
        qrHints.put(DecodeHintType.CHARACTER_SET, "utf-8");

        code128Hints = new EnumMap<>(DecodeHintType.class);
        code128Hints.put(DecodeHintType.POSSIBLE_FORMATS, Collections.singletonList(BarcodeFormat.CODE_128));
        code128Hints.put(DecodeHintType.TRY_HARDER, true);
        code128Hints.put(DecodeHintType.CHARACTER_SET, "utf-8");

        ean13Hints = new EnumMap<>(DecodeHintType.class);
        ean13Hints.put(DecodeHintType.POSSIBLE_FORMATS, Collections.singletonList(BarcodeFormat.EAN_13));
        ean13Hints.put(DecodeHintType.TRY_HARDER, true);
        ean13Hints.put(DecodeHintType.CHARACTER_SET, "utf-8");

        commonHints = new EnumMap<>(DecodeHintType.class);
        List<BarcodeFormat> decodeCommonFormats = new ArrayList<>();
        decodeCommonFormats.add(BarcodeFormat.QR_CODE);
        decodeCommonFormats.add(BarcodeFormat.UPC_A);
        decodeCommonFormats.add(BarcodeFormat.EAN_13);
        decodeCommonFormats.add(BarcodeFormat.CODE_128);
        commonHints.put(DecodeHintType.POSSIBLE_FORMATS, decodeCommonFormats);
        commonHints.put(DecodeHintType.TRY_HARDER, true);
        commonHints.put(DecodeHintType.CHARACTER_SET, "utf-8");
    }

    /**
     * 解码bitmap，先用HybridBinarizer，失败后用GlobalHistogramBinarizer重试
     *
     * @param bitmap 要解码的Bitmap
     * @return 解码结果，失败时返回null
     */
    public static String decodeBitmap(final Bitmap bitmap) {
        // Only allHints is used here, so all seventeen formats are tried on each attempt.
        Map<DecodeHintType, Object> hints = allHints;
        RGBLuminanceSource source = null;
        try {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            // One int per pixel, so for example 400 x 300 gives 120,000 entries. getPixels fills
            // them row by row as ARGB, with a stride equal to the width.
            int[] pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            source = new RGBLuminanceSource(width, height, pixels);

            // HybridBinarizer sets black and white thresholds per local block, which handles
            // uneven lighting.
            BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(source));

            MultiFormatReader multiFormatReader = new MultiFormatReader();
            // decode throws NotFoundException when no code is found, so a plain miss also goes to
            // the catch and the retry.
            com.google.zxing.Result result = multiFormatReader.decode(binaryBitmap, hints);
            return result.getText();

        } catch (Exception e) {
            e.printStackTrace();
            // source is null only if the failure came before it was built, for example with a null
            // bitmap. In that case there is no retry and null is returned.
            if (source != null) {
                try {
                    // GlobalHistogramBinarizer uses one threshold for the whole image, which can
                    // succeed where the local method failed.
                    BinaryBitmap binaryBitmap = new BinaryBitmap(new GlobalHistogramBinarizer(source));

                    MultiFormatReader multiFormatReader = new MultiFormatReader();
                    return multiFormatReader.decode(binaryBitmap, hints).getText();
                } catch (Throwable e1) {
                    e1.printStackTrace();
                }
            }
        }
        return null;
    }

}
