package com.huawei.astp.garsarex.model

/**
 * Where a permission scope comes from: the engine's preset list or the host app.
 */
enum class PermissionScopeType {
    PRESET,
    CUSTOM
}
