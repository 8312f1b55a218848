/*
 * Records a widget resource's name and path, with a minCode that may be null.
 */
package com.huawei.astp.garsarex.model

data class WidgetResourcePo(
    val name: String,
    val path: String,
    val minCode: Int?
)
