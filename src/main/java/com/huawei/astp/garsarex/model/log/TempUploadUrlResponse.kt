/*
 * Holds a response's type and message together with its payload data object.
 */
package com.huawei.astp.garsarex.model.log

data class TempUploadUrlResponse(
    val type: String,
    val message: String,
    val data: TempUploadUrlResponseData
)
