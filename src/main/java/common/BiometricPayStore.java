package common;

import android.util.Base64;

import app.route.Router;

import com.blankj.utilcode.util.SPUtils;
import com.huawei.ethiopia.componentlib.service.AppService;

import javax.crypto.Cipher;

import logging.Logger2;

/**
 * The biometric payment switch of the logged-in operator: the chosen pay way (0 none, 1 face,
 * 2 fingerprint) and the PIN encrypted under that way's key, kept per short code and operator
 * code in the "biometric_sp_name" preferences.
 */
public final class BiometricPayStore {
    private static final String SP_NAME = "biometric_sp_name";

    private BiometricPayStore() {
    }

    /** For example short code S and operator code O give "_S_O". */
    public static String getUserSuffix() {
        AppService appService = Router.getProvider(AppService.class);
        return "_" + appService.getShortCode() + "_" + appService.getOperatorCode();
    }

    public static int getPayWay() {
        return SPUtils.getInstance(SP_NAME).getInt("key_biometric_pay_way" + getUserSuffix(), 0);
    }

    /** Back to PIN payment: the way and the encrypted PIN are dropped. */
    public static void resetPayWay() {
        String suffix = getUserSuffix();
        SPUtils sp = SPUtils.getInstance(SP_NAME);
        sp.remove("key_biometric_pay_way" + suffix);
        sp.remove("key_biometric_pay_token" + suffix);
        sp.remove("key_biometric_pay_iv" + suffix);
    }

    /**
     * Encrypts the bytes with the authenticated cipher and stores them with the cipher's IV under
     * the pay way. A cipher failure is logged and leaves the stored values as they were.
     */
    public static void saveCryptoBytes(int payWay, Cipher cipher, byte[] bytes) {
        try {
            byte[] encrypted = cipher.doFinal(bytes);
            String suffix = getUserSuffix();
            SPUtils sp = SPUtils.getInstance(SP_NAME);
            sp.put("key_biometric_pay_token" + suffix, Base64.encodeToString(encrypted, Base64.NO_WRAP));
            sp.put("key_biometric_pay_iv" + suffix, ByteArrayCodec.encode(cipher.getIV()));
            sp.put("key_biometric_pay_way" + suffix, payWay);
        } catch (Exception e) {
            Logger2.error("BiometricPayStore", "saveCryptoBytes: " + e.getMessage());
        }
    }
}
