/*
 * Binding with no view fields; getRoot returns null, so callers get no root view from it.
 */
package com.huawei.digitalpayment.partner.homev3.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentNostaffLayoutBinding implements ViewBinding {

    @Override
    public @NonNull View getRoot() {
        return null;
    }
}
