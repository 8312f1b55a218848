package com.huawei.astp.macle.sdk.v2

/**
 * Kinds of reports a host can take over with its own report handler.
 */
enum class ReportType {
    PERFORMANCE,
    PERMISSION
}
