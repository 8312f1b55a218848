/*
 * Gson maps a JSON reply with a type, a message and an optional data object onto this class.
 */
package com.huawei.astp.garsarex.model

import com.google.gson.annotations.SerializedName

data class MiniAppResponseInfo(
    @SerializedName("type") val type: String,
    @SerializedName("message") val message: String,
    @SerializedName("data") val data: RsMiniAppInfo?
)
