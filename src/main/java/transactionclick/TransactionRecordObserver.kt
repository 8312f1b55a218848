package transactionclick

import android.widget.Toast
import androidx.lifecycle.Observer
import com.huawei.ethiopia.transaction.activity.TransactionRecordsFragment
import com.huawei.ethiopia.transaction.resp.TransactionHistoryResp
import app.mvvm.ui.Resource
import toast.ToastUtils

/**
 * The summed records of TransactionRecordsFragment's range (one operator's, when one is chosen):
 * their paid, received and net totals go into the summary; an error shows as a toast.
 */
class TransactionRecordObserver(private val fragment: TransactionRecordsFragment) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val resource = value as Resource<*>
        if (resource.isError) {
            ToastUtils.showText(resource.errorMessage, Toast.LENGTH_LONG)
        } else if (resource.isSuccess) {
            val resp = resource.data as TransactionHistoryResp? ?: return
            fragment.binding.tvPayValue.text = String.format(" %s", resp.pay)
            fragment.binding.tvIncomeValue.text = String.format(" %s", resp.income)
            fragment.binding.tvNetValue.text = String.format(" %s", resp.total)
        }
    }
}
