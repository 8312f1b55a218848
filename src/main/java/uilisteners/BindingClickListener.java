package uilisteners;

import android.view.View;

import com.huawei.ethiopia.finance.databinding.FinanceItemSavingTimeProductBinding;
import com.huawei.ethiopia.finance.resp.SavingActivatableProduct;
import com.huawei.ethiopia.finance.saving.adapter.LockedSavingProductAdapter;

/**
 * The "more" row of a locked saving product: opens or closes the product's detail. The expanded
 * state lives on the product, so the row is redrawn by the adapter from it.
 */
public final class BindingClickListener implements View.OnClickListener {
    public final LockedSavingProductAdapter adapter;
    public final SavingActivatableProduct product;
    public final FinanceItemSavingTimeProductBinding binding;

    public BindingClickListener(LockedSavingProductAdapter adapter, SavingActivatableProduct product,
            FinanceItemSavingTimeProductBinding binding) {
        this.adapter = adapter;
        this.product = product;
        this.binding = binding;
    }

    @Override
    public void onClick(View view) {
        product.setShow(!product.isShow());
        adapter.notifyItemChanged(adapter.products.indexOf(product));
    }
}
