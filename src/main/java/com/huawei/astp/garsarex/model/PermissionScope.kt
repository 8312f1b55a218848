package com.huawei.astp.garsarex.model

/**
 * 快应用权限圈
 */
data class PermissionScope(
    val id: String,
    val name: String,
    val type: PermissionScopeType = PermissionScopeType.PRESET,
    val permissionList: List<String>,
    val desc: String?
)
