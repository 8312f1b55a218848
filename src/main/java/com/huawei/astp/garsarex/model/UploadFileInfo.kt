package com.huawei.astp.garsarex.model

/**
 * One file part of a multipart upload: its form key, its path ("mafile://..." for mini-app
 * files), and, for text uploads, the content sent instead of the file.
 */
data class UploadFileInfo(
    val key: String,
    val path: String,
    val content: String? = null
)
