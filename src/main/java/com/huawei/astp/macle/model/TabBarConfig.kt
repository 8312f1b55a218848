package com.huawei.astp.macle.model

/**
 * The app config's tab bar: the colour of the selected label and the tabs in order.
 */
data class TabBarConfig(
    val selectedColor: String,
    val list: List<TabItemConfig>
)
