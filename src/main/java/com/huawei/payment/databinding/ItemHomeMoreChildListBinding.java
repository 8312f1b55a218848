/*
 * Binding whose constructor takes a card view, a recycler view and a title text but stores only
 * the card view; getRoot returns that card as the root.
 */
package com.huawei.payment.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ItemHomeMoreChildListBinding implements ViewBinding {
    @NonNull
    public final CardView rootCardView;

    public ItemHomeMoreChildListBinding(@NonNull CardView rootCardView, @NonNull RecyclerView recyclerView,
            @NonNull TextView titleText) {
        this.rootCardView = rootCardView;
    }

    @Override
    @NonNull
    public final View getRoot() {
       return rootCardView;
    }
}
