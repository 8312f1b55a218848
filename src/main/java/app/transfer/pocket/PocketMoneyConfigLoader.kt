/*
 * Handles the pocket-money configuration result. On failure it shows an error toast. On success it
 * stores the response on the activity, then moves four activity calendars by the start-time model:
 * "1" uses minute offsets, "2" uses midnight boundaries, and any other value uses fixed defaults.
 * Outside edit mode it then writes the computed start and end into the form.
 */
package app.transfer.pocket

import app.mvvm.ui.Resource
import app.mvvm.ui.ResourceDialogs
import com.huawei.module_transfer.ui.pocket_money.B2CPocketMoneyActivity
import com.huawei.module_transfer.ui.resp.PocketMoneyConfigResp
import dateformat.DateFormatUtil
import java.util.Calendar

/**
 * The activity's calendars must hold their initial values before a success arrives, because every
 * branch moves them from what they already hold, so a second success shifts them again.
 */
class PocketMoneyConfigLoader(
    private val activity: B2CPocketMoneyActivity
) : (Any?) -> Any {
    override fun invoke(value: Any?): Any {
        val resource = value as Resource<*>
        // Loading results return early without driving any loading indicator; the function always
        // returns Unit.
        if (resource.isLoading) return Unit
        if (resource.isError()) {
            ResourceDialogs.showErrorToast(resource)
        } else if (resource.isSuccess) {
            // The response is stored on the activity first because every later step reads it back
            // through activity.pocketMoneyConfigResp.
            val merchantConfig = (resource.data as PocketMoneyConfigResp)
                .also { activity.pocketMoneyConfigResp = it }
                .merchantPocketMoneyConfig
            // pageIndex takes endTime.maximumSpan, or 30 when that is absent, which is the same
            // default used for minDate's day offset below.
            activity.pageIndex = merchantConfig?.endTime?.maximumSpan?.toInt() ?: 30
            val model = activity.pocketMoneyConfigResp
                .merchantPocketMoneyConfig?.startTime?.model
            val minDate = activity.minDateCalendar
            val endDate = activity.endDateCalendar
            if (model == "1") {
                // Start and expire times are offsets in minutes from now
                val maxDate = activity.maxDateCalendar
                // Each let block ends in a call that returns Unit, which is non-null, so the elvis
                // fallback runs only when a field in the chain is null. For example, at 10:15:42
                // with startTime.minute 5 the start becomes 10:20:00; without it the start becomes
                // 10:25:42 and keeps its seconds.
                activity.pocketMoneyConfigResp.merchantPocketMoneyConfig
                    ?.startTime?.minute?.let {
                        maxDate.add(Calendar.MINUTE, it.toInt())
                        maxDate.set(Calendar.SECOND, 0)
                    } ?: maxDate.add(Calendar.MINUTE, 10)
                val selectedDate = activity.selectedDateCalendar
                // The end is the start plus endTime.minute minutes. When that field is absent,
                // selectedDate is instead moved seven days (10080 minutes) from its own current
                // value, not from the start.
                activity.pocketMoneyConfigResp.merchantPocketMoneyConfig?.endTime?.minute?.let {
                    selectedDate.setTime(activity.maxDateCalendar.getTime())
                    selectedDate.add(Calendar.MINUTE, it.toInt())
                } ?: selectedDate.add(Calendar.MINUTE, 60 * 24 * 7)
                activity.pocketMoneyConfigResp.merchantPocketMoneyConfig
                    ?.startTime?.latestStartInterval?.let {
                        endDate.add(Calendar.DAY_OF_MONTH, it.toInt())
                    } ?: endDate.add(Calendar.DAY_OF_MONTH, 7)
                // minDate is reset to the start before maximumSpan days are added, whereas endDate
                // above is moved from its own current value.
                minDate.setTime(activity.maxDateCalendar.getTime())
                activity.pocketMoneyConfigResp.merchantPocketMoneyConfig
                    ?.endTime?.maximumSpan?.let {
                        minDate.add(Calendar.DAY_OF_MONTH, it.toInt())
                    } ?: minDate.add(Calendar.DAY_OF_MONTH, 30)
            } else if (model == "2") {
                // Start at the next midnight, expire at midnight eight days from now
                val maxDate = activity.maxDateCalendar
                // For example, at 15:30 on the 10th the start becomes 00:00:00 on the 11th and the
                // end becomes 00:00:00 on the 18th; only hour, minute and second are cleared.
                maxDate.add(Calendar.DAY_OF_MONTH, 1)
                maxDate.set(Calendar.HOUR_OF_DAY, 0)
                maxDate.set(Calendar.MINUTE, 0)
                maxDate.set(Calendar.SECOND, 0)
                val selectedDate = activity.selectedDateCalendar
                selectedDate.add(Calendar.DAY_OF_MONTH, 8)
                selectedDate.set(Calendar.HOUR_OF_DAY, 0)
                selectedDate.set(Calendar.MINUTE, 0)
                selectedDate.set(Calendar.SECOND, 0)
                activity.pocketMoneyConfigResp.merchantPocketMoneyConfig
                    ?.startTime?.latestStartInterval?.let {
                        endDate.add(Calendar.DAY_OF_MONTH, it.toInt())
                    } ?: endDate.add(Calendar.DAY_OF_MONTH, 7)
                minDate.setTime(activity.maxDateCalendar.getTime())
                activity.pocketMoneyConfigResp.merchantPocketMoneyConfig
                    ?.endTime?.maximumSpan?.let {
                        minDate.add(Calendar.DAY_OF_MONTH, it.toInt())
                    } ?: minDate.add(Calendar.DAY_OF_MONTH, 30)
            } else {
                // Any other model, including a missing config, applies the model "1" default
                // offsets, except that minDate moves 30 days from its own value rather than from
                // the start.
                activity.maxDateCalendar.add(Calendar.MINUTE, 10)
                activity.selectedDateCalendar.add(Calendar.MINUTE, 60 * 24 * 7)
                endDate.add(Calendar.DAY_OF_MONTH, 7)
                minDate.add(Calendar.DAY_OF_MONTH, 30)
            }
            // Outside edit mode the computed start and end are written as yyyy-MM-dd HH:mm:ss. In
            // edit mode the fields keep their contents, which PocketMoneyDetailFiller also writes.
            if (activity.isEdit.not()) {
                activity.binding.cvStartTime.editText.setText(
                    DateFormatUtil.format(
                        "yyyy-MM-dd HH:mm:ss",
                        activity.maxDateCalendar.time
                    )
                )
                activity.binding.cvEndTime.editText.setText(
                    DateFormatUtil.format("yyyy-MM-dd HH:mm:ss", activity.selectedDateCalendar.time)
                )
            }
        }
        return Unit
    }
}
