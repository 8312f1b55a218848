/*
 * Click listener that picks its behaviour from the action code it was built with. It casts target
 * to the type that case expects and acts on it. Each code pairs with one target type, and a
 * mismatched target makes Class.cast throw. Most cases hand off to the target's own methods, to
 * routing, to a dialog or to a repository request. The listener keeps no state beyond target and
 * action.
 */
package app.ui2

import com.huawei.payment.transfer.bank.resp.OrganizationBankAccount
import app.callback.RequestCallback
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast
import app.contacts.ContactPermissionHelper
import confirm.ViewModelCallback
import app.mvvm.ui.Resource
import app.route.Router
import toast.ToastUtils2
import com.blankj.utilcode.util.SPUtils
import com.huawei.allmodules.ui.notification.NotificationActivity
import com.huawei.allmodules.ui.setpin.SetPinActivity
import com.huawei.baselibs2.bean.NotificationMessageBean
import com.huawei.digitalpayment.partner.basic.update.UpdateRemindDialog
import com.huawei.ethiopia.login.activity.InvitePartnerActivity
import com.huawei.ethiopia.login.fragment.FillOutInformationFourthStepFragment
import com.huawei.ethiopia.maplib.R
import com.huawei.payment.transfer.bank.activity.TransferToBankActivity
import com.huawei.payment.transfer.bank.dialog.SelectAccountDialog
import com.huawei.payment.transfer.bank.repository.GetTransferBankAccountRepository
import login.ui.InvitePartnerCallback
import com.blankj.utilcode.util.Utils
import app.listeners.DispatchClickListener
import app.util5.getGmtPlus3Calendar
import app.util5.syncToServerTime
import com.blankj.utilcode.util.KeyboardUtils
import com.huawei.baselibs2.dialog.HourDatePickerDialog
import com.huawei.ethiopia.transaction.activity.TransactionRecordsActivity
import java.util.Locale

class ViewClickListener(val target: Any, val action: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            // Action 0 routes by the notification's cardExecute value, passing null for the other
            // three route arguments.
            0 -> NotificationMessageBean::class.java.cast(target)?.let { notificationMessageBean ->
                Router.route(
                    null,
                    notificationMessageBean.cardExecute,
                    null,
                    null
                )
            }

            // Action 3 only checks the target's type. The record is opened through the static
            // openNotificationRecord with "2", not through the target instance.
            3 -> NotificationActivity::class.java.cast(target)?.let {
                NotificationActivity.openNotificationRecord("2")
            }

            4 -> SetPinActivity::class.java.cast(target)?.let { setPinActivity ->
                setPinActivity.handleBack()
            }

            // Opens the store listing for the package name returned by Utils.getApp().
            6 -> UpdateRemindDialog::class.java.cast(target)?.let { updateRemindDialog ->
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=${Utils.getApp().packageName}")
                ).apply {
                    // FLAG_ACTIVITY_NEW_TASK makes the listing open in a task of its own rather
                    // than on top of the current one.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                // requireActivity throws if the dialog is no longer attached to an activity, so
                // the click must come while the dialog is shown.
                updateRemindDialog.requireActivity().startActivity(intent)
            }

            // Action 7 asks for contacts permission, and an InvitePartnerCallback bound to the
            // activity receives the outcome.
            7 -> InvitePartnerActivity::class.java.cast(target)?.let { invitePartnerActivity ->
                ContactPermissionHelper.requestContactsPermission(
                    invitePartnerActivity,
                    InvitePartnerCallback(invitePartnerActivity) as RequestCallback<String>
                )
            }

            8 -> FillOutInformationFourthStepFragment::class.java.cast(target)?.let { informationFragment ->
                informationFragment.pendingState = 0
                // pendingState is set before showPicSelectDialog, so it already holds 0 while the
                // dialog is open.
                informationFragment.showPicSelectDialog()
            }

            // The records screen's start time (the real case takes CalendarUtils' GMT+3 calendar).
            10 -> TransactionRecordsActivity::class.java.cast(target)?.let { recordsActivity ->
                KeyboardUtils.hideSoftInput(recordsActivity)
                // Changes the process-wide default locale, not just this screen's, to the
                // activity's configured locale before the calendar is built.
                Locale.setDefault(recordsActivity.resources.configuration.locale)
                val gmtPlus3Calendar = getGmtPlus3Calendar()
                // syncToServerTime receives the same calendar object that is then handed to the
                // dialog; its return value is not used.
                syncToServerTime(gmtPlus3Calendar)
                val hourDatePickerDialog = HourDatePickerDialog(
                    recordsActivity.minDateCalendar,
                    gmtPlus3Calendar,
                    recordsActivity.startDateCalendar
                )
                // Confirm clicks go to a DispatchClickListener holding both the dialog and the
                // activity, whose action code 3 selects how they are handled.
                hourDatePickerDialog.confirmClickListener = DispatchClickListener(
                    hourDatePickerDialog,
                    recordsActivity,
                    3
                )
                // The tag ScheduleDatePickerDialog names the dialog fragment in the activity's
                // fragment manager.
                hourDatePickerDialog.show(
                    recordsActivity.supportFragmentManager,
                    "ScheduleDatePickerDialog"
                )
            }

            // Action 13 needs a selected bank, and without one it shows a long toast. With
            // accounts already held, it shows the selection dialog; otherwise it starts loading
            // them.
            13 -> TransferToBankActivity::class.java.cast(target)?.let { transferToBankActivity ->
                transferToBankActivity.selectedBank?.let { selectedBank ->
                    transferToBankActivity.accounts?.let { list ->
                        SelectAccountDialog(list).apply {
                            // AccountSelectListener gets both the activity and this dialog, so an
                            // item click can reach either one.
                            itemClickListener = app.listeners.AccountSelectListener(
                                transferToBankActivity,
                                this
                            )
                            show(transferToBankActivity.supportFragmentManager, "")
                        }
                    } ?: run {
                        // Both codes come from the "login_sp_name" preferences and are the ones
                        // stored for the most recent login.
                        val faCountryCode =
                            SPUtils.getInstance("login_sp_name").getString("recent_login_short_code")
                        val operatorCode =
                            SPUtils.getInstance("login_sp_name").getString("recent_login_operator_code")
                        val viewModel =
                            transferToBankActivity.viewModel
                        val bankShortCode = selectedBank.bankShortCode
                        // accountData is set to loading before the request is sent, so observers
                        // see the loading state first. The reply goes to a ViewModelCallback that
                        // wraps the same view model.
                        viewModel.accountData.value = Resource.loading(null)
                        GetTransferBankAccountRepository(
                            operatorCode,
                            faCountryCode,
                            bankShortCode
                        ).sendRequest(ViewModelCallback(viewModel) as RequestCallback<OrganizationBankAccount>)
                    }
                } ?: ToastUtils2.show(
                    Toast.LENGTH_LONG,
                    transferToBankActivity.resources.getString(com.huawei.payment.transfer.R.string.please_choose_bank)
                )
            }
        }
    }
}
