package user;

import com.huawei.baselibs2.bean.PinKeyBean;

import config.AppConfig2;
import pin.PinKeyManager;

/**
 * What the finance requests take from the session: the signed-in operator's phone number, and the
 * PIN encrypted under the current PIN key with that key's version.
 */
public final class UserSession {
    private UserSession() {
    }

    public static String getMsisdn() {
        return AppConfig2.INSTANCE.getUserInfo().getMsisdn();
    }

    public static String encryptPin(String pin) {
        return PinKeyManager.encryptPin(pin);
    }

    public static String getPinVersion() {
        PinKeyBean key = PinKeyManager.pinKeyBean;
        return key == null ? null : key.getPinKeyVersion();
    }
}
