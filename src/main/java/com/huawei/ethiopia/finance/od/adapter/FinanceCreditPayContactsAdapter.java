/*
 * Renders each contract of a group as a row showing the amount, service phone and contract id. It
 * registers child clicks on the row view and the repay button, so the listener set by the group
 * adapter receives them. It also corrects positions when the adapter sits inside an HFRecyclerView
 * wrapper that has header rows.
 */
package com.huawei.ethiopia.finance.od.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.common.widget.recyclerview.HFRecyclerView;
import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.databinding.FinanceItemCreditPayContactsBinding;
import com.huawei.ethiopia.finance.resp.CreditPayContractsInfo;

import app.loan.LoanUtils;

/**
 * 贷款产品Item列表
 */
public class FinanceCreditPayContactsAdapter extends BaseQuickAdapter<CreditPayContractsInfo, BaseViewHolder> {
    public FinanceCreditPayContactsAdapter() {
        super(R.layout.finance_item_credit_pay_contacts);
        // Only these two child ids reach the item child click listener; clicks on other views in
        // the row are not reported.
        addChildClickViewIds(R.id.view, R.id.btn_repay);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder helper, CreditPayContractsInfo item) {
        FinanceItemCreditPayContactsBinding binding = DataBindingUtil.bind(helper.itemView);

        binding.tvAmount.setText(item.getShowAmount());

        String phoneMsg = "（" + LoanUtils.getServicePhone() + "）";
        binding.tvServicePhone.setText(phoneMsg);

        binding.tvContractId.setText(item.getContractId());

        // The repay button is set to GONE on every bind, so its registered click cannot fire from
        // this row as bound here.
        binding.btnRepay.setVisibility(View.GONE);
    }

    @Override public final int findRelativeAdapterPositionIn(
            @NonNull RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter,
            @NonNull RecyclerView.ViewHolder item, int localPosition) {
        if (adapter instanceof HFRecyclerView.WrapAdapter) {
            // Wrapper header rows are subtracted, so with 2 headers a local position of 5 maps to
            // data position 3.
            return localPosition - ((HFRecyclerView.WrapAdapter) adapter).getHeadersCount();
        } else {
            return super.findRelativeAdapterPositionIn(adapter, item, localPosition);
        }
    }
}
