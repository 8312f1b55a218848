package com.huawei.payment.checkout.htmlpay;

import h5pay.H5PayCallback;

import app.mvvm.ui.Resource;

/**
 * Queries the confirm screen's checkout again (posted 5 seconds after a failed query), as a tap
 * with no order loaded does; nothing is sent once the screen is closing.
 */
public final class H5PayConfirmActivity$QueryRunnable implements Runnable {
    public final H5PayConfirmActivity activity;

    public H5PayConfirmActivity$QueryRunnable(H5PayConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.isFinishing()) {
            return;
        }
        H5PayViewModel viewModel = activity.viewModel;
        viewModel.checkoutRequest.cancel();
        viewModel.checkoutLiveData.setValue(Resource.loading(null));
        viewModel.checkoutRequest.addParams("tradeType", activity.tradeType);
        viewModel.checkoutRequest.addParams("merchCode", activity.merchCode);
        viewModel.checkoutRequest.addParams("appId", activity.appId);
        viewModel.checkoutRequest.addParams("prepayId", activity.prepayId);
        viewModel.checkoutRequest.sendRequest(new H5PayCallback(viewModel));
    }
}
