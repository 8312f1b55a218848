/*
 * Holds compile-time int ids for two raw resource files packaged with the app.
 */
package com.huawei.payment.transfer;

public final class R$raw {
    public static final int places_keep = 2131886081;
    public static final int zxing_beep = 2131886082;

    private R$raw() {
    }
}
