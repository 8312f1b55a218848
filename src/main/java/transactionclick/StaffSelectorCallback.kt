package transactionclick

import android.widget.Toast
import androidx.lifecycle.Observer
import com.huawei.common.widget.dialog.DialogManager
import com.huawei.ethiopia.transaction.activity.TransactionRecordsActivity
import app.mvvm.ui.Resource
import toast.ToastUtils

/**
 * The staff list of TransactionRecordsActivity: a loading dialog while it loads and the error as
 * a toast; a loaded list stays in the view model for the operator picker.
 */
class StaffSelectorCallback(private val activity: TransactionRecordsActivity) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val resource = value as Resource<*>
        if (resource.isLoading) {
            DialogManager.showLoading(activity)
            return
        }
        DialogManager.dismissLoading(activity.supportFragmentManager)
        if (resource.isError) {
            ToastUtils.showText(resource.errorMessage, Toast.LENGTH_LONG)
        }
    }
}
