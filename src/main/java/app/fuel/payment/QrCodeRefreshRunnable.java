/*
 * Runnable that, when run, asks the fuel payment QR code activity to show its regenerate dialog.
 */
package app.fuel.payment;

import com.huawei.ethiopia.offince.fuel.activity.FuelPaymentQrCodeActivity;

public final class QrCodeRefreshRunnable implements Runnable {

    public final FuelPaymentQrCodeActivity activity;

    public QrCodeRefreshRunnable(FuelPaymentQrCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.showRegenerateDialog();
    }
}
