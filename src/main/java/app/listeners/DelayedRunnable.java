package app.listeners;

import com.huawei.allmodules.ui.main.wallet.MyWalletFragment;
import com.huawei.digitalpayment.partner.homev3.fragment.HomeBannerV3Fragment;

/**
 * Merged delayed lambdas; the kind picks the action. Kind 0: the wallet queries its bank cards
 * once more, a second after a card was bound or removed, so the changed card shows even when the
 * first query came too early. Kind 2: the home banner's auto-scroll moves the pager on to the next
 * page (its page change arms the following scroll). Any other kind does nothing.
 */
public final class DelayedRunnable implements Runnable {
    public final Object b;
    public final int a;

    public DelayedRunnable(Object obj, int i) {
        this.b = obj;
        this.a = i;
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 0:
                ((MyWalletFragment) this.b).loadBankCards();
                return;
            case 2:
                HomeBannerV3Fragment fragment = (HomeBannerV3Fragment) this.b;
                fragment.binding.viewPager.setCurrentItem(fragment.binding.viewPager.getCurrentItem() + 1);
                return;
            case 3:
                // StartPayEnterActivity (ScreenObserver's caller) is not in the tree yet.
                return;
            default:
                return;
        }
    }
}
