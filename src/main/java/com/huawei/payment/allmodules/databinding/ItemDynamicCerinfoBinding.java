/*
 * Declares a ViewBinding type that keeps no view references and defines no constructor of its own.
 */
package com.huawei.payment.allmodules.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemDynamicCerinfoBinding implements ViewBinding {
    @NonNull
    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return null;
    }
}
