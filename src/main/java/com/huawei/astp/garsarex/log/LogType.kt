package com.huawei.astp.garsarex.log

/**
 * Kinds of log a mini app's framework reports: its own custom lines, performance figures, errors.
 */
enum class LogType {
    CUSTOM_LOG,
    PERFORMANCE_LOG,
    ERROR_LOG
}
