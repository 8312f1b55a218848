/*
 * Handles a click on a date or time picker by casting target and payload according to mode, then
 * writing the picked value back into the owning screen. Mode 0 fills a popup's range start and its
 * from-date label. Mode 1 sets an activity's end time and reloads transactions. Every other mode
 * sets a fragment's start time and reloads records.
 */
package app.datefilter

import android.view.View
import app.timeformat.showTime
import app.timeformat.formatTime
import com.blankj.utilcode.util.TimeUtils
import com.huawei.baselibs2.dialog.HourDatePickerDialog
import com.huawei.baselibs2.dialog.ScheduleDatePickerDialog
import com.huawei.ethiopia.transaction.activity.TransactionRecordsActivity
import com.huawei.ethiopia.transaction.activity.TransactionRecordsFragment

/**
 * 点击事件处理器，通过数字模式区分不同逻辑
 */
class ClickHandler(val target: Any, val payload: Any, val mode: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        // target and payload must have the types the chosen branch casts to, or the cast throws
        // ClassCastException.
        when (mode) {
            0 -> { // DateFilterPopup 的日期选择
                with(target as DateFilterPopup) {
                    val data = payload as ScheduleDatePickerDialog
                    data.run {
                        dismiss()
                        val date = getSelectedDate()
                        // start is assigned before the null check, so a null selection is stored
                        // while the label keeps its old text.
                        dateRange.start = date
                        if (date != null) this@with.binding.fromTimeString.text = TimeUtils.date2String(date.time, "dd/MM/yyyy")
                    }
                }
            }
            1 -> { // TransactionRecordsActivity 的时间选择
                with(target as HourDatePickerDialog) {
                    val activity = payload as TransactionRecordsActivity
                    activity.run {
                        dismiss()
                        endDateCalendar = getSelectedDate()
                        showTime(endDateCalendar, "HH:mm", binding.tvEndHourDate)
                        // A pick of 14:05 shows as "14:05" in the label and is stored here as
                        // "1405".
                        endTime = formatTime("HHmm", endDateCalendar.time)
                        loadTransactions()
                    }
                }
            }
            else -> { // TransactionRecordsFragment 的时间选择
                with(target as HourDatePickerDialog) {
                    val fragment = payload as TransactionRecordsFragment
                    fragment.run {
                        dismiss()
                        startCalendar = getSelectedDate()
                        showTime(startCalendar, "HH:mm", binding.tvHourDate)
                        startTime = formatTime("HHmm", startCalendar.time)
                        loadRecords(true)
                    }
                }
            }
        }
    }
}
