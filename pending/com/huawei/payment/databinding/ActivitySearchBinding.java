/*
 * Keeps typed references to the views of a layout rooted in a LinearLayout: an edit field, three
 * image views, a tag flow layout, a text view, a recycler view and a nested ConstraintLayout.
 * Callers build it through the constructor with every view already located, then read the public
 * final fields. getRoot exposes the outer container.
 */
package com.huawei.payment.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huawei.payment.widget.TagFlowLayout;

public final class ActivitySearchBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final EditText searchEdit;

    @NonNull
    public final TagFlowLayout tagLayout;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final ImageView clearImage;

    @NonNull
    public final RecyclerView resultList;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ImageView searchImage;

    /**
     * Three parameters share the ImageView type (backImage, clearImage, searchImage), so swapping
     * them still compiles; callers must keep this exact order.
     */
    public ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView backImage,
                                  @NonNull EditText searchEdit, @NonNull TagFlowLayout tagLayout,
                                  @NonNull TextView emptyText,
                                  @NonNull ImageView clearImage, @NonNull RecyclerView resultList,
                                  @NonNull ConstraintLayout contentLayout,
                                  @NonNull ImageView searchImage) {
        this.rootView = rootView;
        this.backImage = backImage;
        this.searchEdit = searchEdit;
        this.tagLayout = tagLayout;
        this.emptyText = emptyText;
        this.clearImage = clearImage;
        this.resultList = resultList;
        this.contentLayout = contentLayout;
        this.searchImage = searchImage;
    }

    /**
     * Returns the outer LinearLayout passed first to the constructor, which is the view to attach
     * or set as content.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
