package app.timeformat

import android.widget.TextView
import com.blankj.utilcode.util.TimeUtils
import java.util.Calendar
import java.util.Date

/** The date written with the pattern, e.g. "HHmm" gives "0930" for 9:30. */
fun formatTime(pattern: String, date: Date): String = TimeUtils.date2String(date, pattern)

/** Shows the calendar's time in the view, written with the pattern. */
fun showTime(calendar: Calendar, pattern: String, view: TextView) {
    view.text = formatTime(pattern, calendar.time)
}
