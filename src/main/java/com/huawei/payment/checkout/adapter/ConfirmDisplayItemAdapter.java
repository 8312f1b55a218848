/*
 * Renders a checkout response's confirm display items as label/value rows in a RecyclerView, with
 * each row inflated from its data-binding layout and held in a DataBindingViewHolder.
 */
package com.huawei.payment.checkout.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.baselibs2.http.response.FundsSourceInfoDisplay;
import com.huawei.payment.checkout.databinding.CheckoutItemConfirmDisplayBinding;
import com.huawei.payment.mvvm.DataBindingViewHolder;

import java.util.List;

/**
 * Adapter for the confirm display items.
 */
public class ConfirmDisplayItemAdapter extends RecyclerView.Adapter {
    /**
     * May be null. The adapter does not change or copy this list, so the list passed in is the one
     * shown.
     */
    public final List<FundsSourceInfoDisplay.DisplayItemsBean> items;

    /**
     * Construct with the items to display.
     */
    public ConfirmDisplayItemAdapter(@Nullable List<FundsSourceInfoDisplay.DisplayItemsBean> fundsSourceInfoDisplays) {
        this.items = fundsSourceInfoDisplays;
    }

    @Override
    public final int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never asked for a position and never
        // dereferences it.
        return items == null ? 0 : items.size();
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder builds every holder with this binding type.
        DataBindingViewHolder dataViewHolder = (DataBindingViewHolder) holder;
        FundsSourceInfoDisplay.DisplayItemsBean displayItem = items.get(position);
        CheckoutItemConfirmDisplayBinding binding =
                (CheckoutItemConfirmDisplayBinding) dataViewHolder.binding;
        // Each item's label goes to the key view and its value to the value view, one row per item
        // in list order.
        binding.tvKey.setText(displayItem.getLabel());
        binding.tvValue.setText(displayItem.getValue());
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        CheckoutItemConfirmDisplayBinding binding =
                CheckoutItemConfirmDisplayBinding.inflate(layoutInflater, parent, false);
        return new DataBindingViewHolder<>(binding);
    }
}
