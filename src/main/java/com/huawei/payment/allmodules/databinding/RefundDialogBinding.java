/*
 * Satisfies the ViewBinding interface with only a getRoot method, and keeps no view fields or
 * other state.
 */
package com.huawei.payment.allmodules.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class RefundDialogBinding implements ViewBinding {
    @NonNull
    @Override
    public View getRoot() {
        return null;
    }
}
