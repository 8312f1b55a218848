/*
 * Binds each pocket money record into a history row: a negative amount with its currency, the
 * formatted creation time, and a status label. PocketMoneyStatusStyle picks the label's text and
 * background colours from the record's status.
 */
package com.huawei.module_transfer.ui.adapter

import app.util.formatTimestamp

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.huawei.module_transfer.R
import com.huawei.module_transfer.ui.resp.PocketMoneyRecordDetailResp
import status.PocketMoneyStatusStyle

class PocketMoneyAdapter(list:ArrayList<PocketMoneyRecordDetailResp>,layoutResId:Int):BaseQuickAdapter<PocketMoneyRecordDetailResp, BaseViewHolder>(
    layoutResId,list) {
    override fun convert(holder: BaseViewHolder, item: PocketMoneyRecordDetailResp) {
        // Amount and currency are joined with no space, so an amount of 50 shows as "-50" followed
        // directly by the currency text.
        holder.setText(R.id.tv_amount,"-".plus(item.amount).plus(item.currency))
        holder.setText(R.id.tv_time, formatTimestamp(item.createTime.toString()))
        holder.setText(R.id.tv_pocket_status,item.statusDisplay)
        holder.setTextColor(R.id.tv_pocket_status, PocketMoneyStatusStyle.textColor(item.status))
        holder.setBackgroundColor(R.id.tv_pocket_status, PocketMoneyStatusStyle.backgroundColor(item.status))
    }
}
