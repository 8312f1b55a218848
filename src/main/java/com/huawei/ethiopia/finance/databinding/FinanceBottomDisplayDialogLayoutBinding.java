/*
 * Final references to the bottom dialog's title, close icon and row list are assigned once by a
 * subclass constructor from views it has already found.
 */
package com.huawei.ethiopia.finance.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of finance_bottom_display_dialog_layout: a title, a close button and the list of rows.
 */
public abstract class FinanceBottomDisplayDialogLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ImageView closeView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvTitle;

    /**
     * Zero observed fields, so the base class watches nothing for changes.
     */
    public FinanceBottomDisplayDialogLayoutBinding(Object _bindingComponent, View _root, ImageView closeView,
            RecyclerView recyclerView, TextView tvTitle) {
        super(_bindingComponent, _root, 0);
        this.closeView = closeView;
        this.recyclerView = recyclerView;
        this.tvTitle = tvTitle;
    }
}
