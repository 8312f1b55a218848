package com.huawei.baselibs2.utils.permission;

/**
 * Outcome of a permission request that a PermissionObserver reacts to: granted, denied, or denied
 * with a rationale to show.
 */
public abstract class PermissionResult {
    public static final class GrantedState extends PermissionResult {
    }

    public static final class DeniedState extends PermissionResult {
    }

    public static final class RationaleState extends PermissionResult {
    }
}
