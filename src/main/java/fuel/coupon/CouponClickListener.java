/*
 * Toggles the single coupon held in CouponSelectAdapter.selectedCoupon and redraws the list. Each
 * listener is bound to one coupon and to a selected flag fixed when it is built.
 */
package fuel.coupon;

import android.text.TextUtils;
import android.view.View;

import com.huawei.baselibs2.http.response.CouponBean;
import com.huawei.ethiopia.offince.fuel.adapter.CouponSelectAdapter;

public final class CouponClickListener implements View.OnClickListener {
    public final CouponSelectAdapter adapter;
    public final boolean selected;
    public final CouponBean coupon;

    public CouponClickListener(CouponSelectAdapter adapter, boolean selected, CouponBean coupon) {
        this.adapter = adapter;
        this.selected = selected;
        this.coupon = coupon;
    }

    @Override
    public void onClick(View v) {
        // When selected is false the click does nothing, not even a redraw.
        if (!selected) {
            // 不处理
        } else {
            // Coupons match by id: clicking the chosen coupon clears the choice, clicking another
            // replaces it, and an empty choice takes this coupon.
            if (adapter.selectedCoupon == null) {
                adapter.selectedCoupon = coupon;
            } else if (TextUtils.equals(coupon.getCouponId(), (adapter.selectedCoupon.getCouponId()))) {
                adapter.selectedCoupon = null;
            } else {
                adapter.selectedCoupon = coupon;
            }
            // Redraws all rows, so both the old and the new selection update.
            adapter.notifyDataSetChanged();
        }
    }
}
