package transactionclick

import android.view.View
import com.huawei.baselibs2.dialog.TransactionHistoryDatePickerDialog
import com.huawei.ethiopia.transaction.activity.TransactionStatementActivity
import dateformat.DateFormatUtil
import java.util.Calendar

/**
 * Confirm of TransactionStatementActivity's date pickers: the picked date and time become the start
 * date (kind 0, `app.click.ClickDispatcher3` 14) or the end date (kind 2, `app.click2.ViewClickListener`
 * 19, as `datepicker.DatePickListener`), shown in its field as the screen shows it.
 */
class DatePickerCallback(val dialog: Any, val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val picker = dialog as TransactionHistoryDatePickerDialog
        val activity = target as TransactionStatementActivity
        picker.dismiss()
        val calendar = picker.selectedCalendar
        // The stored time keeps no sub-second part; the text shown stops at minutes.
        calendar.set(Calendar.MILLISECOND, 0)
        val field = if (kind == 0) {
            activity.startDate = calendar
            activity.binding.inputDate
        } else {
            activity.endDate = calendar
            activity.binding.inputEndDate
        }
        field.editText.setText(DateFormatUtil.date2String("yyyy-MM-dd-HH:mm", calendar.time))
    }
}
