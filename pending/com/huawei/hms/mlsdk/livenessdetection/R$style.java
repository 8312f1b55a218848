/*
 * Resource IDs for the two styles this package applies, a dialog style and a light theme without a
 * title.
 */
package com.huawei.hms.mlsdk.livenessdetection;

public final class R$style {
    public static final int Dialog = 2132017439;
    public static final int lightNoTitleTheme = 2132018274;

    private R$style() {
    }
}
