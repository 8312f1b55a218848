package com.huawei.astp.macle.model

/**
 * One tab of the tab bar: the page it opens, its label and its Base64 icons.
 */
data class TabItemConfig(
    val pagePath: String,
    val text: String?,
    val iconData: String? = null,
    val selectedIconData: String? = null
)
