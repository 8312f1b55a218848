package filter

import android.view.View
import com.blankj.utilcode.util.KeyboardUtils
import com.huawei.baselibs2.dialog.ScheduleDatePickerDialog
import com.huawei.ethiopia.transaction.activity.TransactionRecordsActivity
import app.timeformat.formatTime
import app.timeformat.showTime
import app.util5.getGmtPlus3Calendar
import app.util5.syncToServerTime
import java.util.Calendar

/**
 * Click of an end-date field. Kind 10: TransactionRecordsActivity's end date is picked between its
 * start date and today (server time); the picked day replaces the end date, keeping its time,
 * and the records are loaded again. Any other kind does nothing.
 */
class EndDateClickListener(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            10 -> {
                val activity = target as TransactionRecordsActivity
                KeyboardUtils.hideSoftInput(activity)
                val now = getGmtPlus3Calendar().apply { syncToServerTime(this) }
                val dialog = ScheduleDatePickerDialog(activity.startDateCalendar, now, activity.endDateCalendar)
                dialog.confirmClickListener = View.OnClickListener {
                    val picked = dialog.selectedDate
                    val end = activity.endDateCalendar
                    end.set(picked[Calendar.YEAR], picked[Calendar.MONTH], picked[Calendar.DAY_OF_MONTH])
                    showTime(end, "dd/MM/yyyy", activity.binding.tvEndDate)
                    activity.endDate = formatTime("yyyyMMdd", end.time)
                    dialog.dismiss()
                    activity.loadTransactions()
                }
                dialog.show(activity.supportFragmentManager, "ScheduleDatePickerDialog")
            }
            else -> {
            }
        }
    }
}
