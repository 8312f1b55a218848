/*
 * Implements ViewBinding with a single getRoot method, and that method returns null rather than a
 * view.
 */
package com.huawei.viewlibs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class PickerviewOptionsBinding implements ViewBinding {

    @NonNull
    @Override
    public View getRoot() {
        return null;
    }
}
