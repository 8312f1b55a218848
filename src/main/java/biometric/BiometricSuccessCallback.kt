package biometric

import android.widget.Toast
import app.callback.RequestCallback
import com.huawei.common.exception.BaseException
import com.huawei.customer.digitalpayment.miniapp.macle.widget.RequestPinDialogFragment
import toast.ToastUtils2

/**
 * The fingerprint check of the mini app's PIN dialog: the credential it unlocks (the PIN stored
 * when biometric payment was set up) is submitted as a typed PIN would be.
 */
open class BiometricSuccessCallback(private val fragment: RequestPinDialogFragment) : RequestCallback<String> {
    override fun onSuccess(response: String) {
        fragment.submitPin(response)
    }

    override fun onError(error: BaseException) {
        ToastUtils2.show(Toast.LENGTH_LONG, error.responseDesc)
    }

    override fun onComplete() {
    }
}
