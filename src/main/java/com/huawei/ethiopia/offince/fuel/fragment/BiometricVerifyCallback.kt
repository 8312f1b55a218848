package com.huawei.ethiopia.offince.fuel.fragment

import android.widget.Toast
import app.callback.RequestCallback
import com.huawei.common.exception.BaseException
import com.huawei.ethiopia.offince.fuel.activity.FuelPaymentConfirmActivity
import toast.ToastUtils2

/**
 * The fingerprint check of the fuel confirm screen: the credential it unlocks (the stored,
 * encrypted PIN) pays the sale as a typed PIN would.
 */
open class BiometricVerifyCallback(private val fragment: FuelPaymentConfirmFragment) : RequestCallback<String> {
    override fun onSuccess(response: String) {
        (fragment.requireActivity() as FuelPaymentConfirmActivity).submitPayment(response)
    }

    override fun onError(error: BaseException) {
        ToastUtils2.show(error.message, Toast.LENGTH_LONG)
    }

    override fun onComplete() {
    }
}
