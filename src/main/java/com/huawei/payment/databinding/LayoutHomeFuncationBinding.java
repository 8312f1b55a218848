/*
 * Binding whose root is a ConstraintLayout; the constructor receives a content layout, an icon, a
 * container layout and a grid recycler view but keeps only the root layout and the icon as fields.
 * getRoot returns the root layout, and callers reach the icon through its public field.
 */
package com.huawei.payment.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class LayoutHomeFuncationBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView icon;

    public LayoutHomeFuncationBinding(@NonNull ConstraintLayout rootLayout,
                                      @NonNull ConstraintLayout contentLayout,
                                      @NonNull ImageView icon,
                                      @NonNull LinearLayout containerLayout,
                                      @NonNull RecyclerView gridView) {
        this.rootLayout = rootLayout;
        this.icon = icon;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
