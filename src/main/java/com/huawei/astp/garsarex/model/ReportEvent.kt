package com.huawei.astp.garsarex.model

import java.io.Serializable

/**
 * 上报事件实体
 */
data class ReportEvent(
    val eventName: String,
    val time: Long,
) : Serializable
