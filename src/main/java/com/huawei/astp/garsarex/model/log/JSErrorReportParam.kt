/*
 * Describes one JavaScript error to report: mini app, source file position and extra log lines.
 */
package com.huawei.astp.garsarex.model.log

/**
 * logType has a fixed default, eventTime takes the clock at construction, and each instance gets
 * its own empty logs list.
 */
data class JSErrorReportParam(val logType:String = "jsErrorMsg", val miniAppId :String, val miniAppVersion : String,
                              val filePath: String,
                              val lineNumber:Int,
                              val columnNumber: Int,
                              val eventTime: Long = System.currentTimeMillis(),
                              val logs: MutableList<String> = mutableListOf())
