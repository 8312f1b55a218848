package com.huawei.astp.garsarex.model

/**
 * 小程序版本号
 */
data class VersionResourcePo(
    val code: String, // 小程序版本号
    val name: String // 小程序版本名称
)
