/*
 * Forwards a tap on a locked saving product card to the adapter's detailListener, passing the
 * product captured at bind time. The listener is read from the adapter at click time, so it can be
 * assigned after rows are bound.
 */
package com.huawei.ethiopia.finance.saving.adapter;

import android.view.View;

import com.huawei.ethiopia.finance.resp.SavingActivatableProduct;

public final class ProductClickListener implements View.OnClickListener {
    public final LockedSavingProductAdapter adapter;
    public final SavingActivatableProduct product;

    public ProductClickListener(LockedSavingProductAdapter adapter, SavingActivatableProduct product) {
        this.adapter = adapter;
        this.product = product;
    }

    @Override
    public final void onClick(View view) {
        adapter.detailListener.onProductSelected(this.product);
    }
}
