/*
 * Holds the integer identifier of one drawable resource; the class cannot be instantiated.
 */
package com.huawei.biometric;

public final class R$drawable {
    public static final int biometric_face_recognition_success = 2131230868;

    private R$drawable() {
    }
}
