// TEMPORARY skeleton: the real class waits in pending/
package app.click2

import com.huawei.ethiopia.login.fragment.FillOutInformationAddressDetailFragment
import com.huawei.common.widget.dialog.DialogManager
import com.huawei.ethiopia.login.fragment.FillOutInformationThirdStepFragment
import android.content.Intent
import android.text.TextUtils
import android.view.View
import app.favor.AddBlackOrFavorCallback
import app.mvvm.ui.Resource
import app.util4.PhoneNumberUtils
import app.route.Router
import com.huawei.allmodules.ui.common.CommonSuccessActivity
import com.huawei.customer.digitalpayment.miniapp.garsarex.ui.activity.GarsarexMiniAppActivity
import com.huawei.customer.digitalpayment.miniapp.garsarex.ui.activity.GarsarexMiniAppSearchActivity
import com.huawei.ethiopia.login.activity.LoginFirstActivity
import com.huawei.ethiopia.offince.fuel.activity.OffinceHomeActivity
import com.huawei.requestmoney.AddBlackOrFavorActivity
import com.huawei.requestmoney.R as RequestMoneyR
import com.huawei.requestmoney.repository.AddBlackOrFavorRepository
import com.huawei.requestmoney.viewmodel.RequestMoneyViewModel
import toast.ToastUtils2

/**
 * TEMPORARY skeleton: the cases of kinds 0, 3, 7, 8, 9, 11, 16, which screens in the build use, hold the
 * real class's bodies; the other kinds wait with the real class in pending/.
 */
// The action index selects which screen's click handling runs on the target.
class MultiFeatureClickListener(private val target: Any, private val action: Int) : View.OnClickListener {
    /**
     * Each branch casts target to the type its action index expects, so a target that doesn't
     * match its index throws ClassCastException on click.
     */
    override fun onClick(view: View) {
        when(action){
            0 -> {
                (target as CommonSuccessActivity).binding.ivShare.performClick()
            }
            3 -> {
                target as GarsarexMiniAppActivity
                val intent = Intent(target, GarsarexMiniAppSearchActivity::class.java)
                target.startActivity(intent)
            }
            7 -> {
                target as LoginFirstActivity
                Router.route(null, "/partner/chooseLanguageDialog", null, null)
            }
            11 -> {
                target as OffinceHomeActivity
                // The host intent's extras are forwarded unchanged and may be null.
                val args = target.intent.extras
                Router.route(null, "/offinceModule/fuelPayment", args, null)
            }
            16 -> {
                target as AddBlackOrFavorActivity
                // The phone option wins when checked. If neither option is checked, the click
                // sends nothing.
                if (target.binding.rbPhoneNumber.isChecked) {
                    val phone = target.binding.phoneInput.text
                    if (TextUtils.isEmpty(phone)) {
                        ToastUtils2.show(1, target.getString(RequestMoneyR.string.please_enter_phone_number))
                        return
                    }
                    // The country code is stripped before the fixed "251" is prepended, so
                    // relateMsisdn carries that prefix exactly once.
                    val localPhone = PhoneNumberUtils.stripCountryCode(phone)
                    val requestMap = HashMap<String, Any>()
                    requestMap["relateMsisdn"] = "251" + localPhone
                    requestMap["relateType"] = target.type
                    val viewModel: RequestMoneyViewModel = target.viewModel
                    // Loading is published before the request starts, so the observer sees it
                    // before AddBlackOrFavorCallback posts the result.
                    viewModel.addBlackOrFavorResult.value = Resource.loading(null)
                    AddBlackOrFavorRepository(requestMap).sendRequest(AddBlackOrFavorCallback(viewModel))
                } else {
                    if (target.binding.rbOther.isChecked) {
                        val shortCode = target.binding.otherInput.text
                        if (TextUtils.isEmpty(shortCode)) {
                            ToastUtils2.show(1, target.getString(RequestMoneyR.string.please_input_short_code))
                            return
                        }
                        val requestMap = HashMap<String, Any>()
                        requestMap["relateShortCode"] = shortCode
                        requestMap["relateType"] = target.type
                        val viewModel: RequestMoneyViewModel = target.viewModel
                        viewModel.addBlackOrFavorResult.value = Resource.loading(null)
                        AddBlackOrFavorRepository(requestMap).sendRequest(AddBlackOrFavorCallback(viewModel))
                    }
                }
            }
            9 -> {
                target as FillOutInformationThirdStepFragment
                // The poll counter and the previous response are cleared before verification
                // restarts, so a new attempt doesn't resume an old poll.
                target.pollIndex = 0
                target.verifyResp = null
                DialogManager.showLoadingDialog(true, target.childFragmentManager, null)
                target.startBankVerification()
            }
            8 -> {
                target as FillOutInformationAddressDetailFragment
                val zoneOptions = target.zoneOptions
                // Zone options depend on the chosen region, so a null or empty list means no
                // region has been picked yet.
                if (zoneOptions == null || zoneOptions.isEmpty()) {
                    ToastUtils2.show(1, target.getString(com.huawei.ethiopia.login.R.string.design_standard_please_select_your_region))
                    return
                }
                target.showOptionDialog(zoneOptions, target.getString(com.huawei.ethiopia.login.R.string.design_standard_city), CitySelectCallback(target))
            }

            else -> {
                // The other kinds wait with the real class in pending/
            }
        }
    }
}

