package com.huawei.ethiopia.transaction.resp

/**
 * One row of a transaction's detail as the server lists it (TransactionRecordDetailResp.details):
 * a label and its value, shown as title and content.
 */
class TransactionRecordDetailKv {
    var key: String? = null
    var value: String? = null
}
