/*
 * Routes clicks from many unrelated screens through one View.OnClickListener. The constructor
 * fixes a target object and an integer kind, and onClick casts the target to the screen class that
 * the kind's branch needs and runs that screen's action. The actions include dismissing a popup,
 * switching a pager page, validating input and sending a request, showing date pickers and tip
 * dialogs, and routing. Only the target and kind are held here, and each branch reads everything
 * else from the target's own fields, bindings and view models. Several branches hand the target on
 * to further listener objects, which handle the next click in the flow.
 */
package dispatch

import action.ActionCallback
import action.ActionRequestPresenter
import android.text.TextUtils
import android.view.View
import android.widget.PopupWindow
import android.widget.Toast
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SPUtils
import com.huawei.allmodules.ui.cashin.CashInGuideActivity
import com.huawei.allmodules.ui.registercustomer.RegisterSuccessActivity
import com.huawei.allmodules.ui.setting.password.ResetPinActivity
import com.huawei.baselibs2.dialog.ScheduleDatePickerDialog
import com.huawei.baselibs2.dialog.TransactionHistoryDatePickerDialog
import com.huawei.baselibs2.http.BaseResp
import com.huawei.common.widget.dialog.TipsDialog
import com.huawei.digitalpayment.partner.basic.adpop.AdDialog
import com.huawei.digitalpayment.partner.homev3.fragment.BalanceCommissionFragment
import com.huawei.ethiopia.componentlib.service.AppService
import com.huawei.ethiopia.finance.databinding.FinanceActivityFinanceLoanHomeBinding
import com.huawei.ethiopia.finance.loan.activity.FinanceLoanHomeActivity
import com.huawei.ethiopia.finance.saving.activity.SavingActivity
import com.huawei.ethiopia.login.activity.LoginFirstActivity
import com.huawei.ethiopia.login.databinding.ActivityLoginFirstBinding
import com.huawei.ethiopia.login.dialog.SelectChannelDialog
import com.huawei.ethiopia.login.fragment.FillOutInformationLastStepFragment
import com.huawei.ethiopia.login.repository.QueryLoginTypeRepository
import com.huawei.ethiopia.offince.constants.FuelType
import com.huawei.ethiopia.offince.fuel.activity.FuelPaymentActivity
import com.huawei.module_transfer.databinding.ActivityB2cPocketMoneyBinding
import com.huawei.module_transfer.ui.pocket_money.B2CPocketMoneyActivity
import com.huawei.payment.allmodules.R
import com.huawei.payment.cash.cashout.activity.CashOutReceiverCodeActivity
import com.huawei.requestmoney.RequestMoneyDetailActivity
import app.datefilter.ClickHandler
import app.datefilter.DateFilterPopup
import app.util5.clearSecondsAndMillis
import app.util5.parseCalendarDateTime
import app.callback.RequestCallback
import com.google.gson.JsonObject
import app.login.fillout.LastStepChannelListener
import dateformat.DateFormatUtil
import app.keys.ClickGuard
import app.keys.KeyUtils
import app.listeners.GuardedClickListener
import app.login.callback.LoginFirstCallback
import loginquery.PendingLoginTypeQuery
import app.mvp.BaseView
import app.mvvm.ui.Resource
import network.ApiServiceClient
import app.route.Router
import io.reactivex.rxjava3.core.Observable as ApiCall
import toast.ToastUtils2
import java.util.Calendar
import java.util.HashMap
import java.util.Locale

/**
 * One listener class serves many screens and picks its action from kind. The target must be the
 * type that kind expects, or the cast throws ClassCastException. Kinds 0 to 16 and 18 are matched
 * explicitly; any other value falls through to the RequestMoneyDetailActivity branch.
 */
class ClickDispatcher(@JvmField val target: Any, @JvmField val kind: Int) : View.OnClickListener {

