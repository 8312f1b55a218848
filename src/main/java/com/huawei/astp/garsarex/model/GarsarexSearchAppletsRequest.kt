/*
 * Holds one applet search query with paging and category filters.
 */
package com.huawei.astp.garsarex.model

import java.util.ArrayList

/**
 * Defaults give page 1, page size 10 and no category codes.
 */
data class GarsarexSearchAppletsRequest(
    val searchKey: String?,
    val page: Int = 1,
    val pageSize: Int = 10,
    val categoryCode: List<String> = ArrayList()
)
