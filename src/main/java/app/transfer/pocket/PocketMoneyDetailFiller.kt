/*
 * Handles the order-detail result for the sending form. It drives the activity's loading indicator
 * and shows an error toast on failure. On success it copies the order's start and expire times,
 * minimum amount, total number, claim limit and theme into the form fields.
 */
package app.transfer.pocket

import app.mvvm.ui.Resource
import app.mvvm.ui.ResourceDialogs
import com.huawei.module_transfer.ui.pocket_money.B2CPocketMoneyActivity
import com.huawei.module_transfer.ui.resp.PocketMoneyDetailResp

class PocketMoneyDetailFiller(
    private val activity: B2CPocketMoneyActivity
) : (Any?) -> Any {
    override fun invoke(value: Any?): Any {
        val resource = value as Resource<*>
        ResourceDialogs.handleActivityLoading(activity, resource, true, null)
        if (resource.isLoading) return Unit
        if (resource.isError()) {
            ResourceDialogs.showErrorToast(resource)
        } else if (resource.isSuccess) {
            val info = (resource.data as PocketMoneyDetailResp).pocketMoneySendOrderInfo
            // A success without order info leaves every form field unchanged.
            if (info != null) {
                activity.binding.cvStartTime.editText.setText(info.startTime)
                activity.binding.cvEndTime.editText.setText(info.expireTime)
                activity.binding.cvMinimumAmount.editText.setText(info.relateConfig?.minAmount)
                activity.binding.cvNumber.editText.setText(info.totalNum)
                activity.binding.cvNumberClaimed.editText.setText(info.relateConfig?.maxReceiveNum)
                activity.binding.etReason.setText(info.theme)
            }
        }
        return Unit
    }
}
