/*
 * Runs one of several screen actions when a view is clicked, chosen by the integer kind fixed at
 * construction. Each branch casts the target to the one type that kind expects, so a mismatched
 * pair throws ClassCastException on the first click. Some branches only dismiss a dialog or call a
 * method on the target. Others read the target's bindings and state, pack them into a Bundle and
 * hand it to Router for navigation. A kind with no branch makes the click do nothing.
 */
package app.dispatch2

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import app.analytics.AnalyticsTracker
import app.route.Router
import app.loan.LoanUtils
import app.region.SubsidyRegionLoader
import app.util4.PhoneNumberUtils
import app.finance.repayment.PinConfirmCallback
import app.login.callback.CreateAccountOtpCallback
import app.callback.RequestCallback
import com.huawei.ethiopia.login.model.OtpResp
import com.huawei.allmodules.ui.main.shop.activity.StaffInfoActivity
import com.huawei.allmodules.ui.scan.ScanActivity
import com.huawei.baselibs2.dialog.AddNoteDialog
import com.huawei.digitalpayment.partner.basic.adpop.AdDialog
import com.huawei.ethiopia.finance.loan.activity.ApplyLoanProductActivity
import com.huawei.ethiopia.finance.repayment.activity.FinanceRepaymentConfirmationActivity
import com.huawei.ethiopia.login.R
import com.huawei.ethiopia.login.activity.CreateNewAccountActivity
import com.huawei.ethiopia.login.databinding.ActivityCreateNewAccountBinding
import com.huawei.ethiopia.login.fragment.FillOutInformationSecondFragment
import com.huawei.ethiopia.login.repository.VerifyOtpRepository
import com.huawei.ethiopia.login.viewmodel.CreateNewAccountViewModel
import com.huawei.ethiopia.offince.constants.FuelType
import com.huawei.ethiopia.offince.databinding.OffinceActivityInputFuelPaymentInfoNewBinding
import com.huawei.ethiopia.offince.fuel.activity.InputFuelPaymentIntoNewActivity
import com.huawei.ethiopia.offince.fuel.activity.ZoneCodeCallback
import com.huawei.module_transfer.databinding.ActivityC2bTransferBinding
import com.huawei.module_transfer.ui.c2b.C2BTransferActivity
import com.huawei.payment.cash.cashin.activity.CashInConfirmAmountActivity
import com.huawei.payment.checkout.LaunchPinPayEnum
import com.huawei.payment.checkout.launchpin.LaunchPinManager
import com.huawei.payment.transfer.bank.dialog.SelectServiceNumberDialog
import com.huawei.baselibs2.widget.TypeSelectView
import java.util.ArrayList
import java.util.HashMap
import org.json.JSONException
import org.json.JSONObject

/** Shared click listener; [kind] selects which screen action runs on [target]. */
class DispatchClickListener(val target: Any, val kind: Int) : View.OnClickListener {

