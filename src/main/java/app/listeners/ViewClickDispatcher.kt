/*
 * Dispatches clicks for many screens through one listener, choosing behavior by the kind code
 * given at construction and casting target to the type that kind expects. The kinds cover:
 * bank-card verification, routing home, note and term dialogs, woreda selection from subsidy
 * config, and transaction-record date pickers. They also cover showing a note dialog, revealing a
 * virtual keyboard and routing to request money. A target of the wrong type throws
 * ClassCastException, and codes 2, 10 and any other unlisted kind do nothing.
 */
package app.listeners

import android.text.TextUtils
import android.view.View


import com.huawei.allmodules.ui.main.wallet.SubmitCodeActivity
import com.huawei.allmodules.ui.verify.VerifyPaymentResultActivity
import com.huawei.baselibs2.dialog.AddNoteDialog
import com.huawei.baselibs2.dialog.HourDatePickerDialog
import com.huawei.baselibs2.dialog.ScheduleDatePickerDialog
import com.huawei.digitalpayment.partner.webview.widget.TermDialog
import com.huawei.ethiopia.finance.repayment.dialog.LoanContractDialog
import com.huawei.ethiopia.offince.R
import com.huawei.ethiopia.offince.constants.FuelType
import com.huawei.ethiopia.offince.databinding.OffinceActivityInputFuelPaymentInfoNewBinding
import com.huawei.ethiopia.offince.fuel.activity.InputFuelPaymentIntoNewActivity
import com.huawei.ethiopia.offince.fuel.activity.WoredaCodeCallback
import com.huawei.ethiopia.transaction.activity.TransactionRecordsActivity
import com.huawei.ethiopia.transaction.activity.TransactionRecordsFragment
import com.huawei.payment.cash.cashin.activity.CashInConfirmAmountActivity
import com.huawei.viewlibs.view.VirtualKeyboardView
import com.huawei.requestmoney.RequestMoneyActivity
import network.ApiServiceClient
import pin.PinKeyManager
import app.bankcard.VerifyBankCardCallback
import app.bankcard.VerifyBankCardPresenter
import app.mvp.BaseView
import app.picker.DatePickerConfirmListener
import app.route.Router
import app.util5.getGmtPlus3Calendar
import app.util5.syncToServerTime
import fuel.subsidy.SubsidyConfigLoader

import java.util.ArrayList
import java.util.HashMap
import java.util.Locale

import org.json.JSONException
import org.json.JSONObject
import com.blankj.utilcode.util.KeyboardUtils

