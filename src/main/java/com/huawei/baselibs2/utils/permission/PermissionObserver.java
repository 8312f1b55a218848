/*
 * Turns LiveData-style change notifications into three callbacks: each value is cast to
 * PermissionResult and matched against its GrantedState, DeniedState and RationaleState subtypes.
 * A value of another type throws ClassCastException, and null calls none.
 */
package com.huawei.baselibs2.utils.permission;

import androidx.lifecycle.Observer;

public abstract class PermissionObserver implements Observer {
    @Override
    public void onChanged(Object obj) {
        PermissionResult permissionResult = (PermissionResult) obj;
        if (permissionResult instanceof PermissionResult.GrantedState) {
            onGranted();
        }
        if (permissionResult instanceof PermissionResult.DeniedState) {
            onDenied();
        }
        if (permissionResult instanceof PermissionResult.RationaleState) {
            onRationale();
        }
    }

    public abstract void onDenied();

    public abstract void onGranted();

    public abstract void onRationale();
}
