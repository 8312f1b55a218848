/*
 * Holds the compile-time int id of one plurals resource for a badge content description.
 */
package com.huawei.payment.transfer;

public final class R$plurals {
    public static final int mtrl_badge_content_description = 2131820544;

    private R$plurals() {
    }
}
