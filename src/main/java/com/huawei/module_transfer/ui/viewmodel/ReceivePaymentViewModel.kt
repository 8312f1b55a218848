/*
 * Requests a QR code string for an amount and entrance and publishes loading, success or error
 * through qrCodeResult.
 */
package com.huawei.module_transfer.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import app.callback.RequestCallback
import app.mvvm.ui.Resource

import com.huawei.baselibs2.repository.GetQrCodeRepository
import com.huawei.common.exception.BaseException

class ReceivePaymentViewModel : ViewModel() {

    val qrCodeResult = MutableLiveData<Resource<String>>()

    /**
     * Keeps only the most recent repository; each requestQrCode call replaces it.
     */
    var qrCodeRepository: GetQrCodeRepository? = null

    fun requestQrCode(amount: String, entrance: String) {
        qrCodeResult.value = Resource.loading(null)

        val repository = GetQrCodeRepository(amount, entrance)
        qrCodeRepository = repository
        repository.sendRequest(object : RequestCallback<String> {
            override fun onSuccess(t: String?) {
                qrCodeResult.value = Resource.success(t)
            }

            // onData and onComplete do nothing, so only onSuccess and onError change qrCodeResult.
            override fun onData(t: String?) {

            }

            override fun onComplete() {
            }

            override fun onError(error: BaseException) {
                qrCodeResult.value = Resource.error(error, null)
            }

        })
    }

}
