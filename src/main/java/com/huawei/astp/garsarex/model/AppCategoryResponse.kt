package com.huawei.astp.garsarex.model

import com.google.gson.annotations.SerializedName

/**
 * Categories nest through children to any depth; children stays null when the JSON omits it.
 */
data class AppCategoryResponse(
    // 应用分类名称
    @SerializedName("name") val name: String,

    // 应用分类编码
    @SerializedName("code") val code: String,

    // 应用 logo 地址
    @SerializedName("logo") val logo: String,

    // 子 logo 地址
    @SerializedName("subLogo") val subLogo: String,

    // 子集分类
    @SerializedName("children") val children: List<AppCategoryResponse>? // 可选
)
