package transactionclick

import android.widget.Toast
import app.mvvm.ui.Resource
import app.route.Router
import com.huawei.common.widget.dialog.DialogManager
import com.huawei.ethiopia.transaction.activity.TransactionDetailActivity
import toast.ToastUtils

/**
 * Follows the refund of the detail screen: the loading dialog while it runs, the gateway's message
 * when it is refused, and on success the refund success screen in place of the detail.
 */
class TransactionRefundCallback(private val activity: TransactionDetailActivity) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val resource = value as Resource<*>? ?: return
        when {
            resource.isLoading -> DialogManager.showLoading(activity)
            resource.isError -> {
                DialogManager.dismissLoading(activity.supportFragmentManager)
                ToastUtils.showMessage(resource.errorMessage, Toast.LENGTH_LONG)
            }
            resource.isSuccess -> {
                DialogManager.dismissLoading(activity.supportFragmentManager)
                Router.route(activity, "/transactionModule/refundSuccess", null, null)
                activity.finish()
            }
        }
    }
}
