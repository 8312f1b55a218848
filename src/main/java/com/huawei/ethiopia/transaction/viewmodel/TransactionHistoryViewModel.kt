/*
 * Queries transaction history either as one request (queryHistory) or as a range split into
 * one-hour windows fetched from the latest backwards (queryHistoryRange). The range path shares
 * mutable state across its chained callbacks: totalQueries and successCount decide completion,
 * retryCount caps the number of requests, rangeRunId discards callbacks from a superseded run, and
 * accumulatedResp collects every window's details. Results reach the UI through historyLiveData,
 * and transactionDetails is refreshed from the final response's transactionReports.
 */
package com.huawei.ethiopia.transaction.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.blankj.utilcode.util.TimeUtils
import com.huawei.baselibs2.bean.StaffListResp
import com.huawei.common.exception.BaseException
import com.huawei.ethiopia.transaction.R
import com.huawei.ethiopia.transaction.repository.GetTransactionHistoryExcelRepository
import com.huawei.ethiopia.transaction.repository.QueryStaffRepository
import com.huawei.ethiopia.transaction.repository.QueryTransactionHistoryRepository
import com.huawei.ethiopia.transaction.resp.ExportTransactionHistoryResp
import com.huawei.ethiopia.transaction.resp.TransactionDetailResp
import com.huawei.ethiopia.transaction.resp.TransactionHistoryResp

import logging.Logger2

import app.util3.CommonUtils
import app.callback.RequestCallback
import app.common.AppUtils
import app.mvvm.ui.Resource

import dateformat.DateFormatUtil

import java.util.Date
import java.util.HashMap

/**
 * Transaction History ViewModel
 */
class TransactionHistoryViewModel : ViewModel() {

    val historyLiveData: MutableLiveData<Resource<TransactionHistoryResp?>> = MutableLiveData()
    val staffLiveData: MutableLiveData<Resource<StaffListResp>> = MutableLiveData()
    val exportLiveData: MutableLiveData<Resource<ExportTransactionHistoryResp>> = MutableLiveData()

    var queryRepository: QueryTransactionHistoryRepository? = null
    var staffRepository: QueryStaffRepository? = null
    var excelRepository: GetTransactionHistoryExcelRepository? = null

    /**
     * Windows fetched successfully in the current range run; the run finishes when this equals
     * totalQueries.
     */
    var successCount = 0
    /**
     * Counts every request sent, not only failures; queryHistory stops at 3 and queryHistoryRange
     * at 36, and only a first range call resets it.
     */
    var retryCount = 0
    /**
     * Number of one-hour windows computed by the first queryHistoryRange call.
     */
    var totalQueries = 1

    // Identifies the current range run so callbacks from an earlier run are ignored.
    private var rangeRunId = 0

    /**
     * Start of the window currently requested, which also becomes the end of the next, earlier
     * window.
     */
    var nextStartTime: String = ""
    var transactionDetails: List<TransactionDetailResp>? = mutableListOf()
    var accumulatedResp: TransactionHistoryResp? = TransactionHistoryResp()

    fun queryHistory(
        startTime: String?,
        endTime: String?
    ) {
        // The !! operators throw on a null start or end; an invalid range returns without posting
        // anything to historyLiveData.
        if (!CommonUtils.isValidDateRange(startTime!!, endTime!!)) {
            return
        }

        retryCount++
        queryRepository = QueryTransactionHistoryRepository(
            "", startTime, endTime, ""
        )
        queryRepository?.sendRequest(object : RequestCallback<TransactionHistoryResp?> {

            override fun onSuccess(resp: TransactionHistoryResp?) {
                historyLiveData.value = Resource.success(resp)
                transactionDetails = resp?.transactionReports
            }

            override fun onError(e: BaseException) {
                if (retryCount >= 3) {
                    historyLiveData.value = Resource.error(e, null)
                } else {
                    // Retries the same range; retryCount was already raised for this attempt, so
                    // starting from zero at most three requests are made.
                    queryHistory(startTime, endTime)
                }
            }

            override fun onComplete() {
            }
        })
    }

