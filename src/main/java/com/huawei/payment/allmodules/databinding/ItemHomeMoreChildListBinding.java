package com.huawei.payment.allmodules.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Card item binding whose CardView root is the only view it exposes; other children are reached
 * through getRoot.
 */
public final class ItemHomeMoreChildListBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    // Only the root view is kept; the list and title views are not stored.
    public ItemHomeMoreChildListBinding(@NonNull CardView rootView, @NonNull RecyclerView recyclerView, @NonNull TextView textView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
