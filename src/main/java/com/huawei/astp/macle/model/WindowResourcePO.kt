/*
 * Holds a window's display settings, such as colours, navigation bar text, orientation and refresh
 * behaviour, as one immutable data value.
 */
package com.huawei.astp.macle.model

/**
 * Every property is nullable, so an unset setting stays null; Number fields need an explicit
 * conversion such as toInt or toFloat before use.
 */
data class WindowResourcePO(
    val auto_design_width: Boolean?,
    val background_color: String?,
    val background_text_style: String?,
    val design_width: Number?,
    val enable_pull_down_refresh: Boolean?,
    val fullscreen: Boolean?,
    val navigation_bar_background_color: String?,
    val navigation_bar_text_style: String?,
    val navigation_bar_title_text: String?,
    val navigation_style: String?,
    val on_reach_bottom_distance: Number?,
    val orientation: String?
)
