/*
 * Delivers a scan-QR request's outcome to the presenter's view. A result is cast to ScanQrResp and
 * passed on, while any error reaches onScanQrResult as null, so the view must treat null as
 * failure.
 */
package app.scan;

import com.huawei.baselibs2.http.response.ScanQrResp;

import app.mvp.BaseView;

import network.BaseObserver;

public final class ScanQrRequestCallback extends BaseObserver {

    public final ScanQrPresenter presenter;

    public ScanQrRequestCallback(ScanQrPresenter scanQrPresenter, BaseView baseView) {
        super(baseView, true);
        this.presenter = scanQrPresenter;
    }

    @Override // network.BaseObserver
    public final void showError(String error) {
        ((ScanQrView) this.presenter.source).onScanQrResult(null);
    }

    @Override // network.BaseObserver
    public final void showResult(Object response) {
        ((ScanQrView) this.presenter.source).onScanQrResult((ScanQrResp) response);
    }
}
