/*
 * Handles each Resource from the subsidy payment request on the subsidy pay screen. Loading shows
 * a dialog, and error dismisses it and toasts the message. Success dismisses it and opens the fuel
 * coupon success route with the uusd flag set. The value must be a Resource, or the cast throws.
 * The first matching flag decides the branch.
 */
package app.fuel.payment

import android.widget.Toast
import fuel.subsidy.SubsidyResponseMapper
import app.mvvm.ui.Resource
import com.alibaba.android.arouter.launcher.ARouter
import toast.ToastUtils
import com.huawei.common.widget.dialog.DialogManager
import com.huawei.ethiopia.offince.R
import com.huawei.ethiopia.offince.fuel.activity.FuelPaymentSubsidyPayActivity
import com.huawei.ethiopia.offince.fuel.repository.SubsidyResp

internal class SubsidyPayResultHandler(private val activity: FuelPaymentSubsidyPayActivity) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val resource = value as Resource<*>
        when {
            resource.isLoading -> DialogManager.showLoading(activity)
            resource.isError -> {
                DialogManager.dismissLoading(activity)
                ToastUtils.show(resource.errorMessage, Toast.LENGTH_LONG)
            }
            resource.isSuccess -> {
                DialogManager.dismissLoading(activity)
                // Only orderId comes from this response's origConversationID. Every other field is
                // mapped from the activity's earlier subsidy query.
                val queryHasSubsidyResp = activity.queryHasSubsidyResp
                val transferResp = SubsidyResponseMapper.toTransferResp(queryHasSubsidyResp)
                transferResp.orderId = (resource.data as SubsidyResp).origConversationID
                ARouter.getInstance().build("/partner/fuelCouponSuccess")
                    .withString("buttonText", activity.getString(R.string.ok))
                    .withBoolean("uusd", true)
                    .withObject("transferResp", transferResp).navigation()
            }
        }
    }
}
