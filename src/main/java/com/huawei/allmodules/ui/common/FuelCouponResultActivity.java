/*
 * Polls a fuel coupon's details at a fixed 5-second interval, reusing the parent's rendering and
 * result handling. Polling gives up after 60 seconds. The "uusd" extra chooses whether the query
 * is keyed by orderId or by origConversationID.
 */
package com.huawei.allmodules.ui.common;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.ethiopia.offince.fuel.repository.QueryFuelCouponDetailRepository;
import com.huawei.payment.allmodules.R;

import app.click2.FuelCouponCallback;

@Route(path = "/partner/fuelCouponSuccess")
public class FuelCouponResultActivity extends CommonSuccessActivity {
    public static final int defaultCode = 0;
    public boolean isUssd;

    @Override
    public final void initData() {
        super.initData();
        isUssd = getIntent().getBooleanExtra("uusd", false);
    }

    @Override
    public final long getPollInterval() {
        return 5000;
    }

    @Override
    public final void run() {
        // After more than 60000 ms the empty state takes the parent's failure branch; the title is
        // then set again here.
        if (System.currentTimeMillis() - pollStartTime > 60000) {
            showOrderStatus("");
            binding.tvTitle.setText(getString(R.string.failed));
            return;
        }
        String key = isUssd ? "orderId" : "origConversationID";
        QueryFuelCouponDetailRepository quickFuelCouponDetailRepository = new QueryFuelCouponDetailRepository(key, orderId);
        // The next step, including whether to poll again, is left to FuelCouponCallback.
        quickFuelCouponDetailRepository.sendRequest(new FuelCouponCallback(this));
    }
}
