/*
 * Pairs the commission report screen's root ConstraintLayout with its inner content LinearLayout.
 * The caller supplies both views to the constructor, so nothing is inflated or looked up here.
 */
package com.huawei.digitalpayment.partner.homev3.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentCommissionReportBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final LinearLayout contentLayout;

    public FragmentCommissionReportBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout contentLayout) {
        this.rootLayout = rootView;
        this.contentLayout = contentLayout;
    }

    @Override
    public @NonNull View getRoot() {
        return rootLayout;
    }
}
