/*
 * Carries a report-cycle reply as three strings: type, message and data.
 */
package com.huawei.astp.garsarex.model.log

data class GetReportCycleResponse(val type: String, val message: String, val data: String)
