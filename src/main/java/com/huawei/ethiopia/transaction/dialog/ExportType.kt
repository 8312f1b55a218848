/*
 * Closed set of export formats, each carrying its file suffix.
 */
package com.huawei.ethiopia.transaction.dialog

open class ExportType(val suffix: String = "") {
    object Image : ExportType("jpg")
    object Pdf : ExportType("pdf")
    object Excel : ExportType("xlsx")
}
