/*
 * Holds a data binding whose root becomes the item view, so adapters can reach both the binding
 * and the view's context from the holder.
 */
package com.huawei.digitalpayment.partner.homev3.adapter;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {
    public final T binding;

    public BaseViewHolder(T binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public final Context getContext() {
        return binding.getRoot().getContext();
    }
}
