/*
 * A single LiveData observer that serves several unrelated screens, with `kind` choosing which
 * one. Each branch casts `target` and the emitted value to the types it expects, so a `kind`
 * paired with the wrong target or payload throws `ClassCastException`. The branches cover:
 * commission info for a fragment, a biometric-switch result, the login result that decides the
 * next route, address data filled into a form, a plain callback, and a transaction detail screen
 * for every other `kind`. State is written straight into the target's fields and view bindings, so
 * the observer must only be attached while that target's views exist.
 */
package app.observers

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import image.ImageLoader
import app.mvvm.ui.Resource
import app.mvvm.ui.ResourceDialogs
import app.route.Router
import toast.ToastUtils
import com.google.gson.JsonObject
import com.huawei.common.widget.dialog.DialogManager
import com.huawei.digitalpayment.partner.homev3.entity.BalanceInfo
import com.huawei.digitalpayment.partner.homev3.fragment.CommissionsFragment
import com.huawei.ethiopia.biometric.R
import com.huawei.ethiopia.biometric.activity.BiometricSwitchActivity
import com.huawei.ethiopia.componentlib.service.BiometricService
import com.huawei.ethiopia.login.activity.LoginFirstActivity
import com.huawei.ethiopia.login.fragment.FillOutInformationSecondFragment
import com.huawei.ethiopia.login.model.AddressBean
import com.huawei.ethiopia.transaction.R as TransactionR
import com.huawei.ethiopia.transaction.activity.TransactionDetailActivity
import com.huawei.ethiopia.transaction.resp.TransactionRecordDetailResp

class ActionObserver(private val target: Any, private val kind: Int) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        when (kind) {
            0 -> {
                // Kind 0 passes the balance to `updateFirstCommission`; `ViewObserver` with kind 0
                // calls `updateSecondCommission` on the same fragment type instead.
                val fragment = target as CommissionsFragment
                val commissions = t as BalanceInfo
                fragment.updateFirstCommission(commissions)
            }
            1 -> {
                val activity = target as BiometricSwitchActivity
                val resource = t as Resource<*>
                // The loading dialog is handled before errors are checked. An error whose
                // exception code is 7 gets a tips dialog with an OK button; any other error code
                // gets a long toast.
                ResourceDialogs.handleActivityLoading(activity, resource, true, null)
                if (resource.isError) {
                    val exception = resource.exception
                    if (exception.code == 7) {
                        DialogManager.showTips(activity.supportFragmentManager, resource.errorMessage, activity.getString(R.string.biometric_ok))
                    } else {
                        ToastUtils.showToast(Toast.LENGTH_LONG, resource.errorMessage)
                    }
                }
            }

            3 -> {
                val activity = target as LoginFirstActivity
                val resource = t as Resource<*>
                // Loading and any error toast are handled first, so the `when` below only acts on
                // success.
                ResourceDialogs.handleActivityLoading(activity, resource, true, null)
                ResourceDialogs.showErrorToast(resource)
                when {
                    resource.isSuccess -> {
                        val jsonObject = resource.data as JsonObject
                        // A success payload without "forward" ends here with no navigation.
                        if(!jsonObject.has("forward")){
                            return
                        }
                        val forward = Uri.parse(jsonObject["forward"].asString)
                        forward?.let { uri ->
                            Router.getProvider(BiometricService::class.java).stopBiometric()
                            // The biometric login route is taken only when "newDevice" is present,
                            // is not "true" (ignoring case), and a fingerprint is enrolled. For
                            // example, "false" with a fingerprint goes to biometric login, while
                            // "TRUE" or a missing key goes to the forward path.
                            if (jsonObject.has("newDevice") && !"true".equals(jsonObject["newDevice"].asString, true)
                                    && Router.getProvider(BiometricService::class.java).isFingerprintEnrolled()) {
                                val bundle = Bundle()
                                bundle.putString("short_code", activity.getAccount())
                                bundle.putString("user_id", activity.getPassword())
                                Router.route(null, "/loginModule/biometricLogin", bundle, null)
                            } else {
                                // Only the path part of the forward URI is used as the route, so
                                // its scheme, host and query are dropped. The bundle carries the
                                // same two keys as the biometric branch.
                                val path = uri.path
                                val bundle = Bundle()
                                bundle.putString("short_code", activity.getAccount())
                                bundle.putString("user_id", activity.getPassword())
                                Router.route(null, path, bundle, null)
                            }
                        }
                    }
                }
            }
            4 -> {
                // Kind 4 stores province, city and district on the fragment, then fills the form
                // fields from the remaining `AddressBean` values.
                val fragment = target as FillOutInformationSecondFragment
                val data = t as AddressBean
                fragment.province = data.province
                fragment.city = data.city
                fragment.district = data.district
                fragment.binding.cvKebele.editText.setText(data.kebele)
                fragment.binding.cvHouseNo.editText.setText(data.houseNo)
                fragment.binding.cvCity.editText.setText(data.newCity)
                fragment.binding.cvSpecificLocation.editText.setText(data.fullAddress)
                fragment.binding.cvPhoneNumber.editText.setText(data.contactMsisdn)
            }
            5 -> {
                // Kind 5 treats `target` as a function of the emitted value; the cast is
                // unchecked, and the function's return value is ignored.
                val callback = target as (Any?) -> Any?
                callback.invoke(t)
            }
            else -> {
                // Every `kind` not matched above lands here.
                val view = target as TransactionDetailActivity
                val resource = t as Resource<*>
                when {
                    resource.isLoading -> DialogManager.showLoading(view)
                    resource.isError -> {
                        DialogManager.dismissLoading(view.supportFragmentManager)
                        ToastUtils.showMessage(resource.errorMessage, Toast.LENGTH_LONG)
                    }
                    resource.isSuccess -> {
                        DialogManager.dismissLoading(view.supportFragmentManager)
                        val binding = view.binding
                        // The cast allows null data. In that case the text fields are set to null,
                        // and the unit reads "(null)" because `String.format` renders a null `%s`
                        // as "null".
                        val resp = resource.data as TransactionRecordDetailResp?
                        binding.tvTitle.text = resp?.transactionType
                        binding.tvAmount.text = resp?.transactionAmount
                        binding.tvUnit.text = String.format("(%s)", resp?.currency)
                        ImageLoader.load(
                            TransactionR.mipmap.transaction_icon_detail,
                            binding.ivIcon,
                            resp?.icon
                        )
                        view.adapter?.submitList(resp?.details)
                        // The refund section shows only when `supportRefund` is exactly true;
                        // false or null hides it.
                        if (resp?.supportRefund == true) {
                            binding.clRefund.visibility = View.VISIBLE
                        } else {
                            binding.clRefund.visibility = View.GONE
                        }
                        // The payment order id is stored on the activity even when it is null.
                        view.transactionId = resp?.paymentOrderId
                    }
                }
            }
        }
    }
}
