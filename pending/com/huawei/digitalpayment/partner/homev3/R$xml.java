/*
 * Holds compile-time int identifiers for seven XML resources. The values ascend with gaps, for
 * example 2132148224 followed by 2132148227, and the private constructor blocks instances.
 */
package com.huawei.digitalpayment.partner.homev3;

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
