package com.huawei.astp.macle.model

/**
 * One row of the authorization dialog: the scope, its description, and whether it is ticked.
 */
data class ScopeAuthViewItem(
    val scopeId: String,
    val description: String,
    var checked: Boolean
)
