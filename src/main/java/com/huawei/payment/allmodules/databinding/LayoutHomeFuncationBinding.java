/*
 * Holds a ConstraintLayout root and an ImageView, reached through getRoot and the public imageView
 * field.
 */
package com.huawei.payment.allmodules.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class LayoutHomeFuncationBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageView;

    /**
     * Takes five views but keeps only rootView and imageView; innerLayout, linearLayout and
     * recyclerView are accepted and then dropped, so they cannot be reached through this binding.
     */
    public LayoutHomeFuncationBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout innerLayout, @NonNull ImageView imageView, @NonNull LinearLayout linearLayout, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.imageView = imageView;
    }

    @NonNull
    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
