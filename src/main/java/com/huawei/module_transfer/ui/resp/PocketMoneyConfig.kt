package com.huawei.module_transfer.ui.resp

import java.io.Serializable

/**
 * 转账拆红包配置
 */
data class PocketMoneyConfig(val minAmount: String, val maxReceiveNum: String, val startTime: String, val endTime: String) : Serializable
