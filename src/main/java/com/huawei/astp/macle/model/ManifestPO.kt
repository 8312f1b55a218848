package com.huawei.astp.macle.model

/**
 * 小程序诸多核心资源信息
 */
data class ManifestPO(
    val app_id: String, // 小程序id
    val description: String?, // 小程序介绍
    val dir: String?, // 小程序方向
    val icons: List<ImageResourcePO>, // 小程序图标
    val lang: String?, // 小程序主语言
    val platform_version: PlatformVersionResourcePO, // 小程序目标引擎版本
    val name: String, // 小程序名称
    val pages: List<String>, // 小程序页面path
    val req_permissions: List<PermissionResourcePO>, // 小程序权限信息
    val short_name: String?, // 小程序短名称
    val version: VersionResourcePO, // 小程序版本号
    val widgets: List<WidgetResourcePO>, // 小程序桌面卡片配置
    val window: WindowResourcePO? // 小程序窗口外观配置
)
