/*
 * ViewBinding with no view fields; getRoot returns null, so it offers no view to attach.
 */
package com.huawei.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class CommonKeyboardItemEmptyBinding implements ViewBinding {

    @Override
    @NonNull
    public View getRoot() {
        return null;
    }

}
