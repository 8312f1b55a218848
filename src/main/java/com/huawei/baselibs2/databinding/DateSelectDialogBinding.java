/*
 * Implements ViewBinding with a getRoot that returns null and declares no view fields.
 */
package com.huawei.baselibs2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DateSelectDialogBinding implements ViewBinding {
    @Override
    @NonNull
    public View getRoot() {
        return null;
    }
}
