/*
 * Holds integer identifiers for the two face icons; the class cannot be instantiated.
 */
package com.huawei.biometric;

public final class R$mipmap {
    public static final int biometric_icon_face_recognition_gray = 2131689515;
    public static final int biometric_icon_face_recognition_white = 2131689516;

    private R$mipmap() {
    }
}
