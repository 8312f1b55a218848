package app.upload

import api.SubmitReportApi.SubmitReportCallback
import app.util.createReportTask

/**
 * Builds the upload task of one report type (see createReportTask).
 */
object UploadRequests {
    @JvmStatic
    fun build(reportType: String, callback: SubmitReportCallback?): Runnable = createReportTask(reportType, callback)
}
