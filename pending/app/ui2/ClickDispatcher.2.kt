// app.ui2.ClickDispatcher: cases 1, 2, 3, 13, 15 and 20 wait for what they name (CashinReceiveCodeActivity, FilterListPopup, the allmodules HomeFragment and RecordActivity, MapLocationFragment, LocationSearchActivity, TransactionRecordsFragment.hostActivity, TypeSelectView.switchOption)
package app.ui2

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.huawei.allmodules.ui.cashin.recivecode.CashinReceiveCodeActivity
import com.huawei.allmodules.ui.history.RecordActivity
import com.huawei.allmodules.ui.main.home.HomeFragment
import com.huawei.baselibs2.dialog.ScheduleDatePickerDialog
import com.huawei.ethiopia.maplib.register.LocationSearchActivity
import com.huawei.ethiopia.maplib.register.MapLocationFragment
import com.huawei.ethiopia.transaction.activity.TransactionRecordsFragment
import com.huawei.baselibs2.widget.TypeSelectView
import app.dispatch.FilterListPopup
import app.listeners.DispatchClickListener
import app.util5.getGmtPlus3Calendar
import org.greenrobot.eventbus.EventBus
import java.util.Calendar
import java.util.Locale
import com.blankj.utilcode.util.KeyboardUtils

            /**
             * The clicked view is handed to the activity's own click handler.
             */
            1 -> (target as CashinReceiveCodeActivity).onViewClick(v)

            2 -> {
                with(target as FilterListPopup) {
                    // Clearing filterTypes turns the shared filterEvent into a no-filter event;
                    // the same instance is posted to the default EventBus, and the popup then
                    // closes.
                    filterEvent.filterTypes = null
                    EventBus.getDefault().post(filterEvent)
                    dismiss()
                }
            }

            3 -> {
                val fragment: Fragment = target as HomeFragment
                // The activity is read as nullable and passed to the Intent as it is; starting an
                // activity from the fragment needs it attached.
                val activity: FragmentActivity? = fragment.activity
                fragment.startActivity(Intent(activity, RecordActivity::class.java))
            }

            13 -> {
                val fragment: Fragment = target as MapLocationFragment
                val context: Context = fragment.requireContext()
                // Request code 1001 is what the fragment's result handling must match to pick out
                // the search screen's answer.
                fragment.startActivityForResult(Intent(context, LocationSearchActivity::class.java), 1001)
            }

            15 -> {
                val fragment = target as TransactionRecordsFragment
                val activity: FragmentActivity = fragment.hostActivity
                // The host activity's soft keyboard is hidden before the dialog opens.
                KeyboardUtils.hideSoftInput(activity)
                // As in other date pickers here, the process default locale is set to the
                // activity's configured locale before the dialog is built.
                Locale.setDefault(activity.resources.configuration.locale)
                val calendar: Calendar = getGmtPlus3Calendar()
                val endCalendar: Calendar = fragment.endCalendar
                val startCalendar: Calendar = fragment.startCalendar
                // The picker takes the fragment's current start calendar, a calendar from
                // getGmtPlus3Calendar and the end calendar, in that argument order.
                val dialog = ScheduleDatePickerDialog(startCalendar, calendar, endCalendar)
                // The confirm click goes to a DispatchClickListener of kind 4 that holds both the
                // dialog and the fragment.
                dialog.confirmClickListener = DispatchClickListener(dialog, fragment, 4)
                // The dialog is shown on the host's support FragmentManager under the tag
                // ScheduleDatePickerDialog.
                dialog.show(activity.supportFragmentManager, "ScheduleDatePickerDialog")
            }

            20 -> (target as TypeSelectView).switchOption()
