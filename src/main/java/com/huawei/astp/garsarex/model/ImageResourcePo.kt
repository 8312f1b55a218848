/*
 * Holds one image resource's label and sizes, which may be null, and its required source string.
 */
package com.huawei.astp.garsarex.model

data class ImageResourcePo(
    val label:String?,
    val sizes:String?,
    val src:String
)
