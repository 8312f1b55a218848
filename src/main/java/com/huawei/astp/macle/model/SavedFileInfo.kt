/*
 * Records one saved file's path, size and creation time together.
 */
package com.huawei.astp.macle.model

data class SavedFileInfo(
    val filePath: String,
    val size: Long,
    val createTime: Long
)
