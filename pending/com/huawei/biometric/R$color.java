/*
 * Holds integer identifiers for the biometric dialog's colour resources as static constants; the
 * private constructor stops anyone creating an instance.
 */
package com.huawei.biometric;

public final class R$color {
    public static final int biometric_dialog_background = 2131099691;
    public static final int biometric_dialog_button_color = 2131099692;
    public static final int biometric_dialog_content_color = 2131099693;
    public static final int biometric_dialog_title_color = 2131099694;

    private R$color() {
    }
}
