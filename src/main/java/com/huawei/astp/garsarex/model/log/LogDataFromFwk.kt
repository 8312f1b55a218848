/*
 * Framework part of a log entry; LogData prints every field except key.
 */
package com.huawei.astp.garsarex.model.log

data class LogDataFromFwk(val key : String?,
                          val fwkVersion : String?,
                          val apiName: String?,
                          val timestamp:Long,
                          val errorStack:String,
                          val keywords: String?
)
