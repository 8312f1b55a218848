/*
 * Implements the ViewBinding contract with its one method, getRoot, and holds no view references.
 */
package com.huawei.baselibs2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutLoadingBinding implements ViewBinding {

    @Override
    @NonNull
    public final View getRoot() {
        return null;
    }
}
