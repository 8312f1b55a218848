package app.listeners;

import android.os.Bundle;
import android.view.View;

import app.route.Router;

import com.huawei.allmodules.ui.main.wallet.BankCardAdapter;
import com.huawei.allmodules.ui.main.wallet.MyWalletFragment;
import com.huawei.baselibs2.bean.BankCardBean;
import com.huawei.ethiopia.finance.resp.FinanceProductInfo;
import com.huawei.ethiopia.finance.saving.adapter.SavingProductAdapter;

/**
 * Merged click lambdas holding an owner b, an item c and a kind a. Kind 2: the remove button of a
 * BankCardAdapter row hands the card to the wallet screen listening on the adapter, which asks to
 * confirm the removal. Kind 3: a row of the saving home's SavingProductAdapter opens the product's
 * detail (/finance/savingProductDetail) with its id and the adapter's bank. Any other kind does
 * nothing.
 */
public final class AdapterRowClickListener implements View.OnClickListener {
    public final Object b;
    public final Object c;
    public final int a;

    public AdapterRowClickListener(Object owner, Object item, int i) {
        this.b = owner;
        this.c = item;
        this.a = i;
    }

    @Override
    public final void onClick(View view) {
        switch (this.a) {
            case 2:
                ((MyWalletFragment) ((BankCardAdapter) this.b).listener).onBankCardAction(view, (BankCardBean) this.c);
                return;
            case 3:
                Bundle bundle = new Bundle(2);
                bundle.putString("productId", ((FinanceProductInfo) this.c).getProductId());
                bundle.putString("bankCode", ((SavingProductAdapter) this.b).colorKey);
                Router.route(null, "/finance/savingProductDetail", bundle, null);
                return;
            default:
                return;
        }
    }
}
