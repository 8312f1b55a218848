/*
 * Requests a refund of an order, authorised by the user's PIN, which PinKeyManager encrypts before
 * it is added, so the plain PIN is never placed in the parameters by this code.
 */
package com.huawei.ethiopia.transaction.repository

import com.huawei.baselibs2.http.BaseResp
import com.huawei.ethiopia.componentlib.service.AppService
import com.huawei.http.BaseRepository
import app.route.Router
import pin.PinKeyManager

class TransRefundRepository(orderId: String?, pin: String?) : BaseRepository<BaseResp, BaseResp>() {

    init {
        // The pinVersion parameter takes the token returned by AppService.
        addParams("pinVersion", Router.getProvider(AppService::class.java).getToken())
        addParams("orderId", orderId)
        addParams("initiatorPin", PinKeyManager.encryptPin(pin))
    }

    override fun getApiPath(): String {
        return "v1/transRefund"
    }
}
