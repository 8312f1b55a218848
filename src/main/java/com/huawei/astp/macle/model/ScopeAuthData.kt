/*
 * Groups one user's scope authorization results under that user's id.
 */
package com.huawei.astp.macle.model

data class ScopeAuthData(
    val userId: String,
    val scopeInfo: MutableList<ScopeAuthItem>
)
