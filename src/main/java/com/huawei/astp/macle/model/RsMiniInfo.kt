/*
 * Holds one entry parsed by Gson from JSON, mapping keys such as mappId, mappName and packageInfo
 * onto the Kotlin property names, with its package details nested as an RsMiniPackage.
 */
package com.huawei.astp.macle.model

import com.google.gson.annotations.SerializedName
import com.huawei.astp.garsarex.model.Category

/**
 * Only category, tag and badge may be null, so callers must check them.
 */
data class RsMiniInfo(
    @SerializedName("mappId")
    val appId: String,
    @SerializedName("mappName")
    val appName: String,
    @SerializedName("mappSlogan")
    val appSlogan: String,
    @SerializedName("mappLogo")
    val appLogo: String,
    @SerializedName("mappDesc")
    val appDesc: String,
    @SerializedName("version")
    val version: String,
    @SerializedName("packageInfo")
    val mainPackage: RsMiniPackage,
    @SerializedName("category")
    val category: List<Category>?,
    @SerializedName("tag")
    val tag: List<String>?,
    @SerializedName("badge")
    val badge: String?,
    @SerializedName("status")
    val status: String
)
