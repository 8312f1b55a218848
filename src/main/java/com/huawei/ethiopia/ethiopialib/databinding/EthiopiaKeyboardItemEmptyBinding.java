/*
 * ViewBinding implementation that declares nothing but getRoot, with no fields and no inflate or
 * bind factory.
 */
package com.huawei.ethiopia.ethiopialib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class EthiopiaKeyboardItemEmptyBinding implements ViewBinding {

    @Override
    @NonNull
    public View getRoot() {
        return null;
    }
}
