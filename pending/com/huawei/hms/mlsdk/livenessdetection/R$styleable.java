/*
 * Describes the attributes of the CircleProgressView custom view in the shape Android's
 * obtainStyledAttributes expects: an int array of attribute IDs plus one index constant per
 * attribute. Each array entry equals the matching R$attr value, in the same order, so a TypedArray
 * read at CircleProgressView_tcpv_hint_text yields the value given for R$attr.tcpv_hint_text.
 */
package com.huawei.hms.mlsdk.livenessdetection;

public final class R$styleable {
    /**
     * Each index names a slot in the CircleProgressView array. Index 0 holds 2130968648, which is
     * R$attr.backcolor, and index 17 holds 2130969898, which is R$attr.tcpv_total_progress.
     * Adding, removing or reordering an entry means these indexes must shift to match.
     */
    public static final int CircleProgressView_backcolor = 0;
    public static final int CircleProgressView_showprocessfour = 1;
    public static final int CircleProgressView_tcpv_animation_duration = 2;
    public static final int CircleProgressView_tcpv_arc_background_color = 3;
    public static final int CircleProgressView_tcpv_arc_end_color = 4;
    public static final int CircleProgressView_tcpv_arc_start_color = 5;
    public static final int CircleProgressView_tcpv_background_color = 6;
    public static final int CircleProgressView_tcpv_blank_angle = 7;
    public static final int CircleProgressView_tcpv_border_width = 8;
    public static final int CircleProgressView_tcpv_hint_background_color = 9;
    public static final int CircleProgressView_tcpv_hint_semicircle_rate = 10;
    public static final int CircleProgressView_tcpv_hint_show = 11;
    public static final int CircleProgressView_tcpv_hint_text = 12;
    public static final int CircleProgressView_tcpv_hint_text_color = 13;
    public static final int CircleProgressView_tcpv_hint_text_padding = 14;
    public static final int CircleProgressView_tcpv_hint_text_size = 15;
    public static final int CircleProgressView_tcpv_start_angle = 16;
    public static final int CircleProgressView_tcpv_total_progress = 17;
    /**
     * The attribute IDs are listed in ascending order. The index constants above depend on each
     * ID's position in this array, not on the ID value itself.
     */
    public static final int[] CircleProgressView = new int[]{2130968648, 2130969722, 2130969883, 2130969884, 2130969885, 2130969886, 2130969887, 2130969888, 2130969889, 2130969890, 2130969891, 2130969892, 2130969893, 2130969894, 2130969895, 2130969896, 2130969897, 2130969898};

    private R$styleable() {
    }
}
