/*
 * Holds window resource settings such as design width, fullscreen and orientation, each one
 * nullable.
 */
package com.huawei.astp.garsarex.model

/**
 * No parameter has a default, so all twelve must be passed; designWidth and onReachBottomDistance
 * accept any Number subtype.
 */
data class WindowResourcePo(
    val autoDesignWidth: Boolean?,
    val backgroundColor: String?,
    val backgroundTextStyle: String?,
    val designWidth: Number?,
    val enablePullDownRefresh: Boolean?,
    val fullscreen: Boolean?,
    val navigationBarBackgroundColor: String?,
    val navigationBarTextStyle: String?,
    val navigationBarTitleText: String?,
    val navigationStyle: String?,
    val onReachBottomDistance: Number?,
    val orientation: String?,
)
