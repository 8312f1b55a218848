package app.listeners;

import com.huawei.allmodules.ui.main.wallet.MyWalletFragment;
import com.huawei.digitalpayment.partner.homev3.fragment.HomeBannerV3Fragment;
import com.huawei.payment.checkout.startpay.activity.StartPayEnterActivity;

/**
 * Merged delayed lambdas; the kind picks the action. Kind 0: the wallet queries its bank cards
 * once more, a second after a card was bound or removed, so the changed card shows even when the
 * first query came too early. Kind 2: the home banner's auto-scroll moves the pager on to the next
 * page (its page change arms the following scroll). Kind 3: a start-pay entry whose checkout failed
 * closes. Any other kind does nothing.
 */
public final class DelayedRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public DelayedRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((MyWalletFragment) this.target).loadBankCards();
                return;
            case 2:
                HomeBannerV3Fragment fragment = (HomeBannerV3Fragment) this.target;
                fragment.binding.viewPager.setCurrentItem(fragment.binding.viewPager.getCurrentItem() + 1);
                return;
            case 3:
                // The start-pay entry whose checkout failed closes; the mini app hears of no payment.
                ((StartPayEnterActivity) this.target).finish();
                return;
            default:
                return;
        }
    }
}
