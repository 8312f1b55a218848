/*
 * Requests the transaction history for a time range, optionally for one sub-operator or with an
 * email, without the paging and typeDimension parameters that the records request carries.
 */
package com.huawei.ethiopia.transaction.repository

import android.text.TextUtils
import com.huawei.ethiopia.transaction.resp.TransactionHistoryResp
import com.huawei.http.BaseRepository

class QueryTransactionHistoryRepository(subOperatorId: String?, startTime: String?,
                                        endTime: String?, email: String?)
    : BaseRepository<TransactionHistoryResp, TransactionHistoryResp>() {

    init {
        addParams("startTime", startTime)
        addParams("endTime", endTime)
        // email is skipped only when null, while subOperatorId is skipped when null or empty.
        if (null != email) {
            addParams("email", email)
        }
        if (!TextUtils.isEmpty(subOperatorId)) {
            addParams("subOperatorId", subOperatorId)
        }
    }

    override fun getApiPath() =
        "v1/ethiopia/queryTransactionHistory"
}
