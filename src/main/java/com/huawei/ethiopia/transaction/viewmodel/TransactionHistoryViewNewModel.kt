/*
 * Loads transaction history records two ways and publishes them through LiveData.
 * queryHistoryRecords fetches a first response, merges it into accumulatedResp and then chains a
 * second request with page size "2" whose merged, summarized result goes to recordLiveData.
 * loadRecordPage pages through records with pageNumber and hands each response to
 * TransactionHistoryNewCallback together with this ViewModel, and loadStaff does the same with its
 * staff callback. Both record paths share recordRepository and pageNumber.
 */
package com.huawei.ethiopia.transaction.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.huawei.baselibs2.bean.StaffListResp
import com.huawei.common.exception.BaseException
import com.huawei.ethiopia.transaction.repository.GetTransactionHistoryExcelRepository
import com.huawei.ethiopia.transaction.repository.QueryStaffRepository
import com.huawei.ethiopia.transaction.repository.QueryTransactionHistoryRecordRepository
import com.huawei.ethiopia.transaction.resp.ExportTransactionHistoryResp
import com.huawei.ethiopia.transaction.resp.TransactionDetailResp
import com.huawei.ethiopia.transaction.resp.TransactionHistoryResp

import app.transaction.callbacks.TransactionHistoryNewStaffCallback
import app.transaction.callbacks.TransactionHistoryNewCallback

import app.util3.CommonUtils
import app.callback.RequestCallback
import app.common.AppUtils
import app.mvvm.ui.Resource

/**
 * Transaction History ViewModel
 */
class TransactionHistoryViewNewModel : ViewModel() {

    /**
     * Cleared when loadRecordPage starts a new query; it is not otherwise set in this class.
     */
    var currentResp: TransactionHistoryResp? = null
    /**
     * Merged result of queryHistoryRecords; a reset query sets it to null before the first merge.
     */
    var accumulatedResp: TransactionHistoryResp? = null

    val historyLiveData: MutableLiveData<Resource<TransactionHistoryResp?>> = MutableLiveData()
    val recordLiveData: MutableLiveData<Resource<TransactionHistoryResp?>> = MutableLiveData()
    val staffLiveData: MutableLiveData<Resource<StaffListResp>> = MutableLiveData()
    val exportLiveData: MutableLiveData<Resource<ExportTransactionHistoryResp>> = MutableLiveData()

    var recordRepository: QueryTransactionHistoryRecordRepository? = null
    var staffRepository: QueryStaffRepository? = null
    var excelRepository: GetTransactionHistoryExcelRepository? = null

    /**
     * One-based page index set by loadRecordPage and also sent by queryHistoryRecords, which does
     * not change it.
     */
    var pageNumber = 1

    var transactionDetails: MutableList<TransactionDetailResp> = mutableListOf()

    //Staff number
    fun loadStaff() {
        // Cancels any staff request still running so only the newest one can report back.
        staffRepository?.cancel()
        staffLiveData.value = Resource.loading(null)

        staffRepository = QueryStaffRepository(0)
        staffRepository?.sendRequest(TransactionHistoryNewStaffCallback(this@TransactionHistoryViewNewModel))
    }

    fun queryHistoryRecords(
        startTime: String?, endTime: String?, subOperatorId: String?,
        operatorId: String? = null, pageSize: String? = null, isFirst: Boolean? = null, isReset: Boolean? = null
    ) {
        if (!CommonUtils.isValidDateRange(startTime!!, endTime!!)) {
            return
        }
        // Only an explicit true clears the merge; the chained second request passes false so the
        // first response is kept.
        if (isReset == true) {
            accumulatedResp = null
        }
        recordLiveData.value = Resource.loading(null)
        recordRepository = QueryTransactionHistoryRecordRepository(
            operatorId, startTime, endTime, pageNumber, subOperatorId, pageSize
        )
        recordRepository?.sendRequest(
            QueryCallback(pageSize, this, startTime, endTime, subOperatorId, operatorId, isFirst)
        )
    }

    class QueryCallback(private val pageSize: String?, private val viewModel: TransactionHistoryViewNewModel,
                        private val startTime: String?, private val endTime: String?,
                        private val subOperatorId: String?, private val operatorId: String?, private val isFirst: Boolean?) :
        RequestCallback<TransactionHistoryResp?> {
        override fun onSuccess(tempResponse: TransactionHistoryResp?) {
            // Page size "2" marks the final request of the chain: the merge is summarized and
            // posted. Any other value, null included since Kotlin's nullable equals returns false,
            // merges and then issues the "2" request, so a chain is at most two requests.
            if (pageSize.equals("2")) {
                viewModel.accumulatedResp = AppUtils.mergeHistory(viewModel.accumulatedResp, tempResponse!!)
                AppUtils.summarizeTransactions(viewModel.accumulatedResp!!)
                viewModel.recordLiveData.value = Resource.success(viewModel.accumulatedResp)
            } else {
                viewModel.accumulatedResp = AppUtils.mergeHistory(viewModel.accumulatedResp, tempResponse!!)
                viewModel.queryHistoryRecords(startTime, endTime, subOperatorId, operatorId, "2", isFirst, isReset = false)
            }
        }

        /**
         * Either request of the chain failing posts the error and ends the chain; what has been
         * merged so far stays in accumulatedResp.
         */
        override fun onError(e: BaseException) {
            viewModel.recordLiveData.value = Resource.error(e, null)
        }

        override fun onComplete() {
        }
    }

    fun loadRecordPage(
        startTime: String?, endTime: String?, subOperatorId: String? = null,
        operatorId: String? = null, isFirst: Boolean? = null
    ) {
        // An invalid range returns before pageNumber changes, so the next call still asks for the
        // same page.
        if (!CommonUtils.isValidDateRange(startTime!!, endTime!!)) {
            return
        }
        // A new query restarts at page 1 and drops currentResp; any other call asks for the
        // following page, so a first call and then two more request pages 1, 2 and 3.
        if (isFirst == true) {
            currentResp = null
            pageNumber = 1
        } else {
            pageNumber++
        }

        historyLiveData.value = Resource.loading(null)
        recordRepository = QueryTransactionHistoryRecordRepository(
            subOperatorId, startTime, endTime, pageNumber, null, operatorId
        )
        recordRepository?.sendRequest(
            TransactionHistoryNewCallback(viewModel = this)
        )
    }

    /**
     * The record, staff and export requests are cancelled here.
     */
    override fun onCleared() {
        super.onCleared()
        if (recordRepository != null) {
            recordRepository?.cancel()
        }

        staffRepository?.cancel()

        if (excelRepository != null) {
            excelRepository?.cancel()
        }
    }

}
