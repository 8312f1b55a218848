/*
 * Binding class that keeps no views and has no bind method; getRoot returns null.
 */
package com.huawei.payment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemStaffBinding implements ViewBinding {

    @Override
    @NonNull
    public final View getRoot() {
        return null;
    }
}
