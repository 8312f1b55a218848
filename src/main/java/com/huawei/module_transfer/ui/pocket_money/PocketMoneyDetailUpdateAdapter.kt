/*
 * Lists the key/value display items of a pocket money order, putting each key in the label view
 * and each value in black text. The incoming list is copied with toMutableList, so later changes
 * to the caller's list do not reach the adapter.
 */
package com.huawei.module_transfer.ui.pocket_money

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.huawei.module_transfer.R
import com.huawei.module_transfer.ui.resp.PocketMoneySendOrderInfo

class PocketMoneyDetailUpdateAdapter(list: List<PocketMoneySendOrderInfo.DisplayItemBean>, resId: Int) :
    BaseQuickAdapter<PocketMoneySendOrderInfo.DisplayItemBean, BaseViewHolder>(resId, list.toMutableList()){
    override fun convert(helper: BaseViewHolder, item: PocketMoneySendOrderInfo.DisplayItemBean) {
        helper.setText(R.id.tv_label, item.key)
            .setText(R.id.tv_value, item.value)
            .setTextColor(R.id.tv_value, context.resources.getColor(R.color.colorBlack))
    }
}
