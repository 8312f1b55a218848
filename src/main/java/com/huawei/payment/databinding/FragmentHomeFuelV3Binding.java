/*
 * Implements ViewBinding with no view fields, so it holds no references to layout views.
 */
package com.huawei.payment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentHomeFuelV3Binding implements ViewBinding {
    @Override
    @NonNull
    public View getRoot() {
        return null;
    }
}
