/*
 * Holds ids with the upper half 0x7f0a, usable as view ids or as keys for View.setTag(int,
 * Object), which rejects keys that are not resource ids.
 */
package com.huawei.design_standard;

public final class R$id {
  public static final int dataBinding = 0x7f0a0197;

  public static final int onAttachStateChangeListener = 0x7f0a04bb;

  public static final int onDateChanged = 0x7f0a04bc;

  public static final int textWatcher = 0x7f0a0624;

  public static final int view_tree_lifecycle_owner = 0x7f0a0845;

  private R$id() {}
}