    /**
     * Each click runs exactly one branch and nothing is kept between clicks, so the same listener
     * can fire again and again. A branch that returns early leaves the target as it was.
     */
    override fun onClick(view: View) {
        when (kind) {
            // 0: HomeFragment popup
            0 -> {
                (target as PopupWindow).dismiss()
            }
            // 1: DateFilterPopup
            1 -> {
                val popup = target as DateFilterPopup
                // Clicks on the same view within 1500 ms of the previous one return here, so a
                // double tap opens only one date picker.
                if (ClickGuard.isRepeatedClick(view, 1500L)) return
                // The default locale is set from the popup context's configuration before
                // Calendar.getInstance below, so the new calendar uses that locale rather than the
                // earlier process default.
                Locale.setDefault(popup.context.resources.configuration.locale)
                val cal = Calendar.getInstance()
                // The picker starts from the current time and gets the start of the popup's
                // current date range as its bound.
                val dp = ScheduleDatePickerDialog(null, cal, popup.dateRange.start)
                // The confirm button is wired to a kind 0 ClickHandler that holds both the popup
                // and this dialog. It is set before show, so the first confirm is already handled.
                dp.confirmClickListener = ClickHandler(popup, dp, 0)
                dp.show(popup.fragmentManager, "")
            }
            // 2: RegisterSuccessActivity
            2 -> {
                val activity = target as RegisterSuccessActivity
                activity.openActivity(CashInGuideActivity::class.java, true)
            }
            // 3: ResetPinActivity
            3 -> {
                val activity = target as ResetPinActivity
                // Input is trimmed, so an id number of only spaces counts as empty: it is rejected
                // with a long toast and no request is sent.
                val code = activity.binding.editText.text.toString().trim()
                val display = activity.binding.spinner.selectedItem.toString()
                if (TextUtils.isEmpty(code)) {
                    ToastUtils2.show(Toast.LENGTH_LONG,
                        activity.getString(R.string.app_please_input_id_number))
                    return
                }
                // The spinner shows display text, and findKeyByValue maps it back to its key
                // through the activity's dictResp. That key is sent as idType beside the trimmed
                // idNo.
                val key = KeyUtils.findKeyByValue(display, activity.dictResp)
                val presenter = activity.presenter as ActionRequestPresenter
                val map = HashMap<String, String>()
                map["idType"] = key
                map["idNo"] = code
                val call: ApiCall<BaseResp> = ApiServiceClient.create().resetPin(map)
                // The presenter's source must be a BaseView or this cast throws
                // ClassCastException, after the call is built but before anything is subscribed.
                val baseView = presenter.source as BaseView
                presenter.subscribeTo(call, ActionCallback(presenter, baseView))
            }
            // 5: BalanceCommissionFragment
            5 -> {
                val fragment = target as BalanceCommissionFragment
                // The route is always null here, so nothing is opened
                if (!TextUtils.isEmpty(null)) {
                    Router.route(
                        fragment.activity,
                        null, null, null
                    )
                }
            }
            // 6: FinanceLoanHomeActivity
            6 -> {
                // Jumps straight to the pager's second page, index 1, and false turns off the
                // scroll animation.
                val activity = target as FinanceLoanHomeActivity
                (activity.binding as FinanceActivityFinanceLoanHomeBinding)
                    .viewPager.setCurrentItem(1, false)
            }
            // 9: SavingActivity
            9 -> {
                // TextUtils.equals is case sensitive, so a bank code of "awash" gets the generic
                // tip, while "Awash" gets the Awash tip.
                val savingActivity = target as SavingActivity
                // TextUtils.equals accepts null, so a null bank code falls through to the generic tip like
                // any other unmatched value.
                val tip = if (TextUtils.equals("Siinqee", savingActivity.bankCode)) {
                    savingActivity.getString(
                        com.huawei.ethiopia.finance.R.string.deactivated_telebirr_siinqee_service_tip
                    )
                } else if (TextUtils.equals("Awash", savingActivity.bankCode)) {
                    savingActivity.getString(
                        com.huawei.ethiopia.finance.R.string.deactivated_telebirr_awash_service_tip
                    )
                } else {
                    savingActivity.getString(
                        com.huawei.ethiopia.finance.R.string.after_you_deactivated_the_telebirr_sanduq_service_you_will_be_not_able_to_view_your_history_records_and_use_telebirr_sanduq_service
                    )
                }
                // The dialog offers cancel on the left and confirm on the right. Only the right
                // button gets a listener here: an app.click.ClickDispatcher of kind 14 that holds
                // the saving activity.
                val builder = TipsDialog.Builder()
                builder.content = tip
                builder.leftText = savingActivity.getString(
                    com.huawei.ethiopia.finance.R.string.designstandard_cancel
                )
                builder.rightText = savingActivity.getString(
                    com.huawei.ethiopia.finance.R.string.designstandard_confirm
                )
                builder.rightClickListener = app.click.ClickDispatcher(savingActivity, 14)
                TipsDialog(builder).show(
                    savingActivity.supportFragmentManager, "tipsDialog"
                )
            }
            // 10: LoginFirstActivity
            10 -> {
                // The terms checkbox gates the whole login. If it is unchecked, the keyboard is
                // hidden and a long toast is shown before anything is read or stored.
                if (!(target as LoginFirstActivity)
                        .let { (it.binding as ActivityLoginFirstBinding).cbTermsOfService.isChecked }
                ) {
                    KeyboardUtils.hideSoftInput(target)
                    ToastUtils2.show(
                        Toast.LENGTH_LONG,
                        target.getString(
                            com.huawei.ethiopia.login.R.string.login_before_login_please_agree_with_terms_conditions_first
                        )
                    )
                    return
                }
                val activity = target
                // getAccount and getPassword give the short code and operator code. These are
                // compared with the last pair stored under login_sp_name.
                val shortCode = activity.getAccount()
                val opCode = activity.getPassword()
                val cache = SPUtils.getInstance("login_sp_name")
                val savedShortCode = cache.getString("recent_login_short_code")
                val savedOpCode = SPUtils.getInstance("login_sp_name")
                    .getString("recent_login_operator_code")
                // A changed short code or operator drops the cached app data
                if (shortCode != savedShortCode || opCode != savedOpCode) {
                    Router.getProvider(AppService::class.java).clearCache()
                }
                // The new pair is written before the query is sent, so the next click compares
                // against this attempt even if this login fails. With false, SPUtils writes
                // through apply instead of a blocking commit.
                SPUtils.getInstance("login_sp_name").put("recent_login_short_code", shortCode, false)
                SPUtils.getInstance("login_sp_name").put("recent_login_operator_code", opCode, false)
                val viewModel = target.viewModel
                val queryShortCode = target.getAccount()
                val queryOpCode = target.getPassword()
                val resource = viewModel.loginResult
                // loginResult is set to a loading Resource before either path below, so observers
                // see loading even when the query is deferred.
                resource.setValue(Resource.loading(null))
                val dateUtil = DateFormatUtil()
                val callback = LoginFirstCallback(viewModel)
                val langCached = Router.getProvider(AppService::class.java)
                // If AppService already has a language, the login-type query is sent at once with
                // the callback as its RequestCallback. Otherwise a PendingLoginTypeQuery is
                // registered with AppService instead, carrying both codes, a DateFormatUtil and
                // the same callback, and no request goes out on this click.
                if (!TextUtils.isEmpty(langCached.getLanguage())) {
                    if (!TextUtils.isEmpty(Router.getProvider(AppService::class.java).getLanguage())) {
                        QueryLoginTypeRepository(queryShortCode, queryOpCode)
                            .sendRequest(callback as RequestCallback<JsonObject>)
                    }
                } else {
                    Router.getProvider(AppService::class.java)
                        .registerCallback(
                            PendingLoginTypeQuery(dateUtil, queryShortCode, queryOpCode, callback)
                        )
                }
            }
            // 11: FillOutInformationLastStepFragment
            11 -> {
                val fragment = target as FillOutInformationLastStepFragment
                val contact = fragment.contactConfig
                // A missing contact config or an empty channel list makes the click do nothing.
                // Otherwise the keyboard is hidden and a channel picker is built.
                if (contact != null && contact.getChannel().size != 0) {
                    KeyboardUtils.hideSoftInput(fragment.requireActivity())
                    val title = fragment.getString(
                        com.huawei.ethiopia.login.R.string.preferred_notification_channel
                    )
                    val channels = fragment.contactConfig.getChannel()
                    SelectChannelDialog(
                        title,
                        channels,
                        LastStepChannelListener(fragment)
                    ).also {
                        // The dialog is stored in channelDialog before it is shown, so the
                        // fragment keeps a handle to it. fragmentManager!! throws
                        // NullPointerException if the fragment has no manager when clicked.
                        fragment.channelDialog = it
                        it.show(fragment.fragmentManager!!, "")
                    }
                }
            }
            // 12: FuelPaymentActivity
            12 -> {
                (target as FuelPaymentActivity).openPaymentInfo(FuelType.FUEL_COUPON)
            }
            // 15: B2CPocketMoneyActivity
            15 -> {
                val activity = target as B2CPocketMoneyActivity
                KeyboardUtils.hideSoftInput(activity)
                // As in the date filter branch, the default locale is reset from the activity's
                // configuration before any calendar is parsed or shown.
                Locale.setDefault(activity.resources.configuration.locale)
                // When the start-time field has text, the text is parsed into a calendar, passed
                // through clearSecondsAndMillis and stored as maxDateCalendar. With empty text,
                // the stored maxDateCalendar is kept.
                if (!TextUtils.isEmpty((activity.binding as ActivityB2cPocketMoneyBinding)
                        .cvStartTime.text)) {
                    val startText = (activity.binding as ActivityB2cPocketMoneyBinding)
                        .cvStartTime.text
                    activity.maxDateCalendar = parseCalendarDateTime(startText)
                        .also { clearSecondsAndMillis(it) }
                }
                // All three calendars are read after that update, so the picker gets the fresh
                // bound.
                val max = activity.maxDateCalendar
                val start = activity.startDateCalendar
                val end = activity.endDateCalendar
                // The confirm listener is a kind 7 GuardedClickListener that holds both the dialog
                // and the activity. It is set before show.
                TransactionHistoryDatePickerDialog(start, end, max)
                    .also { dlg ->
                        dlg.onConfirmClickListener = GuardedClickListener(dlg, activity, 7)
                        dlg.show(activity.supportFragmentManager, "")
                    }
            }
            // 16: CashOutReceiverCodeActivity
            16 -> {
                val activity = target as CashOutReceiverCodeActivity
                // Requests a QR code for the activity's current amount with the fixed code "01".
                // The result is not handled in this listener.
                activity.viewModel.requestQrCode(activity.amount, "01")
            }
            // 18: AdDialog, the ad image opens the ad's route when it has one
            18 -> {
                val dialog = target as AdDialog
                val execute = dialog.adParams.execute
                // An empty or null execute route skips routing, so a tap on an ad without a route
                // does nothing.
                if (!TextUtils.isEmpty(execute)) {
                    Router.route(dialog.activity, execute, null, null)
                }
            }
            // 17: RequestMoneyDetailActivity
            else -> {
                // Any kind without its own branch lands here, so for those kinds the target must
                // be a RequestMoneyDetailActivity.
                val activity = target as RequestMoneyDetailActivity
                val tipsTitle = activity.getString(
                    com.huawei.requestmoney.R.string.did_you_want_to_reject_the_request_order
                )
                // The tapped view is passed on with the reject-request title, so showConfirmDialog
                // gets the view that was clicked.
                activity.showConfirmDialog(view, tipsTitle)
            }
        }
    }
}
