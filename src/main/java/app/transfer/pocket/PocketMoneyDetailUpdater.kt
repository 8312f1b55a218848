/*
 * Renders an order's detail screen from its result. On success it fills the amount, currency and
 * status labels and sets a list of display items built from the order. It also shows the claimed
 * count, a refund line for expired orders, and the edit controls only when editing is allowed.
 */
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

class PocketMoneyDetailUpdater(
    private val activity: PocketMoneyDetailActivity
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val resource = value as Resource<*>
        ResourceDialogs.handleActivityLoading(activity, resource, true, null)
        // The loading indicator is updated before this early return, so it is also cleared on
        // error and success.
        if (resource.isLoading) return Unit
        if (resource.isError()) {
            ResourceDialogs.showErrorToast(resource)
        } else if (resource.isSuccess) {
            val info = (resource.data as PocketMoneyDetailResp).pocketMoneySendOrderInfo
            activity.binding.tvAmount.text = "-${info?.totalAmount}"
            activity.binding.tvUnit.text = "(${info?.currency})"
            // A missing status text shows as an empty label, while the colours come from
            // PocketMoneyStatusStyle given the raw status, which may be null.
            activity.binding.tvPocketStatus.text = (info?.statusDisplay.orEmpty())
            activity.binding.tvPocketStatus
                .setTextColor(PocketMoneyStatusStyle.textColor(info?.status))
            activity.binding.tvPocketStatus
                .setBackgroundColor(PocketMoneyStatusStyle.backgroundColor(info?.status))
            // Each success installs a new layout manager and adapter; with no order info the list
            // is empty.
            activity.binding.rvPocketDetail.layoutManager = LinearLayoutManager(activity)
            val items = info?.buildDisplayItems(activity) ?: arrayListOf()
            activity.binding.rvPocketDetail.adapter = PocketMoneyDetailUpdateAdapter(
                items,
                R.layout.item_common_success
            )
            activity.binding.tvNumberClaimedValue.text = info?.receiveTotalNum.toString()

            // The refund line is shown only for the exact status "Expired", and this code never
            // hides it. Inside the block info is known to be non-null, and the refunded flag picks
            // the label, which is followed by the amount and currency, for example "… 25.00 USD".
            if (info?.status == "Expired") {
                activity.binding.tvRefunded.visibility = View.VISIBLE
                activity.binding.tvRefunded.text = activity.getString(
                    if (info.refunded) {
                        R.string.the_refunded_amount_is
                    } else {
                        R.string.the_amount_to_be_refunded_is
                    }
                ) + " ${info.refundedAmount} ${info.currency}"
            }

            // A null or false canEdit hides both controls. INVISIBLE keeps their layout space, and
            // the safe calls skip views the activity does not have.
            if (info?.canEdit == true) {
                activity.ivEdit?.visibility = View.VISIBLE
                activity.tvEdit?.visibility = View.VISIBLE
            } else {
                activity.ivEdit?.visibility = View.INVISIBLE
                activity.tvEdit?.visibility = View.INVISIBLE
            }
        }
        return Unit
    }
}
