package requestmoney.listener;

import com.huawei.requestmoney.fragment.RequestMoneyFragment;

/**
 * Holds no state, so one instance can be posted repeatedly.
 */
public final class RequestMoneyCounterRunnable implements Runnable {
    @Override
    public void run() {
        // Only reads the counter; the value is not used.
        int counter = RequestMoneyFragment.counter;
    }
}
