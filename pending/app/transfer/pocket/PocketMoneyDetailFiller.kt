package app.transfer.pocket

import app.mvvm.ui.Resource
import app.mvvm.ui.ResourceDialogs
import com.huawei.module_transfer.ui.pocket_money.B2CPocketMoneyActivity
import com.huawei.module_transfer.ui.resp.PocketMoneyDetailResp

/**
 * Observer for the pocket money detail resource. It copies the stored send order into the form
 * inputs, driving the loading dialog along the way.
 */
class PocketMoneyDetailFiller(
    private val activity: B2CPocketMoneyActivity
) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        val resource = p1 as Resource<*>
        ResourceDialogs.handleActivityLoading(activity, resource, true, null)
        // Loading states stop here once the dialog is updated, so fields are filled only on
        // success.
        if (resource.isLoading) return Unit
        if (resource.isError()) {
            ResourceDialogs.showErrorToast(resource)
        } else if (resource.isSuccess) {
            val info = (resource.data as PocketMoneyDetailResp).getPocketMoneySendOrderInfo()
            // A null order info leaves every input as it was.
            if (info != null) {
                activity.binding.startTimeInput.editText.setText(info.getStartTime())
                activity.binding.expireTimeInput.editText.setText(info.getExpireTime())
                activity.binding.minAmountInput.editText.setText(info.getRelateConfig()?.getMinAmount())
                activity.binding.totalNumInput.editText.setText(info.getTotalNum())
                activity.binding.maxReceiveNumInput.editText.setText(info.getRelateConfig()?.getMaxReceiveNum())
                activity.binding.themeInput.text = info.getTheme()
            }
        }
        return Unit
    }
}
