/*
 * Shows each transaction record as one row of the report dialog, with the transaction type as
 * title and the amount as content.
 */
package com.huawei.ethiopia.transaction.adapter

import com.huawei.ethiopia.transaction.R
import com.huawei.ethiopia.transaction.databinding.TransactionItemReportDialogBinding
import com.huawei.ethiopia.transaction.resp.TransactionDetailResp
import com.huawei.payment.mvvm.DataBindingAdapter

class TransactionReportAdapter : DataBindingAdapter<TransactionDetailResp, TransactionItemReportDialogBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.transaction_item_report_dialog
    }

    /**
     * A null item or field falls back to an empty string, so the display view never receives null.
     */
    override fun bindItem(binding: TransactionItemReportDialogBinding?, item: TransactionDetailResp?) {
        binding?.displayView?.setTitle(item?.transactionType ?: "")
        binding?.displayView?.setContent(item?.amount ?: "")
    }
}
