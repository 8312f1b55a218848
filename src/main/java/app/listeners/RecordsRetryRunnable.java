package app.listeners;

import com.huawei.ethiopia.transaction.activity.TransactionRecordsFragment;

/**
 * Lambda group (b: the captured owner, a: the kind), run as a retry action. Kind 6: the retry of
 * TransactionRecordsFragment's failed list loads the records again. Any other kind does nothing.
 */
public final class RecordsRetryRunnable implements Runnable {
    public final Object b;
    public final int a;

    public RecordsRetryRunnable(Object obj, int i) {
        this.b = obj;
        this.a = i;
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 6:
                ((TransactionRecordsFragment) this.b).loadRecords(true);
                return;
            default:
                return;
        }
    }
}
