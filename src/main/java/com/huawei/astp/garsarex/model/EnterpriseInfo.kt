/*
 * Enterprise settings read by Gson. When Kotlin code omits authorization, it defaults to every key
 * of AuthScopeLabels.scopeLabels.
 */
package com.huawei.astp.garsarex.model

import com.google.gson.annotations.SerializedName
import app.garsarex.bridge.AuthScopeLabels

data class EnterpriseInfo(
    @SerializedName("enterpriseName") val name: String?,
    @SerializedName("enterpriseLoginUrl") val loginUrl: String?,
    @SerializedName("integrator") val integrator: String?,
    @SerializedName("authorization") var authorization: Set<String>? = AuthScopeLabels.scopeLabels.keys
)
