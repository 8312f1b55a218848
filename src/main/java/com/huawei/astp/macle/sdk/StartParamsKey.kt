package com.huawei.astp.macle.sdk

/**
 * Keys of the start parameters a mini app is launched with.
 */
enum class StartParamsKey(val value: String) {
    GARSAREX_START_UP_FROM("garsarexStartUpFrom")
}
