// TEMPORARY skeleton: the real class waits in pending/
package app.observers

import android.os.Bundle

import androidx.lifecycle.Observer

import com.huawei.ethiopia.login.activity.CreateNewAccountActivity
import com.huawei.ethiopia.login.databinding.ActivityCreateNewAccountBinding
import com.huawei.ethiopia.login.model.OtpResp
import com.huawei.ethiopia.transaction.R as TransactionR

import app.mvvm.ui.Resource
import app.route.Router
import app.util4.PhoneNumberUtils
import login2.PatternRegistry
import toast.ToastUtils2
import config.AppConfig2


/**
 * TEMPORARY skeleton: the cases of kind 5, which screens in the build use, hold the real
 * class's bodies; the other kinds wait with the real class in pending/.
 */
class DebugEngineLoader(private val target: Any, private val kind: Int) :
    Observer<Any?> {

    /**
     * Every branch casts without checking, so kind must be paired with the matching target type; a
     * wrong pairing throws ClassCastException on the first emission.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        when (kind) {
            5 -> {
                val a = target as CreateNewAccountActivity
                val r = value as Resource<OtpResp>
                // Error and success are checked separately. stopLoading below runs on every
                // emission, including loading.
                if (r.isError) {
                    ToastUtils2.show(1, r.errorMessage)
                }
                if (r.isSuccess) {
                    val resp = r.data
                    if (resp != null) {
                        // The token and patterns are only replaced when the response is non-null,
                        // but routing goes on either way.
                        AppConfig2.instance.token = resp.token
                        PatternRegistry.instance.patterns = resp.fileValidateMap
                    }
                    val filePath = a.getIntent().getStringExtra("filePath")
                    val extras = Bundle(2)
                    // The country code is stripped from the entered number and then "251" is
                    // prepended.
                    extras.putString("msisdn", "251" + PhoneNumberUtils.stripCountryCode((a.binding as ActivityCreateNewAccountBinding).cvPhoneNumber.getText()))
                    extras.putString("filePath", filePath)
                    Router.route(null, "/loginModule/fillOutInformation", extras, null)
                }
                (a.binding as ActivityCreateNewAccountBinding).lbNext.stopLoading()
            }

            else -> {
                // The other kinds wait with the real class in pending/
            }
        }
    }
}
