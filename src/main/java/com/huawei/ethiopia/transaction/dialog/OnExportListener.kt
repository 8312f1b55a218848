/*
 * Callback that receives the export format the user chose.
 */
package com.huawei.ethiopia.transaction.dialog

interface OnExportListener {
    fun export(exportType: ExportType)
}
