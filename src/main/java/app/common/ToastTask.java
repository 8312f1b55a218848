package app.common;

import android.widget.Toast;

import toast.ToastUtils2;

/**
 * Shows a string resource as a short toast when run (posted to the main handler).
 */
public final class ToastTask implements Runnable {

    public final int resId;

    public ToastTask(int resId) {
        this.resId = resId;
    }

    @Override
    public void run() {
        ToastUtils2.show(resId, Toast.LENGTH_SHORT);
    }
}
