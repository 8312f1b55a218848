/*
 * Holds the export result: fileContent is the Base64 spreadsheet from the server, and filePath is
 * filled locally after saving.
 */
package com.huawei.ethiopia.transaction.resp

import com.huawei.baselibs2.http.BaseResp

data class ExportTransactionHistoryResp(
    val recordsNum: Int = 0,
    val fileContent: String?,
    var filePath: String?
) : BaseResp()
