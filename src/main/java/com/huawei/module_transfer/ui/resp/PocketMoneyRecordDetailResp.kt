/*
 * One pocket money record row as listed in PocketMoneyRecordsResp; the text fields default to
 * null.
 */
package com.huawei.module_transfer.ui.resp

import java.io.Serializable

class PocketMoneyRecordDetailResp : Serializable {

    var direction: String? = null
    var currency: String? = null
    var orderId: String? = null
    /**
     * A number, unlike the text fields; it stays 0 when not filled.
     */
    var createTime: Long = 0
    var statusDisplay: String? = null
    var pocketMoneyId: String? = null
    var identityType: String? = null
    var status: String? = null
    var amount: String? = null
    var crcCode: String? = null
    var pocketMoneyType: String? = null
    /**
     * Count as an integer; it stays 0 when not filled.
     */
    var num:Int = 0
    var walletOrderId: String? = null
    var paymentOrderId: String? = null

}
