/*
 * Delivers the QR code string from a GetQrResp to the home view, and passes null to the same
 * showQrCode method when the request fails.
 */
package app.dispatch2;

import com.huawei.baselibs2.http.response.GetQrResp;
import app.mvp.BaseView;
import network.BaseObserver;

public final class QrCodeCallback extends BaseObserver {

    public QrCodeCallback(final HomePresenter homePresenter, final BaseView baseView) {
        // Unlike the other home callbacks, this uses BaseObserver's one-argument constructor
        // instead of passing an explicit false.
        super(baseView);
        presenter = homePresenter;
    }

    public final HomePresenter presenter;

    @Override
    public final void showError(final String msg) {
        ((HomeView) presenter.source).showQrCode(null);
    }

    @Override
    public final void showResult(final Object obj) {
        final GetQrResp qrResp = (GetQrResp) obj;
        ((HomeView) presenter.source).showQrCode(qrResp.getQrCode());
    }
}
