/*
 * Pairs a permission name with an optional reason for requesting it.
 */
package com.huawei.astp.garsarex.model

data class PermissionResourcePo(
    val name: String,
    /**
     * 申请理由
     */
    val reason: String?
)
