/*
 * Wraps each outcome as a Resource: success carries the FuelCouponResp, and an error carries the
 * exception with null data.
 */
package coupon;

import com.huawei.baselibs2.http.response.FuelCouponResp;
import com.huawei.common.exception.BaseException;
import com.huawei.payment.checkout.viewmodel.CheckStandViewModel;

import app.callback.RequestCallback;
import app.mvvm.ui.Resource;

/**
 * Puts the answer of the fuel coupon query into the check stand's fuelCoupon.
 */
public final class FuelCouponCallback implements RequestCallback<FuelCouponResp> {
    private final CheckStandViewModel viewModel;

    public FuelCouponCallback(CheckStandViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(FuelCouponResp response) {
        // LiveData.setValue must run on the main thread, so this callback has to be delivered
        // there.
        viewModel.fuelCoupon.setValue(Resource.success(response));
    }

    @Override
    public void onError(BaseException error) {
        viewModel.fuelCoupon.setValue(Resource.error(error, null));
    }

    /**
     * Does nothing, so observers only hear success or error.
     */
    @Override
    public void onComplete() {
    }
}
