/*
 * Shows one key/value pair per row by putting the key in the display view's title and the value in
 * its content.
 */
package com.huawei.ethiopia.transaction.adapter

import com.huawei.ethiopia.transaction.R
import com.huawei.ethiopia.transaction.databinding.TransactionItemReportDialogBinding
import com.huawei.ethiopia.transaction.resp.TransactionRecordDetailKv
import com.huawei.payment.mvvm.DataBindingAdapter

class TransactionRecordDetailAdapter :
    DataBindingAdapter<TransactionRecordDetailKv, TransactionItemReportDialogBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.transaction_item_report_dialog
    }

    /**
     * A null item gives an empty title and an empty content instead of null, and a null binding
     * makes the call do nothing.
     */
    override fun bindItem(binding: TransactionItemReportDialogBinding?, item: TransactionRecordDetailKv?) {
        binding?.displayView?.setTitle(item?.key ?: "")
        binding?.displayView?.setContent(item?.value ?: "")
    }
}
