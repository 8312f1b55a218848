/*
 * Records one request from a mini app page; its duration, time, URL and result can change after
 * creation, and the result description may be null.
 */
package com.huawei.astp.garsarex.model.log

data class RequestData(
    val miniAppId: String,
    val miniAppVersion: String,
    val requestType: String,
    val requestPage: String,
    var requestDuration: Long,
    var eventTime: Long,
    var requestUrl: String,
    var requestResultCode: Int,
    var requestResultDesc: String?
)
