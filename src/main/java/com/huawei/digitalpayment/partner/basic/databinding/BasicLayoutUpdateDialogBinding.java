/*
 * View binding for the update dialog layout; getRoot returns null rather than an inflated view.
 */
package com.huawei.digitalpayment.partner.basic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class BasicLayoutUpdateDialogBinding implements ViewBinding {
    @NonNull
    @Override
    public final View getRoot() {
        return null;
    }
}
