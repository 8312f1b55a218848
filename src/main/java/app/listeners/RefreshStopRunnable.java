package app.listeners;

import com.huawei.allmodules.ui.main.wallet.MyWalletFragment;

/**
 * Merged delayed lambdas; the kind picks the action. Kind 1: a second after the wallet's
 * pull-to-refresh sent its balance and card queries, the refresh spinner stops. Any other kind
 * does nothing.
 */
public final class RefreshStopRunnable implements Runnable {
    public final Object b;
    public final int a;

    public RefreshStopRunnable(Object obj, int i) {
        this.b = obj;
        this.a = i;
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 1:
                ((MyWalletFragment) this.b).binding.swipeRefreshLayout.setRefreshing(false);
                return;
            default:
                return;
        }
    }
}
