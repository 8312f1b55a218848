package transactionclick

import android.widget.Toast
import com.huawei.common.widget.dialog.DialogManager
import com.huawei.ethiopia.transaction.activity.TransactionStatementActivity
import app.mvvm.ui.Resource
import toast.ToastUtils

/**
 * The staff list of TransactionStatementActivity: a loading dialog while it loads and the error
 * as a toast; a loaded list stays in the view model for the operator picker.
 */
class TransactionClickListener(private val activity: TransactionStatementActivity) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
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
