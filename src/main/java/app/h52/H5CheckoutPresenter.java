/*
 * Sends an H5 checkout request and reports the parsed response, or null on any error, to the view
 * the presenter was built with.
 */
package app.h52;

import app.mvp.BaseView;

import com.huawei.payment.http.response.H5CheckoutResp;
import com.huawei.baselibs2.http.resquest.H5CheckoutRequest;

import login.DeviceLoginPresenter;

import network.ApiServiceClient;
import network.BaseObserver;

public final class H5CheckoutPresenter extends DeviceLoginPresenter<H5CheckoutView> {

    public H5CheckoutPresenter(H5CheckoutView view) {
        super(view);
    }

    /**
     * The anonymous observer is passed to subscribeTo together with the request. source is the
     * view: it is cast to BaseView for the observer and back to H5CheckoutView to deliver the
     * result.
     */
    public final void checkout(H5CheckoutRequest request) {
        subscribeTo(ApiServiceClient.create().checkoutH5(request), new BaseObserver((BaseView) source, true) {

            @Override
            public final void showResult(Object data) {
                H5CheckoutResp resp = (H5CheckoutResp) data;
                ((H5CheckoutView) H5CheckoutPresenter.this.source).onCheckoutResult(resp);
            }

            // The error text is discarded, so the view learns of failure only through a null
            // response.
            @Override
            public final void showError(String string) {
                ((H5CheckoutView) H5CheckoutPresenter.this.source).onCheckoutResult(null);
            }
        });
    }
}
