package app.listeners;

import com.huawei.baselibs2.http.response.CouponBean;
import com.huawei.ethiopia.offince.fuel.activity.FuelPaymentConfirmActivity;
import com.huawei.ethiopia.offince.fuel.dialog.FuelCouponSelectDialog;
import com.huawei.ethiopia.offince.fuel.fragment.FuelPaymentConfirmFragment;

/**
 * The coupon dialog's callback of the fuel confirm step (the step is the captured target): the
 * coupon chosen in FuelCouponSelectDialog (null when the choice was cleared) becomes the one the
 * host's submitPayment sends. The dialog's CouponCallback declares no method, so its confirm
 * listener calls this class directly.
 */
public final class CouponSelectCallback implements FuelCouponSelectDialog.CouponCallback {
    public final Object a;

    public CouponSelectCallback(Object obj) {
        this.a = obj;
    }

    public final void onCouponSelected(CouponBean coupon) {
        FuelPaymentConfirmFragment fragment = (FuelPaymentConfirmFragment) this.a;
        ((FuelPaymentConfirmActivity) fragment.requireActivity()).setCoupon(coupon);
    }
}
