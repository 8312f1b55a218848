package com.huawei.payment.mvvm;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter whose rows are data-bound layouts: a subclass names the row layout and fills one
 * row's binding from one item. A click on a row goes to whichever listener is set.
 */
public abstract class DataBindingAdapter<T, B extends ViewDataBinding>
        extends RecyclerView.Adapter<DataBindingViewHolder<B>> {

    /**
     * Told of a click on a row, with the adapter and the row's item.
     */
    public interface ItemClickListener<T> {
        void onAdapterItemClick(DataBindingAdapter adapter, T item);
    }

    public interface OnItemClickListener<T> {
        void onSavingItemClicked(DataBindingAdapter adapter, T item);
    }

    public interface ItemListener<T> {
        void onItemClick(DataBindingAdapter adapter, T item);
    }

    public final List<T> items = new ArrayList<>();
    public ItemClickListener<T> listener;
    public ItemClickListener<T> itemClickListener;
    public ItemListener<T> itemListener;

    public abstract int getLayoutId();

    public abstract void bindItem(B binding, T item);

    /**
     * Replaces the rows with the given list; null clears them.
     */
    public void submitList(List<T> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    public T getItem(int position) {
        return items.get(position);
    }

    @NonNull
    @Override
    public DataBindingViewHolder<B> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        B binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), getLayoutId(), parent, false);
        return new DataBindingViewHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull DataBindingViewHolder<B> holder, int position) {
        T item = items.get(position);
        bindItem(holder.binding, item);
        holder.binding.executePendingBindings();
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAdapterItemClick(this, item);
            }
            if (itemClickListener != null) {
                itemClickListener.onAdapterItemClick(this, item);
            }
            if (itemListener != null) {
                itemListener.onItemClick(this, item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
