/*
 * Runs one of several screen actions on a view click, chosen by the id given at construction. Each
 * branch casts the stored target to the screen type it expects, so a null target or a target of
 * another type throws when the view is clicked. Ids 1 and 3 to 10 have their own branches. Any
 * other id, 2 included, is handled as the transfer-to-bank screen.
 */
package action2

import com.huawei.ethiopia.login.model.BankNameResp
import app.callback.RequestCallback
import android.app.DatePickerDialog
import android.view.View

import com.huawei.allmodules.ui.common.CommonSuccessActivity
import com.huawei.allmodules.ui.notification.NotificationActivity
import com.huawei.allmodules.ui.registercustomer.PersonalProfileActivity
import com.huawei.common.widget.dialog.AddNoteDialog
import com.huawei.common.widget.dialog.TipsDialog
import com.huawei.digitalpayment.partner.homev3.fragment.HomeV3Fragment
import com.huawei.ethiopia.login.R
import com.huawei.ethiopia.login.activity.AccountActiveActivity
import com.huawei.ethiopia.login.fragment.FillOutInformationAddressDetailFragment
import com.huawei.ethiopia.login.fragment.FillOutInformationFourthStepFragment
import com.huawei.ethiopia.login.fragment.FillOutInformationThirdStepFragment
import com.huawei.ethiopia.login.repository.BankNameRepository
import com.huawei.payment.transfer.R as TransferR
import com.huawei.payment.transfer.bank.activity.TransferToBankActivity

import app.click.ClickDispatcher
import app.dialog.BirthdayPickerListener
import app.login.callback.BankNameCallback
import app.mvvm.ui.Resource
import app.route.Router

import java.util.Locale
import com.blankj.utilcode.util.ActivityUtils

/**
 * Click listener shared by several screens; [id] selects which action runs on [target].
 */
class ClickHandler(val target: Any?, val id: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (id) {
            // Forwards the click to the download button, so that button's own listener does the
            // work.
            1 -> (target as CommonSuccessActivity).binding.ivDownload.performClick()
            3 -> {
                // The cast only checks the target's type, because the call after it is static and
                // does not use the target.
                target as NotificationActivity
                NotificationActivity.openNotificationRecord("3")
            }
            4 -> {
                val activity = target as PersonalProfileActivity
                // Sets the process-wide default locale from the activity's configuration before
                // the picker is built.
                Locale.setDefault(activity.resources.configuration.locale)
                val listener = BirthdayPickerListener(activity)
                val year = activity.calendar.get(1)
                val month = activity.calendar.get(2)
                val day = activity.calendar.get(5)
                // The picker opens on the date currently held in the activity's calendar and
                // reports the chosen date to BirthdayPickerListener.
                DatePickerDialog(activity, listener, year, month, day).show()
            }
            5 -> {
                val dialog = target as AddNoteDialog
                dialog.dismiss()
            }
            // Setting true on this LiveData notifies whatever observes it on the fragment's model.
            6 -> (target as HomeV3Fragment).mainFunctionModel.loadingLiveData.setValue(true)
            7 -> {
                val activity = target as AccountActiveActivity
                // All open activities are finished first, and then the login route is started from
                // this activity, which is already finishing.
                ActivityUtils.finishAllActivities(true)
                Router.route(activity, "/loginModule/login", null, null)
            }
            8 -> {
                val fragment = target as FillOutInformationAddressDetailFragment
                val bundle = fragment.arguments
                // buildManagerInfo is called twice, so the bundle and the view model each receive
                // a separate result.
                val operatorInfo = fragment.buildManagerInfo()
                val value = fragment.buildManagerInfo()
                fragment.viewModel.managerInfo.setValue(value)
                // The fragment must have arguments, because a null bundle throws here before
                // navigation happens.
                bundle!!.putSerializable("operatorInfo", operatorInfo)
                fragment.navigateTo(R.id.action_fillOutInformationAddressDetailFragment_to_fillOutInformationThirdStepFragment, bundle)
            }
            9 -> {
                val fragment = target as FillOutInformationFourthStepFragment
                fragment.pendingState = 2
                fragment.showPicSelectDialog()
            }
            10 -> {
                val fragment = target as FillOutInformationThirdStepFragment
                val bankNameResp = fragment.bankNameResp
                // With no bank list loaded yet, the click starts a fetch. Once bankNameResp is
                // set, later clicks open the selector from it directly.
                if (bankNameResp == null) {
                    fragment.verifying = true
                    val viewModel = fragment.viewModel
                    viewModel.bankNameResult.setValue(Resource.loading(null))
                    // The repository is created lazily on first request
                    if (viewModel.bankNameRepository == null) {
                        viewModel.bankNameRepository = BankNameRepository()
                    }
                    // BankNameCallback is given the view model, so the response is handled there
                    // rather than in this click.
                    viewModel.bankNameRepository.sendRequest(BankNameCallback(viewModel) as RequestCallback<BankNameResp>)
                } else {
                    fragment.showBankSelector(bankNameResp.bankInfos)
                }
            }
            else -> {
                val activity = target as TransferToBankActivity
                val builder = TipsDialog.Builder()
                // Builds a yes/no confirmation in which only the right button gets a listener,
                // dispatched with id 21 on the same activity.
                builder.content = activity.getString(TransferR.string.are_you_sure_you_want_to_clear_the_recent_transfer_history)
                builder.leftText = activity.getString(TransferR.string.no)
                builder.rightText = activity.getString(TransferR.string.yes)
                builder.rightClickListener = ClickDispatcher(activity, 21)
                // The dialog is shown through the activity's fragment manager with an empty tag.
                TipsDialog(builder).show(activity.supportFragmentManager, "")
            }
        }
    }
}
