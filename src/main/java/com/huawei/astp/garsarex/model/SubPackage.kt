package com.huawei.astp.garsarex.model

/**
 * A subpackage of the app config: its root folder in the package and the pages it holds.
 */
data class SubPackage(
    val root: String,
    val pages: List<String>
)
