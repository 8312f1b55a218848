// app.listeners.DispatchClickListener: these cases wait for what they name (2: NotificationV3Fragment; 4: selectedCalendar, tvEndTime)
package app.listeners

import com.huawei.baselibs2.dialog.ScheduleDatePickerDialog
import com.huawei.digitalpayment.partner.homev3.entity.NotificationInfo
import com.huawei.digitalpayment.partner.homev3.fragment.NotificationV3Fragment
import com.huawei.ethiopia.transaction.activity.TransactionRecordsFragment
import com.huawei.ethiopia.transaction.databinding.FragmentTransactionRecordsBinding
import app.route.Router
import app.util5.getGmtPlus3Calendar
import app.util5.syncToServerTime

            2 -> (host as NotificationV3Fragment.NotificationViewHolder).let { boundary ->
                val info = extra as NotificationInfo
                // Routes to the execute target carried by the NotificationInfo, from the view
                // holder's fragment activity.
                Router.route(boundary.getFragment().requireActivity(), info.execute, null, null)
            }

            /**
             * Case 4 applies the picked end date to the records fragment.
             */
            4 -> (host as ScheduleDatePickerDialog).let { boundary ->
                val fragment = extra as TransactionRecordsFragment
                boundary.dismiss()
                // endCalendar becomes the very object the dialog selected, so the next two set
                // calls change it too. Seconds are left as picked.
                val calendar = boundary.selectedCalendar
                fragment.endCalendar = calendar
                // Forces the end of the chosen day, for example any pick on a day becomes 23:59 on
                // that day.
                calendar.set(Calendar.HOUR_OF_DAY, 23)
                fragment.endCalendar.set(Calendar.MINUTE, 59)
                val now = getGmtPlus3Calendar()
                syncToServerTime(now)
                // The end time may not lie in the future
                if (fragment.endCalendar.compareTo(now) > 0) {
                    // Clamps to server-synced now. Picking today at 14:20 gives an end of 14:20,
                    // not 23:59.
                    fragment.endCalendar = now
                }
                /**
                 * Sets the selected time
                 */
                val dateView = (fragment.binding as FragmentTransactionRecordsBinding).tvEndDate
                // The text views show day/month/year and HH:mm, while the fields hold compact
                // forms. For example, 23:59 is shown as "23:59" and stored as "2359".
                dateView.setText(DateFormatUtil.format("dd/MM/yyyy", fragment.endCalendar.time))
                fragment.endDate = DateFormatUtil.format("yyyyMMdd", fragment.endCalendar.time)
                val timeView = (fragment.binding as FragmentTransactionRecordsBinding).tvEndTime
                timeView.setText(DateFormatUtil.format("HH:mm", fragment.endCalendar.time))
                fragment.endTime = DateFormatUtil.format("HHmm", fragment.endCalendar.time)
                // Reloads the records with the new end bound.
                fragment.loadRecords(true)
            }
