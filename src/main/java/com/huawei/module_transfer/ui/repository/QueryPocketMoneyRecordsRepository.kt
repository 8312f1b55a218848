/*
 * Fetches one page of B2C pocket money records from the marketing service; the caller picks the
 * page with pageNo.
 */
package com.huawei.module_transfer.ui.repository

import com.huawei.baselibs2.http.marketing.MarketingRepository
import com.huawei.module_transfer.ui.resp.PocketMoneyRecordsResp

/**
 *  红包记录查询
 */
class QueryPocketMoneyRecordsRepository(pageNo: Int): MarketingRepository<PocketMoneyRecordsResp, PocketMoneyRecordsResp>() {
    init {
        addParams("pocketMoneyType", "B2C")
        // Page size is fixed at 10 records.
        addParams("pageSize", 10)
        addParams("pageNo", pageNo)
    }

    override fun getApiPath(): String {
        return "B2C/v1/pocketMoney/record/list"
    }
}
