/*
 * Handles the back key for a local authentication dialog. When back is released, it stops the
 * pending authentication, removes any queued retry from the main thread and reports a cancellation
 * error to the dialog's crypto callback.
 */
package app.biometric2;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.blankj.utilcode.util.ThreadUtils;
import com.huawei.biometric.dialog.LocalAuthenticationDialog;
import com.huawei.common.exception.BaseException;

public final class BiometricKeyListener implements DialogInterface.OnKeyListener {

    public final LocalAuthenticationDialog dialog;

    public BiometricKeyListener(LocalAuthenticationDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
        final int TOAST_BY_USER_CANCELLATION = LocalAuthenticationDialog.DEFAULT_CODE;
        boolean result = false;

        // Both the press and the release of back are consumed by returning true, so the dialog's
        // own back handling never runs. Any other key returns false.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The work runs only on ACTION_UP, so one back press cancels once rather than on both
            // events.
            if (event.getAction() == KeyEvent.ACTION_UP) {
                this.dialog.cancellationSignal.cancel();

                // Removing retryRunnable keeps an already scheduled retry from restarting
                // authentication after the cancel.
                ThreadUtils.getMainHandler().removeCallbacks(this.dialog.retryRunnable);

                if (this.dialog.cryptoCallback != null) {
                    // The reported error carries the code "10" and an empty message.
                    BaseException exception = new BaseException(String.valueOf(10), "");
                    this.dialog.cryptoCallback.onError(exception);
                }
            }

            result = true;
        } else {
            result = false;
        }
        return result;
    }
}
