/*
 * Queries the marketing service for one B2C pocket money's detail, identified by pocketMoneyId and
 * crcCode, into PocketMoneyDetailResp.
 */
package com.huawei.module_transfer.ui.repository

import com.huawei.baselibs2.http.marketing.MarketingRepository
import com.huawei.module_transfer.ui.resp.PocketMoneyDetailResp

/**
 *  拆红包详情
 */
class QueryPocketMoneyDetailRepository(pocketMoneyId: String?, crcCode: String?) : MarketingRepository<PocketMoneyDetailResp, PocketMoneyDetailResp>() {
    init {
        addParams("pocketMoneyType", "B2C")
        // Both ids are passed through as given, including null.
        addParams("pocketMoneyId", pocketMoneyId)
        addParams("crcCode", crcCode)
    }
    override fun getApiPath(): String {
        return "B2C/v1/pocketMoney/queryB2CPocketMoneyDetail"
    }

}
