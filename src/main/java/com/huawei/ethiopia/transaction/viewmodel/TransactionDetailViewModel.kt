/*
 * Holds the LiveData that carry a transaction-detail result and a refund result, together with the
 * repositories behind them. Both repositories are public vars that this class never assigns, and
 * onCleared cancels each one that has been set so its request stops when the ViewModel is
 * destroyed.
 */
package com.huawei.ethiopia.transaction.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.huawei.baselibs2.http.BaseResp
import com.huawei.ethiopia.transaction.repository.QueryTransactionDetailRepository
import com.huawei.ethiopia.transaction.repository.TransRefundRepository
import com.huawei.ethiopia.transaction.resp.TransactionRecordDetailResp

import app.mvvm.ui.Resource

/**
 * Transaction details ViewModel
 */
class TransactionDetailViewModel : ViewModel() {
    val detailLiveData: MutableLiveData<Resource<TransactionRecordDetailResp?>> = MutableLiveData()
    val refundLiveData: MutableLiveData<Resource<BaseResp>> = MutableLiveData()

    var queryDetailRepository: QueryTransactionDetailRepository? = null
    var refundRepository: TransRefundRepository? = null

    override fun onCleared() {
        super.onCleared()
        if (queryDetailRepository != null) {
            queryDetailRepository?.cancel()
        }
        if (refundRepository != null) {
            refundRepository?.cancel()
        }
    }
}
