package com.huawei.astp.macle.model

/**
 * 小程序图标资源
 */
data class ImageResourcePO(
    val label: String?, // 图标描述名称
    val sizes: String?, // 图片尺寸 eg: 144x144
    val src: String, // 图标文件
)
