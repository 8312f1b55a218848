/*
 * Holds a minimum version code plus an optional target code and release type.
 */
package com.huawei.astp.garsarex.model

data class PlatformVersionResourcePo(
    /**
     * 最小版本号
     */
    val minCode: Int,
    /**
     * 目标版本号
     */
    val targetCode: String?,
    /**
     * 最小目标发布类型
     */
    val releaseType: String?
)
