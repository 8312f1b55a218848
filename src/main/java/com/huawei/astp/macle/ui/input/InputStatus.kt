package com.huawei.astp.macle.ui.input

/**
 * State of the native input laid over a page: just shown, text changed, line count changed,
 * hidden.
 */
enum class InputStatus {
    INIT,
    CHANGE,
    LINE_CHANGE,
    HIDE
}
