/*
 * Routes clicks from many screens and dialogs through one View.OnClickListener: an integer code
 * fixed at construction picks the action, and the untyped target is cast to the class that code
 * expects. Each branch then acts on that target. It may navigate by route string with a Bundle,
 * dismiss or finish the target, or show a dialog or popup. It may also send a receiver check
 * through the screen's presenter, or copy form data into an activity and view model before moving
 * to the next step. Pairing each code with its target type is the caller's job, and a mismatch
 * fails at the cast only when the view is clicked.
 */
package app.ui2

import network.ApiServiceClient

import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import android.util.SparseArray
import android.view.View

import com.blankj.utilcode.util.SPUtils
import com.huawei.allmodules.ui.main.shop.activity.StaffInfoActivity
import com.huawei.allmodules.ui.notification.NotificationActivity
import com.huawei.allmodules.ui.registercustomer.EnterCodeActivity
import com.huawei.allmodules.ui.setpin.SetPinActivity
import com.huawei.baselibs2.bean.NotificationMessageBean
import com.huawei.baselibs2.http.BaseResp
import com.huawei.baselibs2.base.BaseDialog
import com.huawei.digitalpayment.partner.basic.update.UpdateRemindDialog
import com.huawei.digitalpayment.partner.webview.widget.TermDialog
import com.huawei.ethiopia.finance.databinding.ActivityFinanceRepaymentBinding
import com.huawei.ethiopia.finance.repayment.activity.FinanceRepaymentActivity
import com.huawei.ethiopia.finance.repayment.dialog.LoanContractDialog
import com.huawei.ethiopia.finance.repayment.resp.ContractResp
import com.huawei.ethiopia.login.R
import com.huawei.ethiopia.login.activity.FillOutInformationActivity
import com.huawei.ethiopia.login.activity.TermsAgreeActivity
import com.huawei.ethiopia.login.fragment.FillOutInformationFourthStepFragment
import com.huawei.ethiopia.login.model.TinInfo
import com.huawei.ethiopia.login.viewmodel.FillOutInformationFourthStepViewModel
import com.huawei.payment.cash.cashin.activity.CashInConfirmAmountActivity
import com.huawei.payment.lib.image.crop.CropActivity
import com.huawei.payment.lib.image.crop.view.GestureCropImageView
import com.huawei.payment.transfer.bank.activity.TransferToBankActivity
import com.huawei.payment.transfer.bank.dialog.SelectBankDialog
import com.huawei.payment.transfer.bank.resp.TransferBankAccount
import com.huawei.viewlibs.view.VirtualKeyboardView

import app.registration.VerifyCodePresenter
import app.registration.BaseRespCallback
import app.mvp.BaseView
import app.binding.SelectionResultHandler
import app.route.Router
import app.keys.ClickGuard
import io.reactivex.rxjava3.core.Observable as ApiCall

import java.io.File
import com.huawei.ethiopia.transaction.activity.TransactionRecordsActivity

/**
 * Shared click listener; [click] selects which handler runs for [target].
 */
