package app.listeners;

import com.huawei.allmodules.ui.common.CommonSuccessActivity;

/**
 * Merged retry lambdas of status views; the kind picks the action. Kind 2: CommonSuccessActivity's
 * result list queries the order's status again. Any other kind does nothing.
 */
public final class StatusRetryRunnable implements Runnable {
    public final Object b;
    public final int a;

    public StatusRetryRunnable(Object obj, int i) {
        this.b = obj;
        this.a = i;
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 2:
                ((CommonSuccessActivity) this.b).pollTransDetails();
                return;
            default:
                return;
        }
    }
}
