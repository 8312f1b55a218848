/*
 * Holds the fields of a subsidy query response on top of BaseResp, and turns the string flag
 * hasSubsidy into a Boolean.
 */
package com.huawei.ethiopia.offince.fuel.resp

import com.huawei.common.display.DisplayItem
import com.huawei.baselibs2.http.BaseResp

/**
 * Every property has a default, so the class can be built with no arguments; equals and copy use
 * only these constructor properties.
 */
data class QueryHasSubsidyResp(
    // 单位
    var unit: String = "",
    var subTitle: String = "",

    // 支付金额（展示用）
    var actualAmountDisplay: String = "",

    // 上次行驶里程
    var lastKilometer: String = "",

    // TIN号
    var tinNumber: String = "",

    // 电话号码
    var mobileNumber: String = "",
    var mobileNumberDisplay: String = "",

    // 支付金额
    var amount: String = "",

    // 车牌号
    var plateNumber: String = "",

    // 燃油类型
    var fuelType: String = "",

    // 当前加油升数
    var literAmount: String = "",

    // 参考编号
    var reference: String = "",

    // 加油站标识
    var company: String = "",

    var shortCode: String = "",

    // 证明信来源
    var letterGivenBy: String = "",

    // 是否领取过补贴
    var hasSubsidy: String = "",

    // 补贴凭证
    var subsidyCode: String = "",

    var displayItems: List<DisplayItem> = emptyList(),
    var isOffline: Boolean = false,
) : BaseResp() {
    /**
     * True only when the string is exactly "Y"; "y", "Yes" and the empty default all give false.
     */
    fun hasSubsidy(): Boolean = "Y" == hasSubsidy
}
