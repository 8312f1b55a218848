/*
 * Holds one paged JSON response: Pagination plus a list of RsMiniInfo.
 */
package com.huawei.astp.macle.model

import com.google.gson.annotations.SerializedName
import com.huawei.astp.garsarex.model.Pagination

/**
 * Entries may be null rather than empty.
 */
data class RsMiniInfosResponse(
    @SerializedName("pagination")
    val pagination: Pagination,
    @SerializedName("entries")
    val entries: List<RsMiniInfo>?
)
