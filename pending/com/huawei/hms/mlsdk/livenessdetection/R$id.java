/*
 * Resource IDs for views and other identifiers of this package, which code passes to lookups such
 * as findViewById or compares as plain ints. Every value here is distinct, so any two names can be
 * told apart. The mlkit_camera_ and mlkit_liveness_ names are tied to camera and liveness steps
 * and need not belong to any view.
 */
package com.huawei.hms.mlsdk.livenessdetection;

public final class R$id {
    public static final int IDpreview_view = 2131361804;
    public static final int content = 2131362133;
    public static final int fl_id = 2131362367;
    public static final int img_back = 2131362466;
    public static final int layout_back = 2131362662;
    /**
     * The masking_ IDs are not all consecutive: no 2131362822 lies between masking_bottom and
     * masking_left. Code must look each one up by name and never derive one from another by
     * arithmetic.
     */
    public static final int masking_bottom = 2131362821;
    public static final int masking_left = 2131362823;
    public static final int masking_right = 2131362824;
    public static final int masking_top = 2131362825;
    public static final int message = 2131362866;
    /**
     * The camera group runs from auto focus through preview end, then the liveness group continues
     * directly after mlkit_camera_preview_ha_end.
     */
    public static final int mlkit_camera_auto_focus = 2131362880;
    public static final int mlkit_camera_ha_quit = 2131362881;
    public static final int mlkit_camera_picture_ha_begin = 2131362882;
    public static final int mlkit_camera_picture_ha_end = 2131362883;
    public static final int mlkit_camera_preview_ha_begin = 2131362884;
    public static final int mlkit_camera_preview_ha_end = 2131362885;
    public static final int mlkit_liveness_auto_focus = 2131362886;
    public static final int mlkit_liveness_decode = 2131362887;
    public static final int mlkit_liveness_decode_face_ok = 2131362888;
    public static final int mlkit_liveness_decode_failed = 2131362889;
    public static final int mlkit_liveness_decode_low_power = 2131362890;
    public static final int mlkit_liveness_decode_succeeded = 2131362891;
    public static final int mlkit_liveness_end_detect_liveness = 2131362892;
    public static final int mlkit_liveness_quit = 2131362893;
    public static final int mlkit_liveness_rec_failed = 2131362894;
    public static final int mlkit_liveness_restart_preview = 2131362895;
    public static final int mlkit_liveness_start_detect_face = 2131362896;
    public static final int mlkit_liveness_start_detect_liveness = 2131362897;
    public static final int mlkit_liveness_upload_detect_info = 2131362898;
    public static final int promptmessage = 2131363070;
    public static final int surfaceviewprogress = 2131363325;
    public static final int tool_bar = 2131363401;
    public static final int tv_title = 2131363823;
    public static final int twoButtonLayout = 2131363856;

    private R$id() {
    }
}
