/*
 * Requests an exported transaction history for a time range and saves the returned Base64 content
 * as an .xlsx file in the public Downloads directory, under EthioPartner/MiniStatement/excel. The
 * constructor puts the query values into the request, while fileStartTime and fileEndTime serve
 * only to name the file. convert decodes the content, replaces any earlier file of the same name,
 * writes the bytes, and sets filePath on the response before passing it to the base conversion.
 */
package com.huawei.ethiopia.transaction.repository

import android.os.Environment
import android.text.TextUtils
import android.util.Base64
import com.huawei.ethiopia.transaction.resp.ExportTransactionHistoryResp
import com.huawei.http.BaseRepository
import config.AppConfig
import log.Logger
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream

class GetTransactionHistoryExcelRepository(startTime: String?, endTime: String?, private val fileStartTime: String?, private val fileEndTime: String?, email: String?, private val subOperatorId: String?)
    : BaseRepository<ExportTransactionHistoryResp, ExportTransactionHistoryResp>() {

    init {
        addParams("startTime", startTime)
        addParams("endTime", endTime)
        // email and subOperatorId are added only when non-null, so an empty subOperatorId is still
        // sent here, even though convert treats it as absent.
        if (null != email) {
            addParams("email", email)
        }
        if (null != subOperatorId) {
            addParams("subOperatorId", subOperatorId)
        }
    }

    override fun getApiPath() =
        "v1/ethiopia/exportTransactionHistory"

    companion object {
        const val TAG = "GetTransactionHistoryExcelRepository"
    }

    override fun convert(response: ExportTransactionHistoryResp): ExportTransactionHistoryResp {
        val fileType = "excel"
        val separator = File.separator
        // NO_WRAP decoding; Android's Base64.decode throws IllegalArgumentException on malformed
        // input.
        val excelByteData = Base64.decode(response.fileContent, Base64.NO_WRAP)
        val path = "EthioPartner${separator}MiniStatement${separator}${fileType}"
        val excelDir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), path)
        // A null or empty subOperatorId falls back to the logged-in operator's code. For example,
        // operator code X with file times a and b gives MiniStatementX-a-b.xlsx.
        val operatorCode = if (TextUtils.isEmpty(subOperatorId)) {
            AppConfig.getUserInfo().operatorCode
        } else {
            subOperatorId
        }
        val excelFile = File(excelDir,
            "MiniStatement${operatorCode}-${fileStartTime}-${fileEndTime}.xlsx")
        if (!excelDir.exists()) {
            excelDir.mkdirs()
        }
        // Deleting first means a repeated export for the same operator and range overwrites the
        // earlier file.
        if (excelFile.exists()) {
            excelFile.delete()
        }
        excelFile.createNewFile()
        try {
            // filePath is set only after a successful write. On FileNotFoundException it keeps its
            // received value and the error is logged, while other IOExceptions, including those
            // from createNewFile above, propagate.
            FileOutputStream(excelFile).use {fos ->
                fos.write(excelByteData)
                response.filePath = excelFile.absolutePath
                Logger.info(TAG, "save excel success: ")
            }
        } catch (e: FileNotFoundException) {
            Logger.error(TAG, "save excel failed: ${e.message}")
        }
        return super.convert(response)
    }
}
