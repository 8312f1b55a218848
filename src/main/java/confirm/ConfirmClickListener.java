package confirm;

import android.view.View;

import app.listeners.CouponSelectCallback;
import com.huawei.ethiopia.offince.fuel.adapter.CouponSelectAdapter;
import com.huawei.ethiopia.offince.fuel.dialog.FuelCouponSelectDialog;

/**
 * The confirm button of a list dialog; kind 0: FuelCouponSelectDialog hands the coupon chosen in
 * its list (null when none is) to its callback and closes. Any other kind does nothing.
 */
public final class ConfirmClickListener implements View.OnClickListener {
    public final Object target;
    public final CouponSelectAdapter adapter;
    public final int kind;

    public ConfirmClickListener(Object target, CouponSelectAdapter adapter, int kind) {
        this.target = target;
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (kind == 0) {
            FuelCouponSelectDialog dialog = (FuelCouponSelectDialog) target;
            ((CouponSelectCallback) dialog.callback).onCouponSelected(adapter.selectedCoupon);
            dialog.dismiss();
        }
    }
}
