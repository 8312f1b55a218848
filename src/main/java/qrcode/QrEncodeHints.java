/*
 * Holds one map of ZXing encoding hints for QR generation, filled once when the class loads. It is
 * public and mutable, so a change is seen by every later user.
 */
package qrcode;

import com.google.zxing.EncodeHintType;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.EnumMap;

public final class QrEncodeHints {

    /**
     * 生成二维码的编码参数
     */
    public static final EnumMap<EncodeHintType, Object> encodeHints;

    static {
        encodeHints = new EnumMap<>(EncodeHintType.class);

        // 设置编码方式
        encodeHints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        // 容错级别
        encodeHints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        // 边距
        encodeHints.put(EncodeHintType.MARGIN, 0);
    }

}
