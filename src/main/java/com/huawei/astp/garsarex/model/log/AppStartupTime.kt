/*
 * Pairs a mini app id and version with mutable startup and event times.
 */
package com.huawei.astp.garsarex.model.log

data class AppStartupTime (
    val miniAppId : String,
    val miniAppVersion : String,
    var startupTime : Long,
    var eventTime : Long
)
