package com.huawei.astp.macle.model

/**
 * 小程序版本号
 */
data class VersionResourcePO(
    val code: String, // 小程序版本号
    val name: String // 小程序版本名称
)
