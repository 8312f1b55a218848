/*
 * Shows saving transactions in a ListAdapter, so the list is replaced through submitList and the
 * differences are computed by TransactionDiffCallback off the main thread. Each row shows title,
 * date text and amount, and falls back to the raw transaction amount when the display amount is
 * empty. Tapping a row goes to a listener built for that item.
 */
package com.huawei.ethiopia.finance.saving.adapter;

import app.click.ActionClickListener;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.databinding.FinanceItemSavingProductTransactionBinding;
import com.huawei.ethiopia.finance.resp.TransactionInfo;
import com.huawei.payment.mvvm.DataBindingViewHolder;

public class SavingTransactionAdapter extends ListAdapter<TransactionInfo, RecyclerView.ViewHolder> {

    public TransactionClickListener clickListener;

    public SavingTransactionAdapter() {
        super(diffCallback);
    }


    /**
     * Being static, this is initialised when the class loads, before any constructor passes it to
     * super. One stateless instance serves every adapter.
     */
    public static final TransactionDiffCallback diffCallback =
            new TransactionDiffCallback();


    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        DataBindingViewHolder<FinanceItemSavingProductTransactionBinding> viewHolder =
                (DataBindingViewHolder<FinanceItemSavingProductTransactionBinding>) holder;
        TransactionInfo item = getItem(position);

        viewHolder.binding.tvTransactionType.setText(item.getShowTitle());
        viewHolder.binding.tvDate.setText(item.getShowContent());
        viewHolder.binding.tvAmount.setText(item.getShowAmount());
        // Example: a showAmount of "" with a transactionAmount of "150.00" displays 150.00. If
        // both are empty, the text is cleared to "".
        if (TextUtils.isEmpty(item.getShowAmount())) {
            viewHolder.binding.tvAmount.setText(TextUtils.isEmpty(item.getTransactionAmount()) ? "" : item.getTransactionAmount());
        }
        viewHolder.binding.getRoot().setOnClickListener(new ActionClickListener(this, item, 1));
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only one row layout exists and viewType is ignored, which is what keeps the unchecked
        // cast in onBindViewHolder valid.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        FinanceItemSavingProductTransactionBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.finance_item_saving_product_transaction,
                parent, false);
        return new DataBindingViewHolder<>(binding);
    }

    /**
     * Two items match only when title, content and amount strings all match; TextUtils.equals
     * treats two nulls as equal.
     */
    private static class TransactionDiffCallback extends DiffUtil.ItemCallback<TransactionInfo> {

        @Override
        public final boolean areItemsTheSame(@NonNull TransactionInfo oldItem, @NonNull TransactionInfo newItem) {
            return isSameTransaction(oldItem, newItem);
        }

        @Override
        public final boolean areContentsTheSame(@NonNull TransactionInfo oldItem, @NonNull TransactionInfo newItem) {
            // Because this uses the same test as areItemsTheSame, a change to any of these three
            // strings shows up as one item removed and another inserted, never as an in-place
            // change.
            return isSameTransaction(oldItem, newItem);
        }

        public static boolean isSameTransaction(@NonNull TransactionInfo oldItem, @NonNull TransactionInfo newItem) {

            return TextUtils.equals(oldItem.getShowTitle(), newItem.getShowTitle()) &&
                    TextUtils.equals(oldItem.getShowContent(), newItem.getShowContent()) &&
                    TextUtils.equals(oldItem.getShowAmount(), newItem.getShowAmount());
        }
    }

    public interface TransactionClickListener {
    }

}
