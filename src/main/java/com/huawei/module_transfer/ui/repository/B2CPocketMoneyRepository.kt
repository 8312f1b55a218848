/*
 * Repository typed on BaseResp for both results; it adds no parameters and its API path is empty.
 */
package com.huawei.module_transfer.ui.repository

import com.huawei.http.BaseRepository
import com.huawei.baselibs2.http.BaseResp

/**
 *  b2c红包发放
 */
class B2CPocketMoneyRepository() : BaseRepository<BaseResp, BaseResp>() {

    override fun getApiPath(): String? {
        return ""
    }
}
