/*
 * Requests a payment QR code and reports it to the QrCodeCallback given at construction, which is
 * held as source. The request carries the notes as given, sets the amount only when it is
 * non-empty, and uses entrance "00" when none is given.
 */
package app.qrcode;

import network.ApiServiceClient;
import network.BaseObserver;

import android.text.TextUtils;

import com.huawei.baselibs2.http.response.GetQrResp;
import com.huawei.baselibs2.http.resquest.GetQrRequest;

import app.mvp.BaseView;
import app.subscription.SubscriptionHolder;

public class QrCodeRequester extends SubscriptionHolder {
    public QrCodeRequester(QrCodeCallback qrCodeCallback) {
        super(qrCodeCallback);
    }

    public void requestQrCode(final String amount, String notes, String entrance) {
        GetQrRequest request = new GetQrRequest();
        if (!TextUtils.isEmpty(amount)) {
            request.setAmount(amount);
        }
        request.setNotes(notes);
        request.setEntrance(TextUtils.isEmpty(entrance) ? "00" : entrance);
        // Both outcomes call onQrCodeResult with the amount that was asked for; on an error the
        // code is null, so the callback must handle null.
        subscribeTo(ApiServiceClient.create().getQrCode(request), new BaseObserver((BaseView) this.source, true) {
            @Override // network.BaseObserver
            public void showResult(Object result) {
                GetQrResp resp = (GetQrResp) result;
                ((QrCodeCallback) QrCodeRequester.this.source).onQrCodeResult(amount, resp.getQrCode());
            }

            @Override // network.BaseObserver
            public void showError(String e) {
                ((QrCodeCallback) QrCodeRequester.this.source).onQrCodeResult(amount, null);
            }
        });
    }
}
