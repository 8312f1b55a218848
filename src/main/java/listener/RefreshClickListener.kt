package listener

import android.view.View
import com.huawei.ethiopia.transaction.activity.TransactionRecordsActivity

/**
 * Click of a refresh button. Kind 13: TransactionRecordsActivity loads the records of its range
 * (and operator) again. Any other kind does nothing.
 */
class RefreshClickListener(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            13 -> (target as TransactionRecordsActivity).loadTransactions()
            else -> {
            }
        }
    }
}
