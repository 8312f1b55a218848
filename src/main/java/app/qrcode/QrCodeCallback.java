/*
 * Receives the amount and the QR code string, which is null on failure.
 */
package app.qrcode;

import app.mvp.BaseView;

public interface QrCodeCallback extends BaseView {
    void onQrCodeResult(String amount, String qrCode);
}
