/*
 * Implements ViewBinding with no bound views, and its getRoot returns null rather than a view.
 */
package com.huawei.payment.allmodules.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityMainBinding implements ViewBinding {
    @Override
    @NonNull
    public final View getRoot() {
        return null;
    }
}
