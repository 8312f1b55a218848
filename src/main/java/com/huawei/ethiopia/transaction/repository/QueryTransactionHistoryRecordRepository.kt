/*
 * Requests one page of transaction history records for a time range, with optional filters for
 * type dimension, email and sub-operator.
 */
package com.huawei.ethiopia.transaction.repository

import android.text.TextUtils
import com.huawei.ethiopia.transaction.resp.TransactionHistoryResp
import com.huawei.http.BaseRepository

class QueryTransactionHistoryRecordRepository(subOperatorId: String?, startTime: String?,
                                              endTime: String?, pageNum: Int?, email: String?, typeDimension: String?)
    : BaseRepository<TransactionHistoryResp, TransactionHistoryResp>() {

    init {
        // Time range and pageNum are always added. typeDimension and subOperatorId are skipped
        // when null or empty, but email is skipped only when null, so an empty email is still
        // added.
        addParams("startTime", startTime)
        addParams("endTime", endTime)
        addParams("pageNum", pageNum)
        if (!TextUtils.isEmpty(typeDimension)) {
            addParams("typeDimension", typeDimension)
        }
        if (null != email) {
            addParams("email", email)
        }
        if (!TextUtils.isEmpty(subOperatorId)) {
            addParams("subOperatorId", subOperatorId)
        }
    }

    override fun getApiPath() =
        "v1/ethiopia/queryTransactionHistoryRecords"
}
