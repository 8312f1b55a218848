/*
 * Holds one optional code string, filled by Gson from the JSON key "code".
 */
package com.huawei.astp.garsarex.model

import com.google.gson.annotations.SerializedName

data class Category(@SerializedName("code") val code: String?)
