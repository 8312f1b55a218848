package action2

import com.huawei.ethiopia.login.model.BankNameResp
import app.callback.RequestCallback
import android.app.DatePickerDialog
import android.view.View

import com.blankj.utilcode.util.PermissionUtils
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.google.android.datatransport.runtime.scheduling.jobscheduling.m_2
import com.huawei.allmodules.ui.common.CommonSuccessActivity
import com.huawei.allmodules.ui.main.shop.photo.PhotoViewActivity
import com.huawei.allmodules.ui.notification.NotificationActivity
import com.huawei.allmodules.ui.registercustomer.PersonalProfileActivity
import com.huawei.baselibs2.dialog.ScheduleDatePickerDialog
import com.huawei.common.widget.dialog.AddNoteDialog
import com.huawei.common.widget.dialog.TipsDialog
import com.huawei.digitalpayment.partner.homev3.fragment.HomeV3Fragment
import com.huawei.ethiopia.login.R
import com.huawei.ethiopia.login.activity.AccountActiveActivity
import com.huawei.ethiopia.login.fragment.FillOutInformationAddressDetailFragment
import com.huawei.ethiopia.login.fragment.FillOutInformationFourthStepFragment
import com.huawei.ethiopia.login.fragment.FillOutInformationThirdStepFragment
import com.huawei.ethiopia.login.repository.BankNameRepository
import com.huawei.ethiopia.offince.fuel.activity.FuelPaymentQrCodeActivity
import com.huawei.ethiopia.offince.widget.TypeSelectView
import com.huawei.ethiopia.transaction.activity.TransactionRecordsActivity
import com.huawei.module_transfer.ui.receive_money.ReceivePaymentActivity
import com.huawei.payment.lib.image.crop.CropFragment
import com.huawei.payment.transfer.R as TransferR
import com.huawei.payment.transfer.bank.activity.TransferToBankActivity

import app.click.ClickDispatcher
import app.dialog.BirthdayPickerListener
import app.listeners.CallbackDispatcher
import app.login.callback.BankNameCallback
import app.mvvm.ui.Resource
import app.permission.PermissionCallback
import app.route.Router
import app.time.CalendarUtils
import app.util4.PermissionRequester

import java.util.Locale
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.KeyboardUtils

/**
 * Click listener shared by several screens; [id] selects which action runs on [target].
 */
class ClickHandler(val target: Any?, val id: Int) : View.OnClickListener {

    /**
     * Each id expects a target of one fixed type, and a mismatch throws ClassCastException. Any id
     * outside 0 to 15 falls through to the clear-history prompt.
     */
    override fun onClick(view: View) {
        when (id) {
            0 -> BaseLoadMoreModule.d(target as BaseLoadMoreModule, view)
            1 -> (target as CommonSuccessActivity).binding.ivDownload.performClick()
            2 -> {
                val activity = target as PhotoViewActivity
                val permissions = arrayOf("android.permission.CAMERA")
                PermissionUtils.permission(*permissions)
                    .callback(PermissionCallback(activity))
                    .request()
            }
            3 -> {
                target as NotificationActivity
                NotificationActivity.openNotificationRecord("3")
            }
            4 -> {
                val activity = target as PersonalProfileActivity
                // The default locale follows the activity's configuration before the picker is
                // built, so the picker's date text matches the screen.
                Locale.setDefault(activity.resources.configuration.locale)
                val listener = BirthdayPickerListener(activity)
                // Calendar fields 1, 2 and 5 are year, zero-based month and day of month, which is
                // the form DatePickerDialog takes.
                val year = activity.calendar.get(1)
                val month = activity.calendar.get(2)
                val day = activity.calendar.get(5)
                DatePickerDialog(activity, listener, year, month, day).show()
            }
            5 -> {
                val dialog = target as AddNoteDialog
                dialog.dismiss()
            }
            6 -> (target as HomeV3Fragment).mainFunctionModel.loadingLiveData.setValue(true)
            7 -> {
                val activity = target as AccountActiveActivity
                ActivityUtils.finishAllActivities(true)
                Router.route(activity, "/loginModule/login", null, null)
            }
            8 -> {
                val fragment = target as FillOutInformationAddressDetailFragment
                val bundle = fragment.arguments
                val operatorInfo = fragment.buildManagerInfo()
                // The operator info built again here is the one published to the view model.
                val value = fragment.buildManagerInfo()
                fragment.viewModel.managerInfo.setValue(value)
                // Throws if the fragment has no arguments. The same arguments bundle is updated
                // and then handed to the next step.
                bundle!!.putSerializable("operatorInfo", operatorInfo)
                fragment.navigateTo(R.id.action_fillOutInformationAddressDetailFragment_to_fillOutInformationThirdStepFragment, bundle)
            }
            9 -> {
                val fragment4 = target as FillOutInformationFourthStepFragment
                fragment4.pendingState = 2
                fragment4.showPicSelectDialog()
            }
            10 -> {
                val fragment3 = target as FillOutInformationThirdStepFragment
                val bankNameResp = fragment3.bankNameResp
                // A request is sent only while no response is held. Once one exists, later clicks
                // open the selector directly. The verifying flag and the loading state are set
                // before the request goes out.
                if (bankNameResp == null) {
                    fragment3.verifying = true
                    val viewModel = fragment3.viewModel
                    viewModel.bankNameResult.setValue(Resource.loading(null))
                    // The repository is created lazily on first request
                    if (viewModel.bankNameRepository == null) {
                        viewModel.bankNameRepository = BankNameRepository()
                    }
                    viewModel.bankNameRepository.sendRequest(BankNameCallback(viewModel) as RequestCallback<BankNameResp>)
                } else {
                    fragment3.showBankSelector(bankNameResp.bankInfos)
                }
            }
            11 -> {
                val activity = target as FuelPaymentQrCodeActivity
                activity.regenerateDialogShown = false
            }
            12 -> (target as TypeSelectView).showTypeSelection()
            13 -> {
                val activity = target as TransactionRecordsActivity
                KeyboardUtils.hideSoftInput(activity)
                // The default locale is aligned with the activity before the schedule picker is
                // created.
                Locale.setDefault(activity.resources.configuration.locale)
                val calendar = CalendarUtils.getCalendar()
                val startDate = activity.startDate
                val endDate = activity.endDate
                val dialog = ScheduleDatePickerDialog(endDate, calendar, startDate)
                // Picker results go back to the activity through dispatcher case 5.
                dialog.listener = CallbackDispatcher(dialog, activity, 5)
                dialog.show(activity.supportFragmentManager, "ScheduleDatePickerDialog")
            }
            14 -> {
                val activity = target as ReceivePaymentActivity
                // Does nothing until an amount is set and no operation is running, so the
                // permission request never starts early.
                if (activity.busy || !activity.amountSet) {
                    return
                }
                PermissionRequester(activity).request(m_2(activity))
            }
            15 -> {
                val cropFragment = target as CropFragment
                // After each quarter turn the image is refitted to the crop bounds.
                cropFragment.cropView.rotate(90)
                cropFragment.cropView.setImageToWrapCropBound(true)
            }
            else -> {
                val activity = target as TransferToBankActivity
                val builder = TipsDialog.Builder()
                builder.content = activity.getString(TransferR.string.are_you_sure_you_want_to_clear_the_recent_transfer_history)
                builder.leftText = activity.getString(TransferR.string.no)
                builder.rightText = activity.getString(TransferR.string.yes)
                // Only the confirming button is given an action here.
                builder.rightClickListener = ClickDispatcher(activity, 21)
                TipsDialog(builder).show(activity.supportFragmentManager, "")
            }
        }
    }
}
