/*
 * Pairs a RecyclerView row with its data-binding object: the binding's root view becomes the item
 * view, and the binding stays reachable for later binds.
 */
package com.huawei.ethiopia.finance.saving.adapter;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 基础 viewHolder
 */
public class BaseViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {

    public final T binding;

    public BaseViewHolder(@NonNull T binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

}
