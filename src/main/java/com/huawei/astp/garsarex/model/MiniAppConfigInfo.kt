/*
 * Mini app configuration read through Gson, with each field mapped to the JSON key named in its
 * SerializedName annotation.
 */
package com.huawei.astp.garsarex.model

import com.google.gson.annotations.SerializedName

/**
 * Time spans are in milliseconds: 60 * 60 * 1000 = 3,600,000 for one hour of logs, and 86,400,000
 * for one day of cached pages.
 */
data class MiniAppConfigInfo(
    @field:SerializedName("signature")
    val signature: Boolean = false,
    @field:SerializedName("periodReportTime")
    val reportPeriod: Int = 5,
    @field:SerializedName("maxLogTimeSpan")
    val maxLogTimeSpan: Long = 60 * 60 * 1000, // 1 hour
    @field:SerializedName("maxLogCacheCount")
    val maxLogCacheCount: Int = 10,
    @field:SerializedName("sdkCachePagesMaxTimeSpan")
    val sdkCachePagesMaxTimeSpan: Long = 24 * 60 * 60 * 1000, // 1 day
    @field:SerializedName("appIdTrustList")
    val appIdTrustList: String = ""
)
