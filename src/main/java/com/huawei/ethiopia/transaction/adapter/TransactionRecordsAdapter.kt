/*
 * Binds each transaction record's type, time and amount into a data-binding row, and loads its
 * icon through ImageLoader.
 */
package com.huawei.ethiopia.transaction.adapter

import com.huawei.ethiopia.transaction.R
import com.huawei.ethiopia.transaction.databinding.TransactionItemRecordsBinding
import com.huawei.ethiopia.transaction.resp.TransactionDetailResp
import com.huawei.payment.mvvm.DataBindingAdapter
import image.ImageLoader

class TransactionRecordsAdapter :
    DataBindingAdapter<TransactionDetailResp, TransactionItemRecordsBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.transaction_item_records
    }

    /**
     * When item is null the three text fields get null. The icon call still runs, with a null icon
     * source and possibly a null view.
     */
    override fun bindItem(binding: TransactionItemRecordsBinding?, item: TransactionDetailResp?) {
        binding?.tvTitle?.text = item?.transactionType
        binding?.tvTime?.text = item?.transactionTime
        binding?.amount?.text = item?.amount
        // The transfer mipmap is passed to ImageLoader next to the record's own icon, for every
        // row whatever its type.
        ImageLoader.loadIcon(
            R.mipmap.transaction_icon_records_transfer, binding?.ivIcon, item?.icon
        )
    }
}
