package com.huawei.ethiopia.transaction.resp

import com.huawei.baselibs2.http.BaseResp

/**
 * Used for both lists in TransactionHistoryResp. Every field defaults to "" so an absent value
 * reads as empty, never null.
 */
class TransactionDetailResp : BaseResp() {

    /**
     * <p>
     * 交易类型名称
     */
    var transactionType : String = ""

    /**
     * <p>
     * Identification number of a transaction type
     */
    var reasonTypeId : String = ""

    /**
     * <p>
     * Transaction Number
     */
    var receiptNumber : String = ""

    /**
     * <p>
     * Transaction amount
     */
    var amount : String = ""

    /**
     * <p>
     * Credit/debit identifier
     */
    var entry : String = ""

    /**
     * <p>
     * Identifier Party
     */
    var identifierParty : String = ""

    /**
     * <p>
     * Transaction counter party
     */
    var oppositeParty  : String = ""

    /**
     * <p>
     * transaction time
     */
    var transactionTime : String = ""

    /**
     * Empty by default, like the other fields.
     */
    var icon : String = ""

    var realAmount : String = ""

}
