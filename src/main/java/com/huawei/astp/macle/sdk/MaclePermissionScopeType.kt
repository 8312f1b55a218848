package com.huawei.astp.macle.sdk

/**
 * Where a permission scope comes from: the engine's preset list or the host app.
 */
enum class MaclePermissionScopeType {
    PRESET,
    CUSTOM
}
