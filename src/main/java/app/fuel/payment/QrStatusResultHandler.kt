/*
 * Decides from a polled payment status whether to open the coupon success route or to poll again.
 * Only success Resources are acted on, and their data must be a TransferResp. Polling again means
 * posting the activity as a Runnable after nextRefreshDelay(). That happens only while
 * activity.codeInvalid is false, so no further polls are posted once the code is invalid.
 */
package app.fuel.payment

import app.mvvm.ui.Resource
import com.huawei.baselibs2.http.response.TransferResp
import com.huawei.ethiopia.offince.R
import com.huawei.ethiopia.offince.fuel.activity.FuelPaymentQrCodeActivity

internal class QrStatusResultHandler(private val activity: FuelPaymentQrCodeActivity) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val resource = value as Resource<*>
        if (resource.isSuccess) {
            val result = resource.data as TransferResp
            // Any orderStatus other than the activity's successStatus leads to another poll.
            if (activity.successStatus == result.orderStatus) {
                // Orders that used a coupon of the activity's couponTitle type also need
                // redeemResult.errorCode to equal "0". Other successful orders go straight to the
                // success route.
                if (result.isUseCoupon && activity.couponTitle == result.couponType) {
                    if (result.redeemResult.errorCode == "0") {
                        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/partner/fuelCouponSuccess")
                            .withString("buttonText", activity.getString(R.string.ok))
                            .withObject("transferResp", result).navigation()
                    } else {
                        // A failed redeem is not reported here. It is only polled again.
                        if (!activity.codeInvalid) {
                            com.blankj.utilcode.util.ThreadUtils.runOnUiThreadDelayed(activity, activity.nextRefreshDelay())
                        }
                    }
                } else {
                    com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/partner/fuelCouponSuccess")
                        .withString("buttonText", activity.getString(R.string.ok))
                        .withObject("transferResp", result).navigation()
                }
            } else {
                if (!activity.codeInvalid) {
                    com.blankj.utilcode.util.ThreadUtils.runOnUiThreadDelayed(activity, activity.nextRefreshDelay())
                }
            }
        }
    }
}
