/*
 * Holds one transaction record's detail: amount, currency, payment order id, type, icon, refund
 * flag and key-value detail rows.
 */
package com.huawei.ethiopia.transaction.resp

import com.huawei.baselibs2.http.BaseResp

class TransactionRecordDetailResp : BaseResp() {
    var transactionAmount: String? = null
    var currency:String? = null
    var paymentOrderId : String? = null

    var transactionType : String? = null

    /**
     * Defaults to false, but the nullable type also allows null.
     */
    var supportRefund : Boolean? = false

    var icon : String = ""
    var details: MutableList<TransactionRecordDetailKv>? = null
}
