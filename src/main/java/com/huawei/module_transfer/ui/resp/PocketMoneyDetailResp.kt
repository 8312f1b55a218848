/*
 * Detail reply that adds the send order info to BaseResp; the field stays null until set.
 */
package com.huawei.module_transfer.ui.resp

import com.huawei.baselibs2.http.BaseResp

/**
 * 转账拆红包
 */
class PocketMoneyDetailResp: BaseResp() {
    var pocketMoneySendOrderInfo: PocketMoneySendOrderInfo? = null
}
