package com.huawei.astp.garsarex.model.log

/**
 * Like LogReportParam, but typed "garsarexSdkLog" and carrying one error key-value pair.
 */
data class ReportSdkEvent(
    val logType: String = "garsarexSdkLog",
    val miniAppId: String,
    val miniAppVersion: String,
    val eventTime: Long = System.currentTimeMillis(),
    val logs: MutableList<String> = mutableListOf<String>(),
    // key-value
    val errorKey: String,
    val errorValue: String,
    val bundleId: String
)
