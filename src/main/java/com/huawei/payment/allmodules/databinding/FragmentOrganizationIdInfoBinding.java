/*
 * Holds a LinearLayout root, two inner LinearLayouts and a LoadingButton, each fixed by the
 * constructor, and returns the root from getRoot.
 */
package com.huawei.payment.allmodules.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.common.widget.LoadingButton;

public final class FragmentOrganizationIdInfoBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout firstLayout;
    @NonNull
    public final LoadingButton nextButton;
    @NonNull
    public final LinearLayout secondLayout;

    /**
     * In the argument order the button sits between the two layouts, so firstLayout and
     * secondLayout are not adjacent parameters.
     */
    public FragmentOrganizationIdInfoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout firstLayout, @NonNull LoadingButton nextButton, @NonNull LinearLayout secondLayout) {
        this.rootView = rootView;
        this.firstLayout = firstLayout;
        this.nextButton = nextButton;
        this.secondLayout = secondLayout;
    }

    @NonNull
    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
