/*
 * Turns the result of a voucher cash-in checkout request into a Resource on the view model's
 * checkoutResult, so whatever watches that field sees either the checkout response or the error.
 */
package cashvoucher;

import app.callback.RequestCallback;
import app.mvvm.ui.Resource;

import com.huawei.common.exception.BaseException;
import com.huawei.payment.cash.cashin.viewmodel.CashInByVoucherViewModel;
import com.huawei.payment.http.response.CheckoutResp;

/**
 * Passes the voucher cash-in checkout to the view model's checkoutResult. onData and onComplete
 * ignore their calls.
 */
public final class CashInByVoucherCallback implements RequestCallback<CheckoutResp> {
    public final CashInByVoucherViewModel viewModel;

    public CashInByVoucherCallback(CashInByVoucherViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onError(BaseException e) {
        // The error Resource carries no data, so watchers get only the exception to show.
        viewModel.checkoutResult.setValue(Resource.error(e, null));
    }

    @Override
    public void onData(CheckoutResp data) {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onSuccess(CheckoutResp data) {
        // A success Resource carries the checkout response itself.
        viewModel.checkoutResult.setValue(Resource.success(data));
    }
}
