/*
 * Declares another final view binding type whose only member is the interface's root view
 * accessor.
 */
package com.huawei.ethiopia.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ToastAccountActiveSuccessBinding implements ViewBinding {

    @NonNull
    @Override
    public final View getRoot() {
        return null;
    }
}
