/*
 * Resource IDs for the text this package shows, from the app name to the liveness prompts and
 * dialog tips. Code resolves them with Android string lookups, so the visible wording lives in
 * resources and can be localized there.
 */
package com.huawei.hms.mlsdk.livenessdetection;

public final class R$string {
    public static final int app_name = 2131951860;
    public static final int mlkit_liveness_detect_backIcon = 2131953508;
    public static final int mlkit_liveness_detect_dialogtips = 2131953509;
    public static final int mlkit_liveness_detect_dialogtipsnext = 2131953510;
    public static final int mlkit_liveness_detect_identifying = 2131953511;
    public static final int mlkit_liveness_detect_name = 2131953512;
    public static final int mlkit_liveness_detect_noface_is_detected = 2131953513;
    public static final int mlkit_liveness_detect_tips = 2131953514;

    private R$string() {
    }
}
