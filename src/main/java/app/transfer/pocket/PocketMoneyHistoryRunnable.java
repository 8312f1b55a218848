/*
 * Stateless Runnable with no fields, so scheduling it has no side effects.
 */
package app.transfer.pocket;

public final class PocketMoneyHistoryRunnable implements Runnable {

    @Override
    public void run() {
        // 无操作
    }
}
