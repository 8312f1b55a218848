/*
 * Pairs one scope's id and name with its AuthResult.
 */
package com.huawei.astp.macle.model

import com.huawei.astp.macle.sdk.AuthResult

data class ScopeAuthItem(
    val scopeId: String,
    val scopeName: String,
    val result: AuthResult
)
