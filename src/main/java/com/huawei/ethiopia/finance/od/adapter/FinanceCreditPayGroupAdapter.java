/*
 * Shows contract groups, each row holding a title and a nested list of that group's contracts.
 * Every bind builds a fresh FinanceCreditPayContactsAdapter and wires a ContactItemClickListener
 * that receives both the inner adapter and the group. Position lookup subtracts header rows when
 * the adapter is wrapped by HFRecyclerView.
 */
package com.huawei.ethiopia.finance.od.adapter;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import listener.ContactItemClickListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.common.widget.recyclerview.HFRecyclerView;
import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.databinding.FinanceItemCreditPayProductGroupBinding;
import com.huawei.ethiopia.finance.resp.CreditPayContractsGroup;

/**
 * 大组列表
 */
public class FinanceCreditPayGroupAdapter extends BaseQuickAdapter<CreditPayContractsGroup, BaseViewHolder> {

    public static final int DEFAULT_INDEX = 0;

    public FinanceCreditPayGroupAdapter() {
        super(R.layout.finance_item_credit_pay_product_group);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder helper, CreditPayContractsGroup item) {
        FinanceItemCreditPayProductGroupBinding binding = DataBindingUtil.bind(helper.itemView);

        //标题
        binding.tvTitle.setText(item.getGroupName());

        RecyclerView lv = binding.recyclerView;
        // With nested scrolling off, the inner list does not scroll on its own and the outer list
        // handles the gesture.
        lv.setNestedScrollingEnabled(false);

        //内容
        FinanceCreditPayContactsAdapter adapter = new FinanceCreditPayContactsAdapter();
        // A new inner adapter and listener are made on every bind, so a recycled row never keeps
        // the previous group's adapter or listener.
        adapter.setOnItemChildClickListener(new ContactItemClickListener(adapter, item));

        lv.setAdapter(adapter);

        adapter.setNewData(item.getContractItems());
    }

    @Override public final int findRelativeAdapterPositionIn(
            @NonNull RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter,
            @NonNull RecyclerView.ViewHolder item, int localPosition) {
        // Uses the same header offset as the contacts adapter: the local position minus the
        // wrapper's header count.
        if (adapter instanceof HFRecyclerView.WrapAdapter) {
            return localPosition - ((HFRecyclerView.WrapAdapter) adapter).getHeadersCount();
        } else {
            return super.findRelativeAdapterPositionIn(adapter, item, localPosition);
        }
    }
}
