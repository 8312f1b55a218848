/*
 * Lists the three kinds of log report: performance, custom and error.
 */
package com.huawei.astp.macle.log

enum class LogReportType {
    PERFORMANCE_LOG,
    CUSTOM_LOG,
    ERROR_LOG
}
