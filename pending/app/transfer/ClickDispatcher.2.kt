// app.transfer.ClickDispatcher: cases 1, 6, 7, 9 and 10 wait for what they name (DatePopupWindow, StartDateListener, MaBaseActivity.runToolBarMenuClick, MenuDialogManager.onDetailClick, LockedSavingAccountDetailActivity, LockedSavingAccountActivity, SavingFragment)
package app.transfer

import android.app.DatePickerDialog
import android.content.Intent
import com.huawei.astp.macle.ui.MaBaseActivity
import com.huawei.astp.macle.ui.MenuDialogManager
import com.huawei.ethiopia.finance.constants.TransactionType
import com.huawei.ethiopia.finance.saving.activity.LockedSavingAccountActivity
import com.huawei.ethiopia.finance.saving.activity.LockedSavingAccountDetailActivity
import com.huawei.ethiopia.finance.saving.activity.SavingFragment
import app.dispatch.DatePopupWindow
import app.dispatch.StartDateListener
import java.util.Calendar
import java.util.Locale

            1 -> {
                val picker = target as DatePopupWindow
                // Locale.setDefault changes the default for the whole process, not only this
                // dialog; here it is set to the context's configured locale before the dialog is
                // built.
                Locale.setDefault(picker.context.resources.configuration.locale)
                // The dialog opens on startCalendar's year, month and day, where the month is
                // Calendar's zero-based value, the same form DatePickerDialog takes; the picked
                // date goes to a StartDateListener built on this popup.
                DatePickerDialog(picker.context, StartDateListener(picker), picker.startCalendar.get(Calendar.YEAR), picker.startCalendar.get(Calendar.MONTH), picker.startCalendar.get(Calendar.DAY_OF_MONTH)).show()
            }

            6 -> MaBaseActivity.runToolBarMenuClick(target as MaBaseActivity, v)

            7 -> MenuDialogManager.onDetailClick(target as MenuDialogManager, v)

            /**
             * Opens the deposit flow of the locked saving account; the matching WITHDRAW call is
             * SwitchClickListener case 13.
             */
            9 -> (target as LockedSavingAccountDetailActivity).startTransaction(TransactionType.DEPOSIT)

            10 -> {
                val frag = target as SavingFragment
                // requireContext throws IllegalStateException when the fragment is not attached;
                // the extras bankCode and fundsLenderId must be read under these same keys.
                val intent = Intent(frag.requireContext(), LockedSavingAccountActivity::class.java)
                intent.putExtra("bankCode", frag.bankCode)
                intent.putExtra("fundsLenderId", frag.fundsLenderId)
                frag.startActivity(intent)
            }
