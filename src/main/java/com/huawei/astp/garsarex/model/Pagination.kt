/*
 * Gson maps the page number, page size and total entry count of a paged reply onto this class.
 */
package com.huawei.astp.garsarex.model

import com.google.gson.annotations.SerializedName

data class Pagination(
    @SerializedName("page") val page: Int,
    @SerializedName("pageSize") val pageSize: Int,
    @SerializedName("entryCount") val entryCount: Int
)
