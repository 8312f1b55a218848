/*
 * Reacts to the result of a transfer status request for a fuel coupon result screen. On success it
 * swaps in the new response but keeps the amount and currency already shown, then displays the
 * order status. Two cases make it schedule the activity, passed as a Runnable, to run on the UI
 * thread 5000 ms later: a fuel coupon whose redeem error code is not "0", and any other order
 * whose status is Processing. On error, code 60300012 shows Failed with the server's description,
 * and any other error schedules the same delayed run.
 */
package app.click2;

import android.text.TextUtils;
import android.widget.Toast;

import com.blankj.utilcode.util.ThreadUtils;
import com.huawei.allmodules.ui.common.FuelCouponResultActivity;
import com.huawei.baselibs2.http.response.CouponRedeemResult;
import com.huawei.baselibs2.http.response.TransferResp;
import com.huawei.common.exception.BaseException;

import app.callback.RequestCallback;
import toast.ToastUtils2;

/**
 * Handles the transfer status response shown by {@link FuelCouponResultActivity}.
 */
public final class FuelCouponCallback implements RequestCallback {

    public final FuelCouponResultActivity activity;

    public FuelCouponCallback(FuelCouponResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {

    }

    public void onNext(Object o) {

    }

    @Override
    public void onSuccess(Object data) {
        TransferResp transferResp = (TransferResp) data;
        FuelCouponResultActivity activity = this.activity;
        // These are read from the previous response before it is replaced below. They are then
        // copied onto the new response, so the displayed amount and currency stay as they were.
        String actualAmountDisplay = activity.transferResp.getActualAmountDisplay();
        String localAmountCurrency = activity.transferResp.getCurrency();
        activity.transferResp = transferResp;
        transferResp.setActualAmountDisplay(actualAmountDisplay);
        transferResp.setCurrency(localAmountCurrency);
        transferResp.setUnit(localAmountCurrency);
        int i = FuelCouponResultActivity.defaultCode;
        // The coupon type must match "FUEL COUPON" exactly, including case, and isUseCoupon must
        // also be true.
        boolean isCoupon = transferResp.isUseCoupon() && "FUEL COUPON".equals(transferResp.getCouponType());
        if (isCoupon) {
            CouponRedeemResult redeemResult = transferResp.getRedeemResult();
            // A missing redeemResult yields a null code, which, like any code other than "0", goes
            // to the Processing branch.
            String errorCode = redeemResult != null ? redeemResult.getErrorCode() : null;
            if (redeemResult != null && "0".equals(errorCode)) {
                activity.showOrderStatus(activity.transferResp.getOrderStatus(), activity.transferResp.getTitle());
            } else {
                activity.showOrderStatus("Processing");
                // For example, errorCode "1" shows Processing and runs the activity after 5 s,
                // while errorCode "0" shows the server's status and title instead.
                ThreadUtils.runOnUiThreadDelayed(activity, 5000L);
            }
        } else {
            activity.showOrderStatus(activity.transferResp.getOrderStatus(), activity.transferResp.getTitle());
        }
        // Excludes fuel-coupon orders, whose Processing case is handled above. This keeps runOnUiThreadDelayed
        // from being called twice for one response.
        if ((!transferResp.isUseCoupon() || !"FUEL COUPON".equals(transferResp.getCouponType())) && "Processing".equals(transferResp.getOrderStatus())) {
            ThreadUtils.runOnUiThreadDelayed(activity, 5000L);
        }
    }

    @Override
    public void onError(BaseException e) {
        String code = e.getResponseCode();
        FuelCouponResultActivity activity = this.activity;
        // Only this response code ends in a Failed status with the server's description. Every
        // other error goes to runOnUiThreadDelayed.
        if (TextUtils.equals(code, "60300012")) {
            activity.showOrderStatus("Failed");
            ToastUtils2.show(Toast.LENGTH_LONG, e.getResponseDesc());
        } else {
            activity.getClass();
            ThreadUtils.runOnUiThreadDelayed(activity, 5000L);
        }
    }

}
