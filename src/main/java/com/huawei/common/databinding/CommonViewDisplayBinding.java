/*
 * ViewBinding that holds no views; getRoot returns null, so it supplies no root to attach.
 */
package com.huawei.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

@SuppressWarnings("unused")
public final class CommonViewDisplayBinding implements ViewBinding {

    @Override
    @NonNull
    public View getRoot() {
        return null;
    }

}
