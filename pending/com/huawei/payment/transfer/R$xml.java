/*
 * Holds compile-time int ids for XML resources: file path configurations and several
 * standalone_badge variants, each a separate resource. The ids skip 2132148226 and 2132148232, so
 * no field may be computed from its neighbour's id.
 */
package com.huawei.payment.transfer;

public final class R$xml {
    public static final int common_file_path = 2132148224;
    public static final int file_paths = 2132148225;
    public static final int standalone_badge = 2132148227;
    public static final int standalone_badge_gravity_bottom_end = 2132148228;
    public static final int standalone_badge_gravity_bottom_start = 2132148229;
    public static final int standalone_badge_gravity_top_start = 2132148230;
    public static final int standalone_badge_offset = 2132148231;
    public static final int util_code_provider_paths = 2132148233;

    private R$xml() {
    }
}
