package com.huawei.ethiopia.finance.saving.adapter;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SizeUtils;

import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.databinding.FinanceItemSavingCanActiveProductBinding;
import com.huawei.ethiopia.finance.resp.SavingActivatableProduct;
import com.huawei.payment.mvvm.DataBindingAdapter;

import app.loan.LoanUtils;

/**
 * 可激活储蓄产品: the saving products that can be activated; a tapped row goes to the inherited
 * listener, and the row of the selected product shows its select mark.
 */
public class SavingCanActiveProductAdapter extends DataBindingAdapter<SavingActivatableProduct, FinanceItemSavingCanActiveProductBinding> {

    /**
     * Gives the stroke colour of the selected row, as in the sibling saving adapters.
     */
    public String bankCode;

    public SavingActivatableProduct selectedProduct;

    @Override
    public final int getLayoutId() {
        return R.layout.finance_item_saving_can_active_product;
    }

    @Override
    public final void bindItem(FinanceItemSavingCanActiveProductBinding binding, SavingActivatableProduct item) {
        binding.tvName.setText(item.getProductNameI18n());
        binding.tvDesc.setText(item.getRateValue());
        boolean selected = item == selectedProduct;
        binding.ivSelect.setSelected(selected);
        // The selected row gets a 1dp stroke in the bank's colour, the others none.
        binding.layout.getBaseFilletView().setStrokeColor(
                ContextCompat.getColor(binding.getRoot().getContext(), LoanUtils.getBankColor(bankCode)));
        binding.layout.getBaseFilletView().setStrokeWidth(selected ? SizeUtils.dp2px(1) : 0);
        binding.layout.invalidate();
    }

    /**
     * Marks the given product as the selected row and redraws the rows.
     */
    public final void select(SavingActivatableProduct product) {
        selectedProduct = product;
        notifyDataSetChanged();
    }
}
