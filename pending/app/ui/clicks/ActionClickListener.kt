/*
 * Routes clicks from three screens through one listener, choosing the action by the integer type
 * given at construction and casting target and argument to the classes that action expects. Type 0
 * opens system settings from the biometric-pay activity and records the chosen pay way. Type 1
 * passes a product to the adapter's product listener. Any other type applies the date picked in a
 * dialog to the statement screen. A mismatched type and objects throws ClassCastException on
 * click.
 */
package app.ui.clicks

import android.content.Intent
import android.view.View
import dateformat.DateFormatUtil
import com.huawei.baselibs2.dialog.TransactionHistoryDatePickerDialog
import com.huawei.ethiopia.biometric.activity.BiometricPaySwitchActivity
import com.huawei.ethiopia.biometric.model.BiometricPayWay
import com.huawei.ethiopia.finance.loan.adapter.FinanceLoanProductAdapter
import com.huawei.ethiopia.finance.resp.ProductInfo
import com.huawei.ethiopia.transaction.activity.TransactionStatementActivity
import com.huawei.ethiopia.transaction.databinding.TransactionActivityTransactionStatementBinding
import java.util.Calendar
import com.blankj.utilcode.util.PermissionUtils

class ActionClickListener (@JvmField val target: Any?, @JvmField val argument: Any?, @JvmField val type: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                val activity = target as BiometricPaySwitchActivity
                val way = argument as BiometricPayWay
                try {
                    // Generic system settings action with NEW_TASK; if starting it throws, the
                    // app's own details settings page is opened instead.
                    val intent = Intent("android.settings.SETTINGS")
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    activity.startActivity(intent)
                } catch (e: Exception) {
                    PermissionUtils.launchAppDetailsSettings()
                }
                // Assigned after the launch attempt, whichever branch ran.
                activity.pendingPayWay = way
            }
            1 -> {
                val adapter = target as FinanceLoanProductAdapter
                val info = argument as ProductInfo
                adapter.productClickListener.onProductClick(info)
            }
            else -> {
                val dialog = target as TransactionHistoryDatePickerDialog
                val activity = argument as TransactionStatementActivity
                dialog.dismiss()
                // Read after dismiss; the calendar is changed in place and then stored on the
                // activity.
                val calendar = dialog.getSelectedCalendar()
                // Clearing milliseconds leaves the stored time at whole seconds, while the field
                // shows only minutes.
                calendar.set(Calendar.MILLISECOND, 0)
                activity.selectedCalendar = calendar
                (activity.binding as TransactionActivityTransactionStatementBinding).dateInput.getEditText()!!
                    .setText(DateFormatUtil.format("yyyy-MM-dd-HH:mm", activity.selectedCalendar.time))
            }
        }
    }
}
