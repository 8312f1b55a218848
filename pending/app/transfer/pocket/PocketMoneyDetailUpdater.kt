package app.transfer.pocket

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.mvvm.ui.Resource
import app.mvvm.ui.ResourceDialogs
import com.huawei.module_transfer.R
import com.huawei.module_transfer.ui.pocket_money.PocketMoneyDetailActivity
import com.huawei.module_transfer.ui.pocket_money.PocketMoneyDetailUpdateAdapter
import com.huawei.module_transfer.ui.resp.PocketMoneyDetailResp
import status.PocketMoneyStatusStyle

/**
 * Observer for the detail screen. It fills the header, item list, receive count, refund line and
 * edit controls from the send order.
 */
class PocketMoneyDetailUpdater(
    private val activity: PocketMoneyDetailActivity
) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        val resource = p1 as Resource<*>
        ResourceDialogs.handleActivityLoading(activity, resource, true, null)
        if (resource.isLoading) return Unit
        if (resource.isError()) {
            ResourceDialogs.showErrorToast(resource)
        } else if (resource.isSuccess) {
            val info = (resource.data as PocketMoneyDetailResp).getPocketMoneySendOrderInfo()
            // With no order info, Kotlin string templates render "null" in these texts, e.g.
            // "-null".
            activity.binding.amountText.text = "-${info?.getTotalAmount()}"
            activity.binding.currencyText.text = "(${info?.getCurrency()})"
            activity.binding.statusText.text = (info?.getStatusDisplay().orEmpty())
            activity.binding.statusText
                .setTextColor(PocketMoneyStatusStyle.textColor(info?.getStatus()))
            activity.binding.statusText
                .setBackgroundColor(PocketMoneyStatusStyle.backgroundColor(info?.getStatus()))
            activity.binding.recyclerView.layoutManager = LinearLayoutManager(activity)
            // Missing info gives an empty list rather than no adapter.
            val items = info?.buildDisplayItems(activity) ?: arrayListOf()
            activity.binding.recyclerView.adapter = PocketMoneyDetailUpdateAdapter(
                items,
                R.layout.item_common_success
            )
            // A null info also shows "null" here, since toString on null returns that text.
            activity.binding.receiveNumText.text = info?.getReceiveTotalNum().toString()

            // The refund line is shown only for status "Expired"; otherwise refundText keeps its
            // prior visibility. Inside, info is smart-cast non-null.
            if (info?.getStatus() == "Expired") {
                activity.binding.refundText.visibility = View.VISIBLE
                activity.binding.refundText.text = activity.getString(
                    if (info.getRefunded()) {
                        R.string.the_refunded_amount_is
                    } else {
                        R.string.the_amount_to_be_refunded_is
                    }
                ) + " ${info.getRefundedAmount()} ${info.getCurrency()}"
            }

            // A null canEdit counts as false. INVISIBLE keeps the layout space, and missing edit
            // views are skipped.
            if (info?.getCanEdit() == true) {
                activity.editIcon?.visibility = View.VISIBLE
                activity.editView?.visibility = View.VISIBLE
            } else {
                activity.editIcon?.visibility = View.INVISIBLE
                activity.editView?.visibility = View.INVISIBLE
            }
        }
        return Unit
    }
}
