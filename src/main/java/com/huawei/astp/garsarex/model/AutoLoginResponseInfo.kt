package com.huawei.astp.garsarex.model

import com.google.gson.annotations.SerializedName

// 应用自动登录返回数据
data class AutoLoginResponseInfo(
    @SerializedName("type")
    val type: String, // 类型

    @SerializedName("message")
    val message: String, // 返回信息

    @SerializedName("data")
    val data: AutoLoginInfo? // 登录信息数据（可能为空）
)
