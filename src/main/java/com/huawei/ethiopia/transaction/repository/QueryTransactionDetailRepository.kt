/*
 * Requests the detail of one transaction, identified by receipt number and reason type id, and
 * returns the response through the base conversion unchanged.
 */
package com.huawei.ethiopia.transaction.repository

import com.huawei.ethiopia.transaction.resp.TransactionRecordDetailResp
import com.huawei.http.BaseRepository

class QueryTransactionDetailRepository(transactionNo: String?, transactionType: String?) :
    BaseRepository<TransactionRecordDetailResp, TransactionRecordDetailResp>() {

    init {
        // transactionNo is sent as receiptNumber and transactionType as reasonTypeId, both added
        // without a null check.
        addParams("receiptNumber", transactionNo)
        addParams("reasonTypeId", transactionType)
    }

    override fun getApiPath(): String {
        return "v1/ethiopia/queryTransactionHistoryDetail"
    }

}
