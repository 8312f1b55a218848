/*
 * Groups optional enterprise and mini-app settings that Gson reads from one JSON object.
 */
package com.huawei.astp.garsarex.model

import com.google.gson.annotations.SerializedName

data class ConfigInfo(
    @SerializedName("enterpriseInfo") val enterpriseInfo: EnterpriseInfo?,
    @SerializedName("miniAppConfigInfo") val miniAppConfigInfo: MiniAppConfigInfo?
)
