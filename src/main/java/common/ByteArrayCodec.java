package common;

import android.util.Base64;

/**
 * Text form of the binary values kept in preferences (cipher IVs): Base64 without line breaks, the
 * form BiometricHelper.createCipher reads back.
 */
public final class ByteArrayCodec {
    private ByteArrayCodec() {
    }

    public static String encode(byte[] bytes) {
        return bytes == null ? null : Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    public static byte[] decode(String text) {
        return text == null ? null : Base64.decode(text, Base64.NO_WRAP);
    }
}
