package pin;

import android.text.TextUtils;

import com.huawei.baselibs2.bean.PinKeyBean;
import com.huawei.baselibs2.bean.SignKeyBean;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;

import javax.crypto.Cipher;

/**
 * The server's public keys as the app holds them (set at start from storage or the built-in
 * defaults, replaced by newer ones from configVerify) and the encryption made with them: PINs
 * under the PIN key, the signing nonce under the sign key. Keys travel as Base64 X.509; results
 * are Base64 without line breaks.
 */
public final class PinKeyManager {
    public static final String TRANSFORMATION = "RSA/ECB/OAEPWithSHA-1AndMGF1Padding";

    /** Empty list handed out where no names are given. */
    public static final String[] DEFAULT_STRINGS = new String[0];

    public static volatile SignKeyBean signKeyBean;
    public static volatile PinKeyBean pinKeyBean;

    private PinKeyManager() {
    }

    public static PinKeyBean getPinKeyBean() {
        return pinKeyBean;
    }

    /**
     * The PIN encrypted under the current PIN key, to be sent with that key's version; null when
     * there is no PIN or no key, or the key is unusable.
     */
    public static String encryptPin(String pin) {
        PinKeyBean key = pinKeyBean;
        if (TextUtils.isEmpty(pin) || key == null || TextUtils.isEmpty(key.getPinKey())) {
            return null;
        }
        String sealed = encrypt(decodePublicKey(key.getPinKey()), pin, TRANSFORMATION);
        return sealed.isEmpty() ? null : sealed;
    }

    /** An X.509 public key given as Base64 (line breaks allowed); null when it is not one. */
    public static PublicKey decodePublicKey(String base64) {
        if (TextUtils.isEmpty(base64)) {
            return null;
        }
        try {
            byte[] encoded = Base64.getMimeDecoder().decode(base64);
            return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(encoded));
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * The text encrypted under the key with the given transformation, as Base64; empty when there
     * is no key or the encryption fails.
     */
    public static String encrypt(PublicKey key, String text, String transformation) {
        if (key == null || text == null) {
            return "";
        }
        try {
            Cipher cipher = Cipher.getInstance(transformation);
            cipher.init(Cipher.ENCRYPT_MODE, key);
            byte[] sealed = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
            return Base64.getEncoder().encodeToString(sealed);
        } catch (GeneralSecurityException e) {
            return "";
        }
    }
}
