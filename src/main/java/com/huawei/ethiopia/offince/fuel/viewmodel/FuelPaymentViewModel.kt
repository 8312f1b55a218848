/*
 * Drives the fuel sale's network calls and exposes their results as LiveData for the screens to
 * observe. Each request method follows the same steps: cancel its repository's earlier request,
 * post a loading Resource, then build a fresh repository and send it. The vehicle lookup reports
 * into hasSubsidyResult. The subsidy and pre-payment requests both report into subsidyResult
 * through a FuelSubsidyCallback that is given this view model. onCleared cancels all four
 * repository fields, so none is left running for a cleared screen.
 */
package com.huawei.ethiopia.offince.fuel.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.callback.RequestCallback
import app.mvvm.ui.Resource
import com.huawei.common.exception.BaseException
import com.huawei.ethiopia.offince.fuel.repository.FuelPrePaymentRepository
import com.huawei.ethiopia.offince.fuel.repository.FuelSubsidyRepository
import com.huawei.ethiopia.offince.fuel.repository.FuelWithoutSubsidyRepository
import com.huawei.ethiopia.offince.fuel.repository.QueryHasSubsidyRepository
import com.huawei.ethiopia.offince.fuel.repository.SubsidyResp
import com.huawei.ethiopia.offince.fuel.resp.QueryHasSubsidyResp
import fuel.payment.callbacks.FuelSubsidyCallback
import java.util.LinkedHashMap

class FuelPaymentViewModel : ViewModel() {
    val hasSubsidyResult = MutableLiveData<Resource<QueryHasSubsidyResp>>()
    val subsidyResult = MutableLiveData<Resource<SubsidyResp>>()
    var hasSubsidyRepository: QueryHasSubsidyRepository? = null
    var withoutSubsidyRepository: FuelWithoutSubsidyRepository? = null
    var subsidyRepository: FuelSubsidyRepository? = null
    var prePaymentRepository: FuelPrePaymentRepository? = null

    fun requestSubsidy(map: LinkedHashMap<String, Any>) {
        // The earlier request must be cancelled before the field is replaced, because after
        // reassignment this class holds no reference that could cancel it.
        subsidyRepository?.cancel()
        // This uses LiveData.setValue, so the method must be called on the main thread, and
        // observers see loading before the request is sent.
        subsidyResult.value = Resource.loading(null)
        subsidyRepository = FuelSubsidyRepository(map)
        subsidyRepository?.sendRequest(FuelSubsidyCallback(this))

    }

    /**
     * The amount screen's sale for the vehicle the subsidy query found, checked by the gateway
     * before the operator's PIN: its answer lands in subsidyResult, whose success opens the
     * PIN-confirmed payment.
     */
    fun doWithoutSubsidy(resp: QueryHasSubsidyResp) {
        // Both this method and requestSubsidy write into subsidyResult, so an observer cannot tell
        // from the Resource alone which of the two requests produced it.
        prePaymentRepository?.cancel()
        subsidyResult.value = Resource.loading(null)
        prePaymentRepository = FuelPrePaymentRepository(resp)
        prePaymentRepository?.sendRequest(FuelSubsidyCallback(this))
    }

    fun queryHasSubsidy(plateNumber: String) {
        hasSubsidyRepository?.cancel()
        hasSubsidyResult.value = Resource.loading(null)
        hasSubsidyRepository =  QueryHasSubsidyRepository(plateNumber)
        // Only onError and onSuccess publish anything; onData and onComplete are left empty, so
        // hasSubsidyResult changes only on those two paths.
        hasSubsidyRepository?.sendRequest(object :RequestCallback<QueryHasSubsidyResp> {
            override fun onError(e: BaseException) {
                hasSubsidyResult.value = Resource.error(e, null)
            }

            override fun onData(t: QueryHasSubsidyResp?) {
            }

            override fun onComplete() {
            }

            override fun onSuccess(data: QueryHasSubsidyResp?) {
                // The cast throws if data is null, and onSuccess reports no error in that case.
                val resp = data as QueryHasSubsidyResp
                hasSubsidyResult.value = Resource.success(resp)
            }
        })
    }


    /**
     * The safe calls skip any repository that was never created, so clearing the model before a
     * request was made does nothing.
     */
    override fun onCleared() {
        super.onCleared()
        hasSubsidyRepository?.cancel()
        subsidyRepository?.cancel()
        withoutSubsidyRepository?.cancel()
        prePaymentRepository?.cancel()
    }


}
