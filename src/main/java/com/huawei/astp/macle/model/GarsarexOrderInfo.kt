package com.huawei.astp.macle.model

/**
 * The order a mini app asks the host to pay through tradePay.
 */
class GarsarexOrderInfo {
    var tradeNO: String = ""
    var orderStr: String = ""
    var sign: String = ""
    var extendParam: String = ""
    var clientId: String = ""
}
