package androidx.navigation.ui;

import android.view.View;

import com.huawei.allmodules.ui.main.wallet.BankCardAdapter;
import com.huawei.allmodules.ui.main.wallet.MyWalletFragment;
import com.huawei.baselibs2.bean.BankCardBean;

/**
 * Merged click lambdas holding an owner b, an item c and a kind a. Kind 2: the remove button of a
 * BankCardAdapter row hands the card to the wallet screen listening on the adapter, which asks to
 * confirm the removal. Any other kind does nothing.
 */
public final class b_2 implements View.OnClickListener {
    public final Object b;
    public final Object c;
    public final int a;

    public b_2(Object owner, Object item, int i) {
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
            default:
                return;
        }
    }
}
