/*
 * Holds the four views of the blocked-or-favourites list screen as final fields that the
 * constructor sets once. A subclass looks the views up and passes them in, and screen code reads
 * them directly.
 */
package com.huawei.requestmoney.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of the list of blocked or favourite payers (activity_black_or_favor_list.xml) that its code uses.
 */
public abstract class ActivityBlackOrFavorListBinding extends ViewDataBinding {
    @NonNull
    public final TextView countText;

    @NonNull
    public final LinearLayout emptyView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final Button addButton;

    /**
     * The implementation passes 0 for localFieldCount, so the base class tracks no observable
     * fields.
     */
    protected ActivityBlackOrFavorListBinding(Object bindingComponent, View root, int localFieldCount, TextView countText, LinearLayout emptyView, RecyclerView recyclerView, Button addButton) {
        super(bindingComponent, root, localFieldCount);
        this.countText = countText;
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.addButton = addButton;
    }
}
