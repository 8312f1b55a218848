/*
 * Maps XML-resource names to int IDs. Each public static final literal is a compile-time constant
 * copied into the classes that read it, and the private constructor prevents instances.
 */
package com.huawei.ethiopia.basepin;

public final class R$xml {
    public static final int common_file_path = 2132148224;
    public static final int standalone_badge = 2132148227;
    public static final int standalone_badge_gravity_bottom_end = 2132148228;
    public static final int standalone_badge_gravity_bottom_start = 2132148229;
    public static final int standalone_badge_gravity_top_start = 2132148230;
    public static final int standalone_badge_offset = 2132148231;
    public static final int util_code_provider_paths = 2132148233;

    private R$xml() {}
}
