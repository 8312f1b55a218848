/*
 * Holds a SwipeRefreshLayout root and five views handed to the constructor, among them a custom
 * balance view and a RecyclerView, and returns the root through getRoot. Callers reach each view
 * through its public final field.
 */
package com.huawei.payment.allmodules.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.allmodules.widget.MyWalletBalanceView;

public final class FragmentMyWalletBinding implements ViewBinding {
    @NonNull
    public final SwipeRefreshLayout rootView;

    @NonNull
    public final ImageView imageView;
    @NonNull
    public final MyWalletBalanceView balanceView;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Has the same type as rootView but is a separate field set from its own constructor argument;
     * getRoot returns only rootView.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final TextView textView;

    /**
     * Assigns each argument to the field of the same name, with no checks on the values passed.
     */
    public FragmentMyWalletBinding(@NonNull SwipeRefreshLayout rootView, @NonNull ImageView imageView, @NonNull MyWalletBalanceView balanceView, @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView textView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.balanceView = balanceView;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.textView = textView;
    }

    @NonNull
    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
