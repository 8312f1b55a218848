/*
 * Groups three on/off switches for the menu dialog; being Serializable lets it travel as an Intent
 * extra or Bundle value.
 */
package com.huawei.astp.garsarex.model

import java.io.Serializable

data class MenuDialogSettings constructor(
    val enableAccessToAppletDetail: Boolean, //是否允许访问小程序详情页面
    val showRefreshing: Boolean,             //是否显示刷新按钮
    val showRating: Boolean                  //是否显示评价按钮
) : Serializable
