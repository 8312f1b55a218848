package com.huawei.astp.macle.sdk

/**
 * Values of StartParamsKey.GARSAREX_START_UP_FROM: where a mini app was started from.
 */
enum class StartUpType(val value: String) {
    GARSAREX_APPLET_STARTUP_FROM_NAVIGATE_FROM_PROGRAM("navigateFromProgram")
}
