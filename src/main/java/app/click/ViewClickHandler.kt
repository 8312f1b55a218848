// TEMPORARY skeleton: the real class waits in pending/
package app.click

import android.content.Intent
import android.net.Uri
import android.view.View
import app.mvvm.ui.Resource
import app.transaction.callbacks.TransactionHistoryExportCallback
import app.util3.CommonUtils
import com.huawei.allmodules.ui.resetpin.ResetPinInvalidActivity
import com.huawei.ethiopia.login.activity.LoginFirstActivity
import com.huawei.ethiopia.login.databinding.ActivityLoginFirstBinding
import com.huawei.ethiopia.transaction.activity.SendTransactionStatementActivity
import com.huawei.ethiopia.transaction.databinding.TransactionActivitySendTransactionStatementBinding
import com.huawei.ethiopia.transaction.repository.GetTransactionHistoryExcelRepository
import com.huawei.ethiopia.transaction.viewmodel.TransactionHistoryViewModel

// Shared click listener: `action` selects which screen's handler runs on `target`.
class ViewClickHandler(val target: Any, val action: Int) : View.OnClickListener {

    /**
     * Each action casts target to one fixed type, so a wrong pairing throws ClassCastException
     * only when clicked. Any action outside 0 to 18 falls to the else branch and must carry a
     * BlackOrFavorListActivity.
     */
    override fun onClick(v: View) {
        when (action) {
            5 -> {
                val activity = target as ResetPinInvalidActivity
                // ACTION_DIAL opens the dialer with the number filled in. It does not place the
                // call.
                val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + 1234567))
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                activity.startActivity(intent)
            }
            14 -> {
                val activity = target as LoginFirstActivity
                (activity.binding as ActivityLoginFirstBinding).cbTermsOfService.isChecked = true
            }
            17 -> {
                val activity = target as SendTransactionStatementActivity
                val vm = activity.viewModel as TransactionHistoryViewModel
                val startTime = activity.intent.getStringExtra("startTime")
                val endTime = activity.intent.getStringExtra("endTime")
                val receiptEmail = (activity.binding as TransactionActivitySendTransactionStatementBinding).inputEmailAddress.text
                // Both extras must be present, or the !! throws. If the range is not valid, the
                // click does nothing.
                if (CommonUtils.isValidDateRange(startTime!!, endTime!!)) {
                    // The loading state is posted before the request starts. The repository is
                    // kept on the view model while the export is in flight.
                    vm.exportLiveData.value = Resource.loading(null)
                    val repository = GetTransactionHistoryExcelRepository(startTime, endTime, "", "", receiptEmail, null)
                    vm.excelRepository = repository
                    repository.sendRequest(TransactionHistoryExportCallback(vm))
                }
            }
            else -> {
            }
        }
    }
}

