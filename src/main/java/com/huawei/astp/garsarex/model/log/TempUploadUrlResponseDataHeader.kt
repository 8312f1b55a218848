/*
 * Holds the Host and Content-Type headers, which Gson reads under those capitalised JSON keys.
 */
package com.huawei.astp.garsarex.model.log

import com.google.gson.annotations.SerializedName

data class TempUploadUrlResponseDataHeader(@SerializedName("Host") val host: String, @SerializedName("Content-Type") val contentType: String)