/** Routes multiple view-click handlers through one class. */
class ViewClickDispatcher(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val activity = target as SubmitCodeActivity
                // Builds the verify-bank-card request. accountNumber fills both cardSequenceNumber
                // and accountNumber, and the pin key version comes from the shared PinKeyManager.
                val params = HashMap<String, String>().apply {
                    put("bankShortCode", activity.bankShortCode)
                    put("cardType", "DEBIT")
                    put("pinVersion", PinKeyManager.pinKeyBean.pinKeyVersion)
                    put("initiatorPin", activity.encryptPin)
                    put("cardSequenceNumber", activity.accountNumber)
                    put("accountNumber", activity.accountNumber)
                }
                val presenter = activity.presenter as VerifyBankCardPresenter
                val call = ApiServiceClient.create().verifyBankCard(params)
                val view = presenter.source as BaseView
                // The presenter subscribes to the call and delivers its result through
                // VerifyBankCardCallback, bound to the presenter's source view.
                presenter.subscribeTo(call, VerifyBankCardCallback(presenter, view))
            }
            1 -> {
                val activity = target as VerifyPaymentResultActivity
                Router.route(activity, "/homev3/main", null, null)
                activity.finish()
            }
            3 -> (target as AddNoteDialog).let {
                // Passes the typed note to the dialog's callback before dismissing.
                it.callback.onSuccess(it.binding.etNote.text.toString())
                it.dismiss()
            }
            4 -> (target as TermDialog).let {
                // agreeListener is a static hook on TermDialog; when it is null, the click only
                // dismisses.
                TermDialog.agreeListener?.onClick(v)
                it.dismiss()
            }
            5 -> (target as LoanContractDialog).dismiss()
            6 -> {
                val activity = target as InputFuelPaymentIntoNewActivity
                // Needs both a region (pendingText) and a zone (pendingCode) selected, and the
                // woreda picker opens only for barrel fuel; otherwise the click does nothing.
                if (!TextUtils.isEmpty(activity.pendingText) && !TextUtils.isEmpty(activity.pendingCode)) {
                    if (activity.fuelType == FuelType.FUEL_BARREL) {
                        val regionJson = SubsidyConfigLoader.loadSubsidy(activity)
                        val regionName = activity.pendingText
                        val zoneName = activity.pendingCode
                        // Woreda names listed under the selected region and zone; null when the JSON is malformed.
                        val woredaList: ArrayList<String>? = try {
                            // Starts empty, so an unmatched region or zone gives an empty list
                            // rather than null.
                            var cityList = ArrayList<String>()
                            val regions = JSONObject(regionJson).getJSONArray("region")
                            for (i in 0 until regions.length()) {
                                val region = regions.get(i) as JSONObject
                                if (regionName == region.getString("name")) {
                                    val zones = region.getJSONArray("childs")
                                    for (j in 0 until zones.length()) {
                                        val zone = zones.get(j) as JSONObject
                                        if (zoneName == zone.getString("name")) {
                                            val woredas = zone.getJSONArray("childs")
                                            // Replaced for each matching zone. For example, region
                                            // A with zone B whose childs are x and y yields [x,
                                            // y]; a repeated zone name keeps the last match's
                                            // woredas.
                                            cityList = ArrayList(woredas.length())
                                            for (k in 0 until woredas.length()) {
                                                cityList.add((woredas.get(k) as JSONObject).getString("name"))
                                            }
                                        }
                                    }
                                }
                            }
                            cityList
                        } catch (e: JSONException) {
                            // A malformed JSON structure, such as a missing "region" or "childs"
                            // key, lands here.
                            null
                        }
                        // A null list makes onClick return without showing the dialog. Otherwise
                        // the names, the woreda text view, a title and WoredaCodeCallback are
                        // handed to the single-select dialog.
                        activity.showSingleSelectDialog(
                            woredaList ?: return,
                            (activity.binding as OffinceActivityInputFuelPaymentInfoNewBinding).letterGivenBy.tvWoreda,
                            activity.getString(R.string.design_standard_woreda),
                            WoredaCodeCallback(activity),
                        )
                    }
                }
            }
            7 -> {
                val activity = target as TransactionRecordsActivity
                KeyboardUtils.hideSoftInput(activity)
                // Sets the JVM default locale to the activity's configured locale before the
                // picker calendars are built.
                Locale.setDefault(activity.resources.configuration.locale)
                val nowCalendar = getGmtPlus3Calendar()
                val startCalendar = activity.startDateCalendar
                val minDateCalendar = activity.minDateCalendar
                // Builds the start-date picker from the min-date, current GMT+3 and current start
                // calendars, with confirm handled by DatePickerConfirmListener in mode 1.
                ScheduleDatePickerDialog(minDateCalendar, nowCalendar, startCalendar).let {
                    it.confirmClickListener = DatePickerConfirmListener(it, activity, 1)
                    it.show(activity.supportFragmentManager, "ScheduleDatePickerDialog")
                }
            }
            8 -> {
                val fragment = target as TransactionRecordsFragment
                val fragmentActivity = fragment.fragmentActivity
                KeyboardUtils.hideSoftInput(fragmentActivity)
                Locale.setDefault(fragmentActivity.resources.configuration.locale)
                val nowCalendar = getGmtPlus3Calendar()
                // Unlike kind 7, the current calendar is passed through syncToServerTime before
                // the end-date picker is built.
                syncToServerTime(nowCalendar)
                val endCalendar = fragment.endCalendar
                val maxCalendar = fragment.maxCalendar
                HourDatePickerDialog(maxCalendar, nowCalendar, endCalendar).let {
                    // Uses mode 2 with the fragment as owner, whereas kind 7 uses mode 1 with the
                    // activity.
                    it.confirmClickListener = DatePickerConfirmListener(it, fragment, 2)
                    it.show(fragmentActivity.supportFragmentManager, "HourDatePickerDialog")
                }
            }
            9 -> (target as CashInConfirmAmountActivity).showAddNoteDialog()
            // Only reveals the keyboard; a click here never hides it.
            11 -> (target as VirtualKeyboardView).let { keyboard ->
                if (keyboard.visibility == View.GONE) {
                    keyboard.visibility = View.VISIBLE
                }
            }
            // Unlike kind 1, this uses routeWithExecute with trailing integer arguments 0 and 1,
            // and the activity is not finished.
            12 -> Router.routeWithExecute(
                target as RequestMoneyActivity,
                "/requestMoneyModule/createRequestMoney",
                null,
                null,
                0,
                1,
            )
        }
    }
}
