/*
 * Holds integer resource IDs for the custom view attributes of this package, one public static
 * final int per attribute, which code passes to Android resource lookups in place of names. The
 * same values appear again, in the same order, in the R$styleable.CircleProgressView array.
 */
package com.huawei.hms.mlsdk.livenessdetection;

public final class R$attr {
    public static final int backcolor = 2130968648;
    public static final int showprocessfour = 2130969722;
    public static final int tcpv_animation_duration = 2130969883;
    public static final int tcpv_arc_background_color = 2130969884;
    public static final int tcpv_arc_end_color = 2130969885;
    public static final int tcpv_arc_start_color = 2130969886;
    public static final int tcpv_background_color = 2130969887;
    public static final int tcpv_blank_angle = 2130969888;
    public static final int tcpv_border_width = 2130969889;
    public static final int tcpv_hint_background_color = 2130969890;
    public static final int tcpv_hint_semicircle_rate = 2130969891;
    public static final int tcpv_hint_show = 2130969892;
    public static final int tcpv_hint_text = 2130969893;
    public static final int tcpv_hint_text_color = 2130969894;
    public static final int tcpv_hint_text_padding = 2130969895;
    public static final int tcpv_hint_text_size = 2130969896;
    public static final int tcpv_start_angle = 2130969897;
    public static final int tcpv_total_progress = 2130969898;

    /**
     * The private constructor stops anyone from creating an instance, so only the static constants
     * are ever read.
     */
    private R$attr() {
    }
}
