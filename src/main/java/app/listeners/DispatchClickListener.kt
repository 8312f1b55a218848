/*
 * Routes a view click to one of several handlers picked by kind, casting host and extra to the
 * types that handler expects, so a mismatched pair throws ClassCastException. One handler forwards
 * a bank card action, one returns a picked date to a JavaScript callback, and two copy picker
 * results into screen state and labels. The pocket money end handler here and the start handler in
 * GuardedClickListener each check the calendar the other stores.
 */
package app.listeners

import android.view.View
import android.widget.Toast
import app.garsarex.bridge.JsCallback
import com.blankj.utilcode.util.TimeUtils
import com.huawei.allmodules.ui.main.wallet.BankCardAdapter
import com.huawei.allmodules.ui.main.wallet.MyWalletFragment
import com.huawei.baselibs2.bean.BankCardBean
import com.huawei.baselibs2.dialog.TransactionHistoryDatePickerDialog
import com.huawei.baselibs2.dialog.HourDatePickerDialog
import com.huawei.ethiopia.transaction.activity.TransactionRecordsActivity
import com.huawei.ethiopia.transaction.databinding.TransactionActivityRecordsBinding
import com.huawei.common.widget.dialog.date.DatePickerDialog
import com.huawei.module_transfer.R
import com.huawei.module_transfer.databinding.ActivityB2cPocketMoneyBinding
import com.huawei.module_transfer.ui.pocket_money.B2CPocketMoneyActivity
import logging.Logger2
import toast.ToastUtils2
import dateformat.DateFormatUtil
import org.json.JSONException
import org.json.JSONObject
import app.util5.clearSecondsAndMillis
import java.util.Calendar

/**
 * Click listener that runs one of several handlers, chosen by [kind], on [host] and [extra].
 */
class DispatchClickListener(
    private val host: Any?,
    private val extra: Any?,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            // Kind 0 passes the clicked view and card to the adapter's listener, which must be the
            // wallet fragment.
            0 -> (host as BankCardAdapter).let { boundary ->
                val bean = extra as BankCardBean
                (boundary.listener as MyWalletFragment).onBankCardAction(v, bean)
            }
            1 -> (host as DatePickerDialog).let { boundary ->
                val callback = extra as JsCallback
                boundary.dismiss()
                val calendar = Calendar.getInstance()
                /**
                 * date selector
                 */
                calendar.set(Calendar.YEAR, boundary.selectedYear)
                // selectedMonth is read as 1-based while Calendar months start at 0, so a picked 3
                // becomes 2, which is March.
                calendar.set(Calendar.MONTH, boundary.selectedMonth - 1)
                calendar.set(Calendar.DAY_OF_MONTH, boundary.selectedDay)
                val result = JSONObject()
                try {
                    // Only year, month and day are set, so the current time of day remains, but
                    // the yyyy-MM-dd pattern drops it.
                    result.put("date", TimeUtils.date2String(calendar.time, "yyyy-MM-dd"))
                } catch (e: JSONException) {
                    Logger2.e(e.message)
                }
                // This runs even when put failed, in which case the callback receives an empty
                // object.
                callback.success(result)
            }
            // The records screen's start time (the real case reads selectedCalendar into tvStartTime).
            3 -> (host as HourDatePickerDialog).let { boundary ->
                val activity = extra as TransactionRecordsActivity
                boundary.dismiss()
                // The picked calendar is stored first because the label, startTime (for example
                // 0930) and the reload all read it from the activity.
                activity.startDateCalendar = boundary.selectedDate
                (activity.binding as TransactionActivityRecordsBinding).tvHourDate.setText(
                    DateFormatUtil.format("HH:mm", activity.startDateCalendar.time)
                )
                activity.startTime = DateFormatUtil.format("HHmm", activity.startDateCalendar.time)
                activity.loadTransactions()
            }
            else -> (host as TransactionHistoryDatePickerDialog).let { boundary ->
                val activity = extra as B2CPocketMoneyActivity
                val calendar = boundary.selectedCalendar
                clearSecondsAndMillis(calendar)
                // maxDateCalendar holds the start time set by the start picker in
                // GuardedClickListener, so an end earlier than that start is refused.
                if (activity.maxDateCalendar.compareTo(calendar) > 0) {
                    ToastUtils2.showRes(R.string.app_the_start_time_must_be_less_than_the_end_time, Toast.LENGTH_LONG)
                } else {
                    activity.selectedDateCalendar = calendar
                    (activity.binding as ActivityB2cPocketMoneyBinding).cvEndTime.getEditText().setText(
                        DateFormatUtil.format(
                            "yyyy-MM-dd HH:mm:ss",
                            activity.selectedDateCalendar.time
                        )
                    )
                    // The dialog is dismissed only on success, so a rejected time leaves the
                    // picker open for another choice.
                    boundary.dismiss()
                }
            }
        }
    }

}
