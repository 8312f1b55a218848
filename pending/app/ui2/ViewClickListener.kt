package app.ui2

import com.huawei.payment.transfer.bank.resp.OrganizationBankAccount
import app.callback.RequestCallback
import android.animation.ObjectAnimator
import android.content.Intent
import android.net.Uri
import android.view.View
import app.contacts.ContactPermissionHelper
import app.dispatch.FilterListPopup
import app.dispatch2.HomePresenter
import app.listeners.DispatchClickListener
import confirm.ViewModelCallback
import app.mvvm.ui.Resource
import app.route.Router
import toast.ToastUtils2
import app.util5.CalendarUtils
import com.blankj.utilcode.util.SPUtils
import com.google.android.gms.maps.model.LatLng
import com.huawei.allmodules.ui.main.home.HomeFragment
import com.huawei.allmodules.ui.notification.NotificationActivity
import com.huawei.allmodules.ui.setpin.SetPinActivity
import com.huawei.astp.macle.ui.MenuDialogManager
import com.huawei.baselibs2.bean.NotificationMessageBean
import com.huawei.baselibs2.dialog.HourDatePickerDialog
import com.huawei.digitalpayment.partner.basic.update.UpdateRemindDialog
import com.huawei.ethiopia.login.activity.InvitePartnerActivity
import com.huawei.ethiopia.login.fragment.FillOutInformationFourthStepFragment
import com.huawei.ethiopia.maplib.R
import com.huawei.ethiopia.maplib.register.MapLocationFragment
import com.huawei.ethiopia.transaction.activity.TransactionRecordsActivity
import com.huawei.ethiopia.transaction.activity.TransactionRecordsFragment
import com.huawei.ethiopia.transaction.dialog.TransactionReportDialog
import com.huawei.ethiopia.transaction.viewmodel.TransactionHistoryViewNewModel
import com.huawei.payment.lib.image.crop.CropActivity
import com.huawei.payment.transfer.bank.activity.TransferToBankActivity
import com.huawei.payment.transfer.bank.dialog.SelectAccountDialog
import com.huawei.payment.transfer.bank.repository.GetTransferBankAccountRepository
import com.huawei.baselibs2.widget.TypeSelectView
import java.util.Locale
import login.ui.InvitePartnerCallback
import org.greenrobot.eventbus.EventBus
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.Utils

/**
 * Dispatches a click to one of several handlers picked by action. Class.cast throws
 * ClassCastException when target is not of the expected type, so each action code must be paired
 * with a target of the matching class.
 */