class ClickDispatcher(val target: Any, val click: Int) :
    View.OnClickListener {
    /**
     * Codes with no branch of their own, such as 1, 2, 3, 13, 15 or 20 and above, fall through to
     * the else branch, so their target must be a VirtualKeyboardView.
     */
    override fun onClick(v: View) {
        when (click) {
            0 -> {
                val bean = target as NotificationMessageBean
                // TextUtils.isEmpty is true for both null and "", so a message without a card
                // action does nothing on tap.
                if (!TextUtils.isEmpty(bean.cardExecute)) {
                    Router.navigate(null, bean.cardExecute, null, null)
                }
            }
            4 -> (target as StaffInfoActivity).requestReactivateStaff()
            5 -> NotificationActivity.openNotificationRecord("0")
            6 -> {
                val activity = target as EnterCodeActivity
                // Ignore repeated taps within one second
                if (!ClickGuard.isRepeatedClick(v, 1000L)) {
                    val presenter = activity.presenter as VerifyCodePresenter
                    val msisdn = activity.phoneNumber
                    // The request body is a single-entry map; a phone number such as 0911 becomes
                    // receiverMsisdn=0911.
                    val map = HashMap<String, String>()
                    map["receiverMsisdn"] = msisdn
                    val call: ApiCall<BaseResp> = ApiServiceClient.create().checkReceiver(map)
                    val view = presenter.source as BaseView
                    // The presenter runs the call, and BaseRespCallback passes the response back
                    // to the presenter and to the view taken from its source.
                    presenter.subscribeTo(call, BaseRespCallback(presenter, view))
                }
            }
            7 -> (target as SetPinActivity).finish()
            8 -> {
                val dialog: BaseDialog = target as UpdateRemindDialog
                val spUtils = SPUtils.getInstance()
                // The tap time is stored as epoch milliseconds under APP_UPDATE_LATER_TIME before
                // the dialog closes.
                val currentTimeMillis = System.currentTimeMillis()
                spUtils.put("APP_UPDATE_LATER_TIME", currentTimeMillis)
                dialog.dismiss()
            }
            9 -> {
                val dialog = target as TermDialog
                // The disagree listener is read from TermDialog itself, not from this instance; when it is
                // null the dialog still closes.
                val listener: View.OnClickListener? = TermDialog.disagreeListener
                if (listener != null) {
                    listener.onClick(v)
                }
                dialog.dismiss()
            }
            10 -> {
                // With no listener set, the tap does nothing and the contract dialog stays open.
                val listener = (target as LoanContractDialog).listener
                if (listener != null) {
                    // The listener is the repayment screen's callback, holding that screen and the chosen contract
                    val confirmAction =
                        listener as app.listeners.DateAndContractListener
                    val activity = confirmAction.a as FinanceRepaymentActivity
                    val contractResp = confirmAction.b as ContractResp
                    // The confirmation route receives exactly two values: the selected contract,
                    // serialized, and the repayment type text currently shown on the screen.
                    val bundle = Bundle(1)
                    bundle.putSerializable("contractResp", contractResp)
                    bundle.putString(
                        "rePaymentType",
                        (activity.binding as ActivityFinanceRepaymentBinding).inputSelectRepaymentType.text
                    )
                    Router.navigate(null, "/finance/repaymentConfirmation", bundle, null)
                }
            }
            11 -> {
                val activity = target as TermsAgreeActivity
                val bundle = Bundle(1)
                // A pdfDirectory of dir and a pdfFileName of a.pdf give dir/a.pdf with the platform
                // separator.
                bundle.putString("filePath", "${activity.pdfDirectory}${File.separator}${activity.pdfFileName}")
                Router.navigate(null, "/loginModule/createNewAccountOTP", bundle, null)
            }
            12 -> {
                val fragment = target as FillOutInformationFourthStepFragment
                val arguments: Bundle? = fragment.arguments
                // buildTinInfo is called once for the activity and again for the view model, so
                // each holds the object returned by its own call.
                val info: TinInfo = fragment.buildTinInfo()
                (fragment.activity as FillOutInformationActivity).tinInfo = info
                val viewModelInfo: TinInfo = fragment.buildTinInfo()
                fragment.viewModel.tinInfo.value = viewModelInfo
                val viewModel: FillOutInformationFourthStepViewModel = fragment.viewModel
                // The fragment's cached bitmaps, keyed by int, are passed to the view model so the
                // last step can read the images.
                val bitmaps: SparseArray<Bitmap> = fragment.bitmapCache
                viewModel.images.value = bitmaps
                // The fragment's own arguments, possibly null, are forwarded unchanged to the last
                // step.
                fragment.navigateTo(
                    R.id.action_fillOutInformationFourthStepFragment_to_fillOutInformationLastStepFragment,
                    arguments
                )
            }
            // The records screen's query again (the real case names onRetryClick).
            14 -> (target as TransactionRecordsActivity).loadTransactions()
            16 -> (target as SelectBankDialog).dismiss()
            17 -> {
                with(target as CashInConfirmAmountActivity) {
                    // The activity itself is passed to show as the context for the popup keyboard.
                    keyboardPop.show(this@with)
                }
            }
            18 -> {
                val activity = target as CropActivity
                val imageView: GestureCropImageView = activity.gestureCropImageView
                // Rotating by the negative of the current angle brings the image back to zero; at
                // 90 degrees, postRotate(-90) leaves 0.
                imageView.postRotate(-imageView.currentAngle)
                activity.gestureCropImageView.setImageToWrapCropBound(true)
            }
            19 -> {
                val activity = target as TransferToBankActivity
                val accounts: ArrayList<TransferBankAccount>? = activity.bankAccounts
                // When the account list is null or empty, no dialog is built and the tap has no
                // effect.
                if (accounts != null && accounts.size != 0) {
                    val dialog = SelectBankDialog(activity.bankAccounts)
                    // The selection handler receives both the activity and the dialog, so a chosen
                    // account can be applied to the screen and the dialog closed.
                    dialog.itemClickListener = SelectionResultHandler(activity, dialog) as com.huawei.payment.mvvm.DataBindingAdapter.ItemClickListener<TransferBankAccount>
                    dialog.show(activity.supportFragmentManager, "")
                }
            }
            else -> {
                val keyboard: View = target as VirtualKeyboardView
                // Only GONE is switched to VISIBLE; a keyboard that is INVISIBLE stays as it is,
                // and one already visible is left alone.
                if (keyboard.visibility == View.GONE) {
                    keyboard.visibility = View.VISIBLE
                }
            }
        }
    }
}
