package com.huawei.astp.macle.model

/**
 * 小程序桌面卡片
 */
data class WidgetResourcePO(
    val name: String, // 卡片名称
    val path: String, // 桌面卡片配置路径
    val min_code: Int?, // 卡片最低版本号
)
