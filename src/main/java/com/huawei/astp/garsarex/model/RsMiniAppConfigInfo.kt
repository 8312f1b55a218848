/*
 * Holds a Gson-parsed reply made of a type string, a message and an optional ConfigInfo payload.
 */
package com.huawei.astp.garsarex.model

import com.google.gson.annotations.SerializedName

data class RsMiniAppConfigInfo(
    @SerializedName("type")
    val type: String,
    @SerializedName("message")
    val message: String,
    @SerializedName("data")
    val data: ConfigInfo?
)
