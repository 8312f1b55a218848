/*
 * Describes a package file parsed by Gson from JSON, renaming keys such as filePath to url and
 * fileName to name.
 */
package com.huawei.astp.macle.model

import com.google.gson.annotations.SerializedName

/**
 * url is the only var, so it can be replaced after parsing, while every other property stays
 * fixed.
 */
data class RsMiniPackage(
    @SerializedName("mappFileId")
    val fileId: String,
    @SerializedName("filePath")
    var url: String,
    @SerializedName("fileSize")
    val size: Long,
    @SerializedName("digest")
    val digest: String,
    @SerializedName("fileName")
    val name: String,
    @SerializedName("root")
    val root: String,
    @SerializedName("mappVersionId")
    val mappVersionId: String,
    @SerializedName("mappId")
    val mappId: String,
    @SerializedName("tenantId")
    val tenantId: String,
    @SerializedName("fileType")
    val fileType: Int,
    @SerializedName("publicKey")
    val publicKey: String
)
