/*
 * Implements ViewBinding with no fields or state; getRoot returns null rather than a view.
 */
package com.huawei.requestmoney.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class RequestMoneyQrToolbarBinding implements ViewBinding {

    @NonNull
    @Override
    public final View getRoot() {
        return null;
    }

}
