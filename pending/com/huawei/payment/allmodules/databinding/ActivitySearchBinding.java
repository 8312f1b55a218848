package com.huawei.payment.allmodules.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huawei.allmodules.widget.TagFlowLayout;

/**
 * Holds direct references to the search screen's views. getRoot returns the outer LinearLayout,
 * not the inner ConstraintLayout.
 */
public final class ActivitySearchBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final EditText searchInput;

    @NonNull
    public final TagFlowLayout tagFlowLayout;

    @NonNull
    public final TextView cancelText;

    @NonNull
    public final ImageView clearIcon;

    @NonNull
    public final RecyclerView resultList;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ImageView searchIcon;

    /**
     * Each view is stored exactly as passed, with no lookup or null check. Three arguments are
     * ImageViews, so swapping them still compiles but wires the wrong view.
     */
    public ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton,
            @NonNull EditText searchInput, @NonNull TagFlowLayout tagFlowLayout, @NonNull TextView cancelText,
            @NonNull ImageView clearIcon, @NonNull RecyclerView resultList, @NonNull ConstraintLayout contentLayout,
            @NonNull ImageView searchIcon) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.searchInput = searchInput;
        this.tagFlowLayout = tagFlowLayout;
        this.cancelText = cancelText;
        this.clearIcon = clearIcon;
        this.resultList = resultList;
        this.contentLayout = contentLayout;
        this.searchIcon = searchIcon;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
