/*
 * Builds a processing-state transfer result for a fuel subsidy query. The amount and display items
 * come from the response and the currency from app config, while the status, subtitle and title
 * are a fixed value and localized strings.
 */
package fuel.subsidy

import config.AppConfig
import com.blankj.utilcode.util.Utils
import com.huawei.baselibs2.http.response.TransferResp
import com.huawei.ethiopia.offince.R
import com.huawei.ethiopia.offince.fuel.resp.QueryHasSubsidyResp

/**
 * 将补贴查询响应映射为 [TransferResp]。
 */
object SubsidyResponseMapper {

    fun toTransferResp(response: QueryHasSubsidyResp): TransferResp =
        TransferResp().apply {
            this.actualAmountDisplay = response.actualAmountDisplay
            this.currency = AppConfig.instance.getCurrency()
            // Each item is copied field by field, and an empty list stays empty.
            this.displayItems = response.displayItems.map { displayItem ->
                TransferResp.DisplayItemBean(displayItem.key, displayItem.title, displayItem.content)
            }
            this.orderStatus = "Processing"
            this.subTitle = Utils.getApp().getString(R.string.amount)
            this.title = Utils.getApp().getString(R.string.fuel_processing)
        }
}
