/*
 * Binds each transaction record's receipt number, time, type, amount and entry into one row of a
 * quick-adapter list built from the given records.
 */
package com.huawei.ethiopia.transaction.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.huawei.ethiopia.transaction.R
import com.huawei.ethiopia.transaction.resp.TransactionDetailResp

/**
 * The records are copied into a new mutable list, so later changes to the caller's list do not
 * reach the adapter.
 */
class TransactionHistoryShotAdapter(data: List<TransactionDetailResp>) :
    BaseQuickAdapter<TransactionDetailResp, BaseViewHolder>(
        R.layout.transaction_item_transaction_history_shot, data.toMutableList()
    ) {
    override fun convert(helper: BaseViewHolder, item: TransactionDetailResp) {
        helper.setText(R.id.tvReceiptNo, item.receiptNumber)
        helper.setText(R.id.tvDate, item.transactionTime)
        helper.setText(R.id.tvTransactionType, item.transactionType)
        helper.setText(R.id.tvTransactionAmount, item.amount)
        helper.setText(R.id.tvEntry, item.entry)
    }
}
