/*
 * Holds one pocket money order as a serializable set of nullable fields and turns a few of them
 * into label and value rows for display. buildDisplayItems pairs localized string resources with
 * the count, the start and end times, and the minimum amount from the linked config plus the
 * currency.
 */
package com.huawei.module_transfer.ui.resp

import android.content.Context

import com.huawei.module_transfer.R

import java.io.Serializable

class PocketMoneySendOrderInfo : Serializable {
    var pocketMoneyId: String? = null

    /**红包标题*/
    var theme: String? = null

    /**样式*/
    var pocketMoneyType: String? = null

    /**红包期限预约时间*/
    var startTime: String? = null

    /**红包期限截止时间*/
    var expireTime: String? = null

    /**红包金额类型*/
    var pocketMoneyAmountType: String? = null

    /**存入总金额*/
    var totalAmount: String? = null

    var receiveTotalNum: String? = null
    /**退回金额*/
    var refundedAmount: String = ""

    /**红包数量*/
    var totalNum: String? = null

    /**红包币种*/
    var currency: String? = null

    /**红包祝福语*/
    var bless: String? = null

    /**红包身份id*/
    var sendIdentityId: String? = null

    /**发送方标识*/
    var sendIdentifier: String? = null

    /**发送方名称*/
    var consumerName: String? = null

    /**红包状态*/
    var status: String? = null

    /**红包状态展示内容*/
    var statusDisplay: String? = null

    /**创建时间*/
    var createTime: String? = null

    /**红包配置信息*/
    var relateConfig: PocketMoneyConfig? = null

    var canEdit: Boolean = false

    var refunded: Boolean = false


    /**
     * Builds a new list on each call, always with four rows in this order: count, start time, end
     * time, minimum amount.
     */
    fun buildDisplayItems(context: Context): List<DisplayItemBean> {
        val items = mutableListOf<DisplayItemBean>()
        items.add(DisplayItemBean().apply {
            key = context.resources.getString(R.string.number_of_pocket_money)
            // The string template turns a null totalNum into the text "null", while the two time
            // rows below pass null through unchanged.
            value = "$totalNum"
        })

        items.add(DisplayItemBean().apply {
            key = context.resources.getString(R.string.start_time)
            value = startTime
        })

        items.add(DisplayItemBean().apply {
            key = context.resources.getString(R.string.end_time)
            value = expireTime
        })

        items.add(DisplayItemBean().apply {
            key = context.resources.getString(R.string.minimum_transaction_amount)
            // Both parts go through the template, so a missing config or currency shows as "null";
            // for example, a minAmount of 10 with currency USD gives "10 USD".
            value = "${relateConfig?.minAmount} $currency"
        })
        return items
    }

    /**
     * Key and value start as empty strings but can hold null, as the time rows do.
     */
    class DisplayItemBean : Serializable {
        var key: String? = ""
        var value: String? = ""
    }

}
