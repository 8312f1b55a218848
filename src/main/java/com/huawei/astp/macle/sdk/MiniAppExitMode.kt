package com.huawei.astp.macle.sdk

/**
 * What the host does when a mini app is left. Stored and parcelled by constant name.
 */
enum class MiniAppExitMode {
    Exit
}
