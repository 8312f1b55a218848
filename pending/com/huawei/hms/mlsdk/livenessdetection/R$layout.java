/*
 * Resource IDs for the two layouts of this package, a dialog and the custom detection screen, used
 * when inflating views or setting content.
 */
package com.huawei.hms.mlsdk.livenessdetection;

public final class R$layout {
    public static final int dialog_layout = 2131558610;
    public static final int mlkit_custom_detection_layout = 2131558879;

    private R$layout() {
    }
}
