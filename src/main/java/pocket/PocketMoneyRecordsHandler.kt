package pocket

import android.view.View
import app.mvvm.ui.Resource
import app.mvvm.ui.ResourceDialogs
import com.huawei.module_transfer.ui.pocket_money.PocketMoneyHistoryActivity
import com.huawei.module_transfer.ui.resp.PocketMoneyRecordsResp

/**
 * Observer for the pocket money history pages. Page 1 replaces the list, later pages append to
 * it; the refresh and load-more spinners stop once a page or an error arrives, and the page
 * counter moves on only after a page that came back.
 */
class PocketMoneyRecordsHandler(
    private val activity: PocketMoneyHistoryActivity
) : (Any?) -> Any {
    override fun invoke(value: Any?): Any {
        val resource = value as Resource<*>
        if (resource.isLoading) {
            activity.isLoading = true
            return Unit
        }
        activity.isLoading = false
        activity.binding.refreshLayout.finishRefresh()
        activity.binding.refreshLayout.finishLoadMore()
        if (resource.isError()) {
            ResourceDialogs.showErrorToast(resource)
        } else if (resource.isSuccess) {
            val resp = resource.data as PocketMoneyRecordsResp?
            val records = resp?.pocketMoneyRecords ?: arrayListOf()
            if (activity.pageNo == 1) {
                activity.recordList.clear()
            }
            activity.recordList.addAll(records)
            activity.pocketMoneyAdapter.notifyDataSetChanged()
            if (records.isNotEmpty()) {
                activity.pageNo++
            }
            // No more pages once every record the server counts is shown.
            activity.binding.refreshLayout.setEnableLoadMore(
                resp != null && activity.recordList.size < resp.numberOfTotal
            )
            activity.binding.emptyHistoryLayout.visibility =
                if (activity.recordList.isEmpty()) View.VISIBLE else View.GONE
        }
        return Unit
    }
}
