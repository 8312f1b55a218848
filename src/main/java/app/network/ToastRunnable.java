/*
 * Runnable that shows its stored message as an error toast when run, so a caller can post the
 * toast to another thread.
 */
package app.network;

import toast.ToastUtils2;

public final class ToastRunnable implements Runnable {
    public final String message;

    public ToastRunnable(String message) {
        this.message = message;
    }

    @Override
    public final void run() {
        ToastUtils2.showError(this.message);
    }
}
