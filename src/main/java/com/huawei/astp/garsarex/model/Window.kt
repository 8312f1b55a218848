/*
 * Holds window and navigation bar display settings, nearly all nullable when left unset.
 */
package com.huawei.astp.garsarex.model

/**
 * Only the last four parameters have defaults, so the first six must always be passed, even as
 * null; disableScreenRecord alone is non-nullable.
 */
data class Window(
    val backgroundTextStyle: String?,
    val navigationBarBackgroundColor: String?,
    val navigationBarTitleText: String?,
    val navigationBarTextStyle: String?,
    val navigationStyle: String?,
    val enablePullDownRefresh: Boolean?,
    val capsuleTheme: String? = "light", // 胶囊按钮颜色模式，默认为light
    val showHomeButton: Boolean? = null, // 导航栏展示返回首页按钮
    val canBackToHome: Boolean? = null, // 返回是否可以直接返回首页
    val disableScreenRecord: Boolean = false // 是否禁止录屏
)
