/*
 * Sends an update for a B2C pocket money order, identified by orderId, with its count, theme and
 * the config object from the resp package.
 */
package com.huawei.module_transfer.ui.repository

import com.huawei.http.BaseRepository
import com.huawei.baselibs2.http.BaseResp
import com.huawei.module_transfer.ui.resp.PocketMoneyConfig

/**
 *  b2c红包更新
 */
class UpdateB2CPocketMoneyRepository(orderId: String?, num: String, theme: String, config: PocketMoneyConfig) :
        BaseRepository<BaseResp, BaseResp>() {
    init {
        addParams("orderId", orderId)
        addParams("num", num)
        addParams("theme", theme)
        // The whole PocketMoneyConfig (minimum amount, maximum receive count, start and end time)
        // goes under one key.
        addParams("relateConfig", config)
    }

    override fun getApiPath(): String {
        return "v1/ethiopia/merchantPocketMoney/updateMerchantB2CPocketMoney"
    }
}