class ViewClickListener(val target: Any, val action: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> NotificationMessageBean::class.java.cast(target)?.let { notificationMessageBean ->
                Router.route(
                    null,
                    notificationMessageBean.cardExecute,
                    null,
                    null
                )
            }

            // Only mode 1 builds and sends a filter event; in any other mode the click does
            // nothing and the popup stays open.
            1 -> FilterListPopup::class.java.cast(target)?.let { instance ->
                if (instance.mode == 1) {
                    instance.getTypeAdapter().let { transactionTypeAdapter ->
                        val filterTypes = ArrayList<String?>()
                        var index: Int
                        // Guard for an empty adapter; otherwise the loop visits every index from 0
                        // to data.size - 1 exactly once.
                        if (transactionTypeAdapter.data.size - 1 >= 0) {
                            index = 0
                            while (true) {
                                if (transactionTypeAdapter.selectedPositions.get(index)) {
                                    filterTypes.add(null)
                                }
                                index++
                                if (index == transactionTypeAdapter.data.size) break
                            }
                        }
                        // The list replaces any filter types the event already carried.
                        val transactionFilterEvent = instance.filterEvent
                        transactionFilterEvent.filterTypes =
                            filterTypes
                        // The event is posted on the default EventBus before the popup is dismissed.
                        EventBus.getDefault().post(transactionFilterEvent)
                        instance.dismiss()
                    }
                }
            }

            2 -> HomeFragment::class.java.cast(target)?.let { homeFragment ->
                (homeFragment.getPresenter() as HomePresenter).loadTransactionRecords()
                // Spins the clicked view one full turn (0 to 360 degrees) in 1000 ms while the
                // records reload.
                ObjectAnimator.ofFloat(
                    view,
                    "rotation",
                    *floatArrayOf(0.0f, 360.0f)
                ).setDuration(1000L).apply {
                    start()
                }
            }

            3 -> NotificationActivity::class.java.cast(target)?.let {
                NotificationActivity.openNotificationRecord("2")
            }

            4 -> SetPinActivity::class.java.cast(target)?.let { setPinActivity ->
                setPinActivity.handleBack()
            }

            5 -> MenuDialogManager::class.java.cast(target)?.let { menuDialogManager ->
                MenuDialogManager.onCancelClick(menuDialogManager, view)
            }

            // Opens the store listing for the package name returned by Utils.getApp().
            6 -> UpdateRemindDialog::class.java.cast(target)?.let { updateRemindDialog ->
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=${Utils.getApp().packageName}")
                ).apply {
                    // NEW_TASK lets the view intent start outside the dialog's own task stack.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                updateRemindDialog.requireActivity().startActivity(intent)
            }

            7 -> InvitePartnerActivity::class.java.cast(target)?.let { invitePartnerActivity ->
                ContactPermissionHelper.requestContactsPermission(
                    invitePartnerActivity,
                    InvitePartnerCallback(invitePartnerActivity) as RequestCallback<String>
                )
            }

            // pendingState is reset to 0 before the picker opens.
            8 -> FillOutInformationFourthStepFragment::class.java.cast(target)?.let { informationFragment ->
                informationFragment.pendingState = 0
                informationFragment.showPicSelectDialog()
            }

            // Without a chosen address, a toast is shown and the screen stays open.
            9 -> MapLocationFragment::class.java.cast(target)?.let { mapLocationFragment ->
                mapLocationFragment.addressInfo?.let { addressInfo ->
                    val str = "%.6f".format(
                        Locale.ENGLISH,
                        addressInfo.latLng.latitude
                    )
                    val str2 = "%.6f".format(
                        Locale.ENGLISH,
                        addressInfo.latLng.longitude
                    )
                    addressInfo.latLng = LatLng(str.toDouble(), str2.toDouble())
                    EventBus.getDefault().post(addressInfo)
                    // Finishes the activity only after the rounded address has been posted on the
                    // default EventBus.
                    mapLocationFragment.requireActivity().finish()
                } ?: ToastUtils2.show(
                    1,
                    mapLocationFragment.getString(R.string.maplib_please_choose_location)
                )
            }

            10 -> TransactionRecordsActivity::class.java.cast(target)?.let { recordsActivity ->
                KeyboardUtils.hideSoftInput(recordsActivity)
                // Copies the configuration locale into the JVM default before the picker is built.
                Locale.setDefault(recordsActivity.resources.configuration.locale)
                val gmtPlus3Calendar = CalendarUtils.getGmtPlus3Calendar()
                // The GMT+3 calendar is moved to server time before the dialog receives it.
                CalendarUtils.syncToServerTime(gmtPlus3Calendar)
                val hourDatePickerDialog = HourDatePickerDialog(
                    recordsActivity.minDateCalendar,
                    gmtPlus3Calendar,
                    recordsActivity.startDateCalendar
                )
                // Action code 3 tells DispatchClickListener how to handle the confirm click.
                hourDatePickerDialog.confirmClickListener = DispatchClickListener(
                    hourDatePickerDialog,
                    recordsActivity,
                    3
                )
                hourDatePickerDialog.show(
                    recordsActivity.supportFragmentManager,
                    "ScheduleDatePickerDialog"
                )
            }

            // No report dialog is shown while transactionDetails is still null.
            11 -> TransactionRecordsFragment::class.java.cast(target)?.let { recordsFragment ->
                (recordsFragment.viewModel as TransactionHistoryViewNewModel).transactionDetails?.let { list ->
                    TransactionReportDialog(list).show(
                        recordsFragment.fragmentActivity.supportFragmentManager,
                        "TransactionReportDialog"
                    )
                }
            }

            12 -> CropActivity::class.java.cast(target)?.let { cropActivity ->
                cropActivity.cropView.rotate(90)
                cropActivity.cropView.setImageToWrapCropBound(true)
            }

            // No bank selected shows a toast. Cached accounts open the picker. Otherwise the
            // accounts are fetched using the codes saved at login.
            13 -> TransferToBankActivity::class.java.cast(target)?.let { transferToBankActivity ->
                transferToBankActivity.selectedBank?.let { selectedBank ->
                    transferToBankActivity.accounts?.let { list ->
                        SelectAccountDialog(list).apply {
                            itemClickListener = com.google.firebase.messaging.e_2(
                                transferToBankActivity,
                                this
                            )
                            show(transferToBankActivity.supportFragmentManager, "")
                        }
                    } ?: run {
                        val faCountryCode =
                            SPUtils.getInstance("login_sp_name").getString("recent_login_short_code")
                        val operatorCode =
                            SPUtils.getInstance("login_sp_name").getString("recent_login_operator_code")
                        val viewModel =
                            transferToBankActivity.viewModel
                        val bankShortCode = selectedBank.bankShortCode
                        // The live data is set to loading before the request is sent.
                        viewModel.accountData.value = Resource.loading(null)
                        GetTransferBankAccountRepository(
                            operatorCode,
                            faCountryCode,
                            bankShortCode
                        ).sendRequest(ViewModelCallback(viewModel) as RequestCallback<OrganizationBankAccount>)
                    }
                } ?: ToastUtils2.show(
                    1,
                    transferToBankActivity.resources.getString(com.huawei.payment.transfer.R.string.please_choose_bank)
                )
            }

            else -> TypeSelectView::class.java.cast(target)?.let { typeSelectView ->
                typeSelectView.onTypeClick()
            }
        }
    }
}
