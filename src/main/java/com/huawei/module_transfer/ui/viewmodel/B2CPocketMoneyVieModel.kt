/*
 * Runs pocket money detail and record queries and holds their results in LiveData streams. Each
 * query first sets its stream to loading, then starts a repository request with a callback built
 * around this view model. detailLiveData and recordsLiveData are only set to loading here.
 * baseRespLiveData and configLiveData are not written in this class.
 */
package com.huawei.module_transfer.ui.viewmodel

import androidx.lifecycle.MutableLiveData

import app.mvvm.ui.Resource

import com.huawei.baselibs2.mvvm.BaseViewModel
import com.huawei.baselibs2.http.BaseResp
import com.huawei.module_transfer.ui.repository.QueryPocketMoneyDetailRepository
import com.huawei.module_transfer.ui.repository.QueryPocketMoneyRecordsRepository
import com.huawei.module_transfer.ui.resp.PocketMoneyConfigResp
import com.huawei.module_transfer.ui.resp.PocketMoneyDetailResp
import com.huawei.module_transfer.ui.resp.PocketMoneyRecordsResp

import transfer.pocketmoney.callbacks.PocketMoneyDetailCallback
import transfer.pocketmoney.callbacks.PocketMoneyRecordsCallback

class B2CPocketMoneyVieModel : BaseViewModel() {

    val recordsLiveData = MutableLiveData<Resource<PocketMoneyRecordsResp>>()
    val detailLiveData = MutableLiveData<Resource<PocketMoneyDetailResp>>()
    val baseRespLiveData = MutableLiveData<Resource<BaseResp>>()
    val configLiveData = MutableLiveData<Resource<PocketMoneyConfigResp>>()

    fun queryPocketMoneyDetail(pocketMoneyId: String?, identityId: String?) {
        // Setting value rather than posting it means this must run on the main thread, and
        // observers see loading before the request starts.
        detailLiveData.value = Resource.loading(null)
        QueryPocketMoneyDetailRepository(pocketMoneyId, identityId).sendRequest(PocketMoneyDetailCallback(this@B2CPocketMoneyVieModel))
    }

    fun queryPocketMoneyRecords(page: Int) {
        recordsLiveData.value = Resource.loading(null)
        // Each page request writes to the same stream, so overlapping calls share one loading and
        // result state.
        QueryPocketMoneyRecordsRepository(page).sendRequest(PocketMoneyRecordsCallback(this@B2CPocketMoneyVieModel))
    }

}
