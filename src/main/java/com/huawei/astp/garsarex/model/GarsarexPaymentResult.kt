package com.huawei.astp.garsarex.model

/**
 * What the host's payment returns to a mini app's tradePay call.
 */
data class GarsarexPaymentResult(
    var resultCode: String? = null,
    var tradeNO: String? = null,
    var extendInfo: String? = null,
    var message: String? = null
)
