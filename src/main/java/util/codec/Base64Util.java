/*
 * Decodes a Base64 string with Android's NO_WRAP flag; a null or empty input returns an empty
 * array.
 */
package util.codec;

import android.util.Base64;

public final class Base64Util {

    private final static int DEFAULT_VALUE = Base64.NO_WRAP;

    public static byte[] decodeBase64(final String base64)
            throws Exception {
        if (base64 ==null || base64.length() == 0) {
            return new byte[0];
        }
        return Base64.decode(base64, DEFAULT_VALUE);
    }
}
