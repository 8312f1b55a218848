/*
 * Holds the parsed jsonContent of the pocket money config reply: a nested config with start and
 * end time rules, plus a captcha flag.
 */
package com.huawei.module_transfer.ui.resp

import java.io.Serializable

/**
 * 转账拆红包配置
 */
class PocketMoneyConfigResp: Serializable {

    /**
     * Refers to the nested PocketMoneyConfig class below, not the data class of the same name in
     * this package.
     */
    var merchantPocketMoneyConfig: PocketMoneyConfig? = null
    var needCaptcha: Boolean = false

    class PocketMoneyConfig: Serializable {
        var startTime: StartTimeBean? = null
        var endTime: EndTimeBean? = null
    }

    class StartTimeBean: Serializable {
        var model: String = ""
        var minute: String = ""
        var latestStartInterval: String = ""
    }

    class EndTimeBean: Serializable {
        var maximumSpan: String = ""
        var minute: String = ""
    }
}
