/*
 * Groups log lines for one mini app version; the type defaults to jsErrorMsg and the event time to
 * the creation time in milliseconds.
 */
package com.huawei.astp.garsarex.model.log

data class LogReportParam(
    val logType: String = "jsErrorMsg",
    val miniAppId: String,
    val miniAppVersion: String,
    val eventTime: Long = System.currentTimeMillis(),
    val logs: MutableList<String> = mutableListOf<String>()
)
