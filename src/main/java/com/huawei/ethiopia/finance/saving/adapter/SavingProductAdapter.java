/*
 * Shows saving products as cards with a title and an HTML description, optionally outlined in a
 * bank colour. Colour, stroke width and click handling are applied per row in bindItem. The
 * no-argument constructor leaves context and colorKey null; bindItem tolerates that because a null
 * or empty colorKey skips the only step that reads context.
 */
package com.huawei.ethiopia.finance.saving.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import app.listeners.AdapterRowClickListener;

import com.blankj.utilcode.util.SizeUtils;
import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.databinding.FinanceItemSavingProductBinding;
import com.huawei.ethiopia.finance.resp.FinanceProductInfo;
import com.huawei.payment.mvvm.DataBindingAdapter;

import app.loan.LoanUtils;

/**
 * 储蓄产品列表
 */
public class SavingProductAdapter extends DataBindingAdapter<FinanceProductInfo, FinanceItemSavingProductBinding> {
    public Context context;
    public String colorKey;

    public SavingProductAdapter() {}

    @Override
    public final int getLayoutId() {
        return R.layout.finance_item_saving_product;
    }

    public SavingProductAdapter(FragmentActivity context, String colorKey) {
        this.colorKey = colorKey;
        this.context = context;
    }


    @Override
    public final void bindItem(FinanceItemSavingProductBinding binding, FinanceProductInfo item) {
        FinanceItemSavingProductBinding databinding = binding;
        FinanceProductInfo productInfo = item;

        // A null description is replaced by an empty string before HTML parsing, so such a product
        // shows an empty body.
        databinding.tvContent.setText(Html.fromHtml(productInfo.getProductDescI18n() == null ? ""
                : productInfo.getProductDescI18n()));
        databinding.tvTitle.setText(productInfo.getProductNameI18n());

        // The border takes its colour from LoanUtils.getBankColor with a 1dp stroke. With no
        // colorKey, the border is left as the row already has it.
        if (!TextUtils.isEmpty(colorKey)) {
            int color = ContextCompat.getColor(context, LoanUtils.getBankColor(colorKey));
            databinding.rootRl.getBaseFilletView().setStrokeColor(color);
            databinding.rootRl.getBaseFilletView().setStrokeWidth(SizeUtils.dp2px(1));
        }

        // A new listener on each bind ties the click to this row's current product.
        databinding.rootRl.setOnClickListener(new AdapterRowClickListener(this, productInfo,3));
    }
}
