/*
 * Holds transaction history: pay, income and total as strings, plus two lists of
 * TransactionDetailResp entries.
 */
package com.huawei.ethiopia.transaction.resp

import com.huawei.baselibs2.http.BaseResp

class TransactionHistoryResp : BaseResp() {
    var pay: String = ""
    var income: String = ""
    var total: String = ""

    /**
     * Both lists default to empty mutable lists rather than null.
     */
    var transactionDetails: MutableList<TransactionDetailResp> = mutableListOf()

    var transactionReports: MutableList<TransactionDetailResp> = mutableListOf()
}
