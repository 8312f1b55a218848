package app.picker

import android.view.View
import app.timeformat.formatTime
import app.timeformat.showTime
import com.huawei.baselibs2.dialog.ScheduleDatePickerDialog
import com.huawei.ethiopia.transaction.activity.TransactionRecordsActivity
import java.util.Calendar

/**
 * Confirm button of a date picker; mode says whose picker it is. Mode 1: TransactionRecordsActivity's
 * start-date picker: the picked day replaces the start date, keeping its time, and the records
 * are loaded again (as the end-date picker does for the end date). The other modes (2: the records
 * fragment's end-date picker, 0) come with the hubs that open those pickers.
 */
class DatePickerConfirmListener(val dialog: Any, val target: Any, val mode: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            1 -> {
                val picker = dialog as ScheduleDatePickerDialog
                val activity = target as TransactionRecordsActivity
                val picked = picker.selectedDate
                val start = activity.startDateCalendar
                start.set(picked[Calendar.YEAR], picked[Calendar.MONTH], picked[Calendar.DAY_OF_MONTH])
                showTime(start, "dd/MM/yyyy", activity.binding.tvDate)
                activity.startDate = formatTime("yyyyMMdd", start.time)
                picker.dismiss()
                activity.loadTransactions()
            }
            else -> {
            }
        }
    }
}
