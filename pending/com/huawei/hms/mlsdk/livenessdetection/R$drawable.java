/*
 * Resource IDs for the two drawable images this package refers to.
 */
package com.huawei.hms.mlsdk.livenessdetection;

public final class R$drawable {
    public static final int dialogbg = 2131230906;
    public static final int ic_back = 2131230940;

    private R$drawable() {
    }
}
