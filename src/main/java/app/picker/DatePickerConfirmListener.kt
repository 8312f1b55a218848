package app.picker

import android.view.View
import app.timeformat.formatTime
import app.timeformat.showTime
import com.huawei.allmodules.ui.addstaff.AddStaffActivity
import com.huawei.baselibs2.dialog.ScheduleDatePickerDialog
import com.huawei.ethiopia.transaction.activity.TransactionRecordsActivity
import java.util.Calendar

/**
 * Confirm button of a date picker; mode says whose picker it is. Mode 1: TransactionRecordsActivity's
 * start-date picker: the picked day replaces the start date, keeping its time, and the records
 * are loaded again (as the end-date picker does for the end date). Mode 0: AddStaffActivity's
 * date-of-birth picker (`app.click.ClickDispatcher3` 0): the picked day becomes the staff's date of
 * birth. Mode 2 (the records fragment's end-date picker) comes with the hub that opens it.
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
            0 -> {
                // The hub passes the screen first and the picker second.
                val activity = dialog as AddStaffActivity
                val picker = target as ScheduleDatePickerDialog
                picker.dismiss()
                val picked = picker.selectedDate
                activity.selectedBirthDate = picked
                // Shown as an edited staff's date of birth is (yyyy-MM-dd); the submit strips the dashes.
                activity.binding.secondLayout.setText(formatTime("yyyy-MM-dd", picked.time))
            }
            else -> {
            }
        }
    }
}
