/*
 * Asks the basic config endpoint for the merchantPocketMoneyConfig type and parses the reply into
 * a PocketMoneyConfigResp.
 */
package com.huawei.module_transfer.ui.repository

import com.blankj.utilcode.util.GsonUtils
import com.google.gson.JsonObject
import com.huawei.http.BaseRepository
import com.huawei.module_transfer.ui.resp.PocketMoneyConfigResp
import util.ListUtils

/**
 *  拆红包时配置
 */
class QueryPocketMoneyConfigRepository() : BaseRepository<Any, Any>() {
    init {
        addParams("configTypes", ListUtils.listOf("merchantPocketMoneyConfig"))
    }
    override fun convert(jsonElement: Any): Any {
        // Only the inner jsonContent object is parsed; a reply that is not a JSON object throws
        // ClassCastException at the cast.
        val data = (jsonElement as JsonObject).getAsJsonObject("jsonContent")
        return GsonUtils.fromJson(data.toString(), PocketMoneyConfigResp::class.java)
    }

    override fun getApiPath(): String {
        return "v1/basicConfig"
    }

}
