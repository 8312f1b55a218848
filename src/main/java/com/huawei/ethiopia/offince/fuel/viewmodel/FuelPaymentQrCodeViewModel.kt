package com.huawei.ethiopia.offince.fuel.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.mvvm.ui.Resource
import com.huawei.baselibs2.http.response.TransferResp
import com.huawei.ethiopia.offince.fuel.repository.QueryFuelCouponDetailRepository
import com.huawei.ethiopia.offince.fuel.repository.QueryFuelQrCodeRepository
import com.huawei.payment.bean.GetCodeResp

class FuelPaymentQrCodeViewModel : ViewModel() {
    /**
     * The request in flight, if any: the QR screen cancels it before sending the next one.
     */
    var qrCodeRepository: QueryFuelQrCodeRepository? = null
    var couponDetailRepository: QueryFuelCouponDetailRepository? = null
    /**
     * Result holders start empty, so observers receive nothing until a value is set.
     */
    val codeResult = MutableLiveData<Resource<GetCodeResp?>>()
    val transferResult = MutableLiveData<Resource<TransferResp?>>()
}
