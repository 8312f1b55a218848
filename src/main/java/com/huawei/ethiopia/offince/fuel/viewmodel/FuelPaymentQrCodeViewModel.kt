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
     * Both repositories are lateinit, so reading either before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var qrCodeRepository: QueryFuelQrCodeRepository
    lateinit var couponDetailRepository: QueryFuelCouponDetailRepository
    /**
     * Result holders start empty, so observers receive nothing until a value is set.
     */
    val codeResult = MutableLiveData<Resource<GetCodeResp?>>()
    val transferResult = MutableLiveData<Resource<TransferResp?>>()
}
