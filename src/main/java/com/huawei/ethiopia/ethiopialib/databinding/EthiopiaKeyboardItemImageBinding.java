/*
 * Declares only the ViewBinding getRoot accessor, with no view references or factory methods.
 */
package com.huawei.ethiopia.ethiopialib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class EthiopiaKeyboardItemImageBinding implements ViewBinding {

    @Override
    @NonNull
    public View getRoot() {
        return null;
    }
}
