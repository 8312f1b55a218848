/*
 * Picks one click behaviour by kind code. Kind 0 forwards a product to an adapter's select
 * listener. Kind 1 applies a picked start date and time to a records activity, kind 2 applies a
 * picked end time to a records fragment, and any other value passes a string to a back-command
 * listener. owner and payload are cast on every click, so each kind must be created with the
 * matching types or the click throws ClassCastException.
 */
package app.ui.listeners2

import app.timeformat.showTime
import android.view.View
import com.huawei.baselibs2.dialog.HourDatePickerDialog
import com.huawei.baselibs2.dialog.ScheduleDatePickerDialog
import com.huawei.ethiopia.finance.resp.SavingActivatableProduct
import com.huawei.ethiopia.finance.saving.adapter.LockedSavingProductAdapter
import com.huawei.ethiopia.transaction.activity.TransactionRecordsActivity
import com.huawei.ethiopia.transaction.activity.TransactionRecordsFragment
import com.huawei.ethiopia.transaction.databinding.FragmentTransactionRecordsBinding
import com.huawei.ethiopia.transaction.databinding.TransactionActivityRecordsBinding
import dateformat.DateFormatUtil
import keyboard.BackCommandHolder

/**
 * Click listener shared by several screens; [kind] selects how [owner] and [payload] are handled.
 */
class ActionClickListener : View.OnClickListener {

    /**
     * Fixed at construction; it chooses the branch in onClick and the types expected of owner and
     * payload.
     */
    private val kind: Int
    private val owner: Any?
    private val payload: Any?

    constructor(owner: Any?, payload: Any?, kind: Int) : super() {
        this.kind = kind
        this.owner = owner
        this.payload = payload
    }

    override fun onClick(v: View?) {
        when (kind) {
            // The safe call makes the click do nothing when no select listener is set.
            0 -> (owner as LockedSavingProductAdapter).selectListener?.onProductSelected(payload as SavingActivatableProduct)
            1 -> {
                val dlg = owner as ScheduleDatePickerDialog
                val activity = payload as TransactionRecordsActivity
                dlg.dismiss()
                // The calendar drives both the text shown on screen (dd/MM/yyyy and HH:mm) and the
                // compact strings; for example, 14:07 is shown as "14:07" and stored as "1407" in
                // startTime.
                activity.startDateCalendar = dlg.selectedDate
                showTime(activity.startDateCalendar, "dd/MM/yyyy", (activity.binding as TransactionActivityRecordsBinding).tvDate)
                activity.startDate =
                    DateFormatUtil.format("yyyyMMdd", activity.startDateCalendar.time)

                showTime(activity.startDateCalendar, "HH:mm", (activity.binding as TransactionActivityRecordsBinding).tvHourDate)
                activity.startTime =
                    DateFormatUtil.format("HHmm", activity.startDateCalendar.time)
                // Called last, after startDate and startTime hold the new values.
                activity.loadTransactions()
            }
            2 -> {
                val dlg = owner as HourDatePickerDialog
                val fragment = payload as TransactionRecordsFragment
                dlg.dismiss()
                fragment.endCalendar = dlg.selectedDate
                // Only the end time changes here; no date field is touched.
                showTime(fragment.endCalendar, "HH:mm", (fragment.binding as FragmentTransactionRecordsBinding).tvEndHourDate)
                fragment.endTime = DateFormatUtil.format("HHmm",
                    fragment.endCalendar.time
                )
                fragment.loadRecords(true)
            }
            else -> {
                val holder = owner as BackCommandHolder
                val url = payload as String?
                holder.listener?.onCommand(url)
            }
        }
    }
}
