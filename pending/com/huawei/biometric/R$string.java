/*
 * Holds integer identifiers for the biometric dialog's string resources as static constants,
 * spelled exactly as the resource names are. The dialog resolves these through the application
 * context when it shows error text. The class cannot be instantiated.
 */
package com.huawei.biometric;

public final class R$string {
    public static final int biometric_cancel = 2131952247;
    public static final int biometric_dialog_tips = 2131952248;
    public static final int biometric_face_id = 2131952249;
    public static final int biometric_face_not_recongnized = 2131952251;
    public static final int biometric_ok = 2131952255;
    public static final int biometric_please_verify_your_fingerprint = 2131952256;
    public static final int biometric_set_now = 2131952257;
    public static final int biometric_try_again = 2131952258;
    public static final int biometric_try_face_id_again = 2131952259;

    private R$string() {
    }
}
