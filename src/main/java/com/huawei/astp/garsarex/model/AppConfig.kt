package com.huawei.astp.garsarex.model

import com.huawei.astp.macle.model.TabBarConfig

// App配置类
data class AppConfig(
    val entryPagePath: String,// 默认首页路径
    val restartStrategy: String? = "homePage",// 设置微应用的页面重启策略
    val pages: List<String>, // 微应用页面路径列表
    val subPackages: List<SubPackage>?, // 微应用分包配置
    val page: Map<String, Map<String, Window>>, // 各页面的窗口配置
    val global: Global,
    val tabBar: TabBarConfig?,
    val type: String? = "garsarex",
    val embeddingType:String? = null,
    val videoAutoPlay: Boolean = false)
