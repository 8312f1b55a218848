package com.huawei.astp.macle.model

/**
 * 小程序目标引擎版本
 */
data class PlatformVersionResourcePO(
    val min_code: Int, // 最低引擎版本号
    val target_code: String?, // 目标引擎版本
    val release_type: String?, // 发布类型
)
