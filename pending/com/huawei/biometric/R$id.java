/*
 * Holds integer view identifiers as constants. The authentication dialog looks each of them up in
 * its inflated layout to check that every required child view exists. The class cannot be
 * instantiated.
 */
package com.huawei.biometric;

public final class R$id {
    public static final int cl_end = 2131362086;
    public static final int cl_start = 2131362098;
    public static final int iv_face_id = 2131362588;
    public static final int iv_face_id_logo = 2131362589;
    public static final int line_bottom = 2131362701;
    public static final int line_top = 2131362706;
    public static final int tv_cancel = 2131363598;
    public static final int tv_error_message = 2131363654;
    public static final int tv_try_again = 2131363838;

    private R$id() {
    }
}