    fun queryHistoryRange(
        startTime: String?,
        endTime: String?,
        subOperatorId: String?,
        operatorId: String? = null,
        isFirst: Boolean? = null
    ) {
        if (!CommonUtils.isValidDateRange(startTime!!, endTime!!)) {
            return
        }

        // A first call computes the window count and clears the accumulator and counters; chained
        // calls pass false, skip this block and only fetch the next window.
        if (isFirst == true) {
            //Query time range（1 hour）
            val timehour: MutableMap<String, String> = HashMap()
            var endTimItem: String? = endTime
            val startTimItem: String? = startTime
            // Walks backwards from the end in one-hour steps, clamping the last step to the start;
            // with isNotBefore(a, b) true when a is at or after b, a 08:00 to 10:30 range yields
            // 09:30-10:30, 08:30-09:30 and 08:00-08:30. Only the number of map entries is used
            // afterwards.
            while (!DateFormatUtil.isNotBefore(startTimItem, endTimItem)) {
                val hourTime = DateFormatUtil.toMillis(endTimItem).minus(60 * 1000 * 60)
                var startHourTimItem = TimeUtils.date2String(Date(hourTime), "yyyyMMddHHmm")
                // Assign startTimItem to startHourTimItem if startHourTimItem is less than startTimItem
                if (DateFormatUtil.isNotBefore(startTimItem, startHourTimItem)) {
                    startHourTimItem = startTimItem
                }
                timehour[startHourTimItem.toString()] = endTimItem.toString()
                endTimItem = startHourTimItem
            }
            totalQueries = timehour.keys.size

            accumulatedResp = TransactionHistoryResp()
            successCount = 0
            retryCount = 0
            rangeRunId++
            queryRepository?.cancel()
        }

        // Same one-hour step as the loop: the request covers nextStartTime to endTime, clamped so
        // it never starts before startTime.
        val hourTime = DateFormatUtil.toMillis(endTime).minus(60 * 1000 * 60)
        nextStartTime = TimeUtils.date2String(Date(hourTime), "yyyyMMddHHmm").toString()
        if (DateFormatUtil.isNotBefore(startTime, nextStartTime)) nextStartTime = startTime.toString()

        // Captured so the callbacks can compare it with rangeRunId when they run.
        val runId = rangeRunId
        retryCount++
        historyLiveData.value = Resource.loading(null)
        queryRepository = QueryTransactionHistoryRepository(
            operatorId,
            nextStartTime,
            endTime,
            subOperatorId
        )
        queryRepository?.sendRequest(object : RequestCallback<TransactionHistoryResp?> {

            override fun onSuccess(tempResponse: TransactionHistoryResp?) {
                if (runId != rangeRunId) return
                successCount++

                accumulatedResp = if (accumulatedResp == null) {
                    tempResponse
                } else {
                    accumulatedResp?.apply {
                        transactionDetails.addAll(tempResponse!!.transactionDetails)
                    }
                }
                Logger2.log("======tempResponse===" + tempResponse?.transactionDetails?.size)

                // All windows fetched: totals are summarized over the merged response before it is
                // posted.
                if (totalQueries == successCount) {
                    Logger2.log("======tempResponse=== totalSuccess Time:${successCount}" )

                    AppUtils.summarizeTransactions(accumulatedResp!!)
                    historyLiveData.value = Resource.success(accumulatedResp)
                    AppUtils.summarizeTransactions(accumulatedResp!!)
                    transactionDetails = accumulatedResp!!.transactionReports
                    return
                } else if (retryCount < 36) {
                    queryHistoryRange(
                        startTime,
                        nextStartTime,
                        subOperatorId,
                        operatorId,
                        false
                    )
                } else {
                    // The 36-request budget ran out before every window succeeded, so a generic
                    // failure is posted using the top activity's string.
                    historyLiveData.value =
                        Resource.error(
                            BaseException(
                                com.blankj.utilcode.util.ActivityUtils.getTopActivity().getString(
                                    R.string.failed_to_query
                                )
                            ), null
                        )
                }
            }

            override fun onError(e: BaseException) {
                if (runId != rangeRunId) return
                // A failed window is retried with the same endTime, so the same window is
                // requested again; retries and successes share the 36-request budget.
                if (retryCount >= 36) {
                    historyLiveData.value = Resource.error(e, null)
                } else {
                    Logger2.log("======tempResponse===onError")
                    queryHistoryRange(
                        startTime,
                        endTime,
                        subOperatorId,
                        operatorId,
                        false
                    )
                }
            }

            override fun onComplete() {
            }

            override fun onData(data: TransactionHistoryResp?) {
                super.onData(data)
            }
        })
    }

    /**
     * Cancels the history and export requests when the ViewModel is destroyed.
     */
    override fun onCleared() {
        super.onCleared()
        if (queryRepository != null) {
            queryRepository?.cancel()
        }

        if (excelRepository != null) {
            excelRepository?.cancel()
        }
    }
}
