package com.huawei.astp.macle.model

/**
 * 小程序权限
 */
data class PermissionResourcePO(
    val name: String, // 权限名称
    val reason: String?, // 权限说明
)
