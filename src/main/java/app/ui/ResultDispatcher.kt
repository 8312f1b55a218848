// TEMPORARY skeleton: the real class waits in pending/
package app.ui

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.Observer
import app.mvvm.ui.Resource
import app.mvvm.ui.ResourceDialogs
import toast.ToastUtils2
import com.huawei.digitalpayment.partner.webview.ui.requestpin.activity.H5RequestPinActivity
import com.huawei.customer.digitalpayment.miniapp.macle.network.bean.VerifyTransCredentialResp

class ResultDispatcher(
    val target: Any,
    val pageKind: Int
) : Observer<Any?> {
    override fun onChanged(data: Any?) {
        when (pageKind) {
            3 -> {
                val activity = target as H5RequestPinActivity
                val resource = data as Resource<*>
                ResourceDialogs.handleActivityLoading(activity, resource, true, null)
                if (resource.isError) {
                    ToastUtils2.show(1, resource.errorMessage)
                    // The entered PIN is cleared on error so the next attempt starts from an empty
                    // field.
                    activity.binding.pinInput.setText("")
                    return
                }
                if (resource.isSuccess) {
                    val result = Intent()
                    val resp = resource.data as VerifyTransCredentialResp
                    // The caller reads the token from the "pinToken" extra of the OK result.
                    result.putExtra("pinToken", resp.token)
                    activity.setResult(Activity.RESULT_OK, result)
                    activity.finish()
                    return
                }
            }
        }
    }
}
