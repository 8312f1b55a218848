/*
 * Pairs a requested page of a mini app version with its event and loading times, both of which can
 * change after creation.
 */
package com.huawei.astp.garsarex.model.log

data class PageStartTime(
    val miniAppId: String,
    val miniAppVersion: String,
    var eventTime: Long,
    val requestPage: String,
    var pageLoadingTime: Long
)