    /**
     * The view argument is used only by kind 2; every other branch acts on the target alone.
     */
    override fun onClick(view: View) {
        when (kind) {
            18 -> (target as SelectServiceNumberDialog).dismiss()
            6 -> (target as AdDialog).dismiss()
            5 -> (target as AddNoteDialog).dismiss()
            15 -> {
                val c2BTransferActivity = target as C2BTransferActivity
                val trim = (c2BTransferActivity.binding as ActivityC2bTransferBinding).inputAmount.text
                // TextUtils.isEmpty is true only for null or zero length, so an amount of just
                // spaces still goes on to the confirm screen.
                if (!TextUtils.isEmpty(trim)) {
                    val bundle = Bundle(2)
                    bundle.putString("amount", trim)
                    bundle.putSerializable("bindCustomer", c2BTransferActivity.bindCustomerBean)
                    Router.route(c2BTransferActivity, "/transferModule/c2bTransferConfirm", bundle, null)
                }
            }
            // Logs a bank-specific analytics event, then opens the PIN screen; for example, a
            // mapped bank name "X" gives the event "X_loan_AMT_confirm_v1".
            7 -> {
                val activity = target as ApplyLoanProductActivity
                AnalyticsTracker.trackEvent(String.format("%s_loan_AMT_confirm_v1", LoanUtils.mapBankName(activity.bankCode)))
                Router.routeWithExecute(activity, "/basePin/identify_pin", null, null, 0, 0x64)
            }
            11 -> {
                val createNewAccountActivity = target as CreateNewAccountActivity
                (createNewAccountActivity.binding as ActivityCreateNewAccountBinding).lbNext.startLoading()
                // The phone input has its country code stripped, and the result is passed with
                // "251" put in front. That is the number sent with the OTP.
                val stripCountryCode = "251" + PhoneNumberUtils.stripCountryCode((createNewAccountActivity.binding as ActivityCreateNewAccountBinding).cvPhoneNumber.getText())
                // Trimming drops every leading and trailing character at or below a space, control
                // characters included, not only blanks.
                val trim2 = (createNewAccountActivity.binding as ActivityCreateNewAccountBinding).cvOtp.getText().trim { it <= ' ' }
                val viewModel = createNewAccountActivity.viewModel as CreateNewAccountViewModel
                // The OTP result goes to the view model through CreateAccountOtpCallback; nothing
                // in this method stops the loading animation started above.
                VerifyOtpRepository(trim2, stripCountryCode).sendRequest(
                    CreateAccountOtpCallback(viewModel) as RequestCallback<OtpResp>
                )
            }
            12 -> {
                val fillOutInformationSecondFragment = target as FillOutInformationSecondFragment
                // The fragment's own arguments Bundle is changed in place and passed on, so the
                // next fragment gets the earlier keys plus "addressInfo"; the non-null assertion
                // below throws if the fragment has no arguments.
                val arguments = fillOutInformationSecondFragment.getArguments()
                val buildAddressBean = fillOutInformationSecondFragment.buildAddressBean()
                fillOutInformationSecondFragment.pushValuesToViewModel()
                arguments!!.putSerializable("addressInfo", buildAddressBean)
                fillOutInformationSecondFragment.navigateTo(
                    R.id.action_fillOutInformationSecondFragment_to_fillOutInformationAddressDetailFragment,
                    arguments
                )
            }
            9 -> {
                val financeRepaymentConfirmationActivity = target as FinanceRepaymentConfirmationActivity
                val contractDetail = financeRepaymentConfirmationActivity.contractResp.getContractDetail()
                val identity = financeRepaymentConfirmationActivity.contractResp.getIdentity()
                // Holds the repayment request fields (unpaid amount, identifier type and value,
                // contract number, repayment type), which go to the PIN screen under "params".
                val hashMap2 = HashMap<String, Any?>()
                hashMap2["amount"] = contractDetail.unpaidAmount
                hashMap2["identifierType"] = identity.getIdentifierType()
                hashMap2["identifier"] = identity.getIdentifier()
                hashMap2["contractNo"] = contractDetail.contractId
                hashMap2["rePaymentType"] = financeRepaymentConfirmationActivity.rePaymentType
                val launchPinManager = LaunchPinManager.getInstance()
                val unpaidAmountDisplay = contractDetail.unpaidAmountDisplay
                val currency = contractDetail.currency
                val launchPinPayEnum = LaunchPinPayEnum.FINANCE_REPAYMENT
                // The callback is set on the manager before routing, so the PIN result comes back
                // to this activity; setting it again from another screen replaces it.
                launchPinManager.callback = PinConfirmCallback(financeRepaymentConfirmationActivity)
                val bundle = Bundle(4)
                bundle.putSerializable("launchPinPayEnum", launchPinPayEnum)
                bundle.putString("pinAmount", unpaidAmountDisplay)
                bundle.putString("pinCurrency", currency)
                // Wraps the values in a new HashMap so a Serializable map goes into the Bundle;
                // the copy is shallow, so it shares the same value objects.
                bundle.putSerializable("params", HashMap(hashMap2))
                Router.route(financeRepaymentConfirmationActivity, "/checkoutModule/launchPinPay", bundle, null)
            }
            1 -> (target as StaffInfoActivity).requestSuspendStaff()
            // The clicked view is passed through, so the activity decides the action from which
            // view was tapped.
            2 -> (target as ScanActivity).onViewClick(view)
            16 -> (target as CashInConfirmAmountActivity).showAddNoteDialog()
            13 -> {
                val inputFuelPaymentIntoNewActivity = target as InputFuelPaymentIntoNewActivity
                // The sub-city dialog opens only when a zone text is present and the fuel type is
                // the same reference as FuelType.FUEL_BARREL; otherwise the click does nothing.
                if (!TextUtils.isEmpty(inputFuelPaymentIntoNewActivity.pendingText) && inputFuelPaymentIntoNewActivity.fuelType === FuelType.FUEL_BARREL) {
                    val regionJson = SubsidyRegionLoader.loadJson(inputFuelPaymentIntoNewActivity)
                    val pendingText = inputFuelPaymentIntoNewActivity.pendingText
                    // Stays null when the JSON fails to parse or no region name matches, and then
                    // the dialog is skipped.
                    var arrayList: ArrayList<String>? = null
                    try {
                        // Collect the sub-cities of the region whose name matches the selected zone.
                        val jSONArray = JSONObject(regionJson).getJSONArray("region")
                        // Each matching region replaces this list, so if two regions share the
                        // selected name, the last one's sub-cities are shown.
                        var matchedCities: ArrayList<String>? = null
                        var i = 0
                        while (i < jSONArray.length()) {
                            val jSONObject = jSONArray.get(i) as JSONObject
                            // Only an exact match counts; with pendingText "A" and regions named
                            // "A" and "a", only "A" contributes its "childs" names.
                            if (pendingText.equals(jSONObject.getString("name"))) {
                                val jSONArray2 = jSONObject.getJSONArray("childs")
                                val cities = ArrayList<String>(jSONArray2.length())
                                matchedCities = cities
                                var i2 = 0
                                while (i2 < jSONArray2.length()) {
                                    cities.add(
                                        (jSONArray2.get(i2) as JSONObject).getString(
                                            "name"
                                        )
                                    )
                                    i2++
                                }
                            }
                            i++
                        }
                        // Reached only if parsing finished without a JSONException; a parse error
                        // part way through leaves arrayList null, even if a match was already
                        // found.
                        arrayList = matchedCities
                    } catch (e: JSONException) {
                    }
                    // The Elvis return leaves onClick with no dialog when arrayList is null; an
                    // empty list from a region with no children still opens the dialog.
                    inputFuelPaymentIntoNewActivity.showSingleSelectDialog(
                        arrayList ?: return,
                        (inputFuelPaymentIntoNewActivity.binding as OffinceActivityInputFuelPaymentInfoNewBinding).letterGivenBy.tvZoneSubCity,
                        inputFuelPaymentIntoNewActivity.getString(com.huawei.ethiopia.offince.R.string.design_standard_zone_sub_city),
                        ZoneCodeCallback(inputFuelPaymentIntoNewActivity)
                    )
                }
            }
        }
    }
}
