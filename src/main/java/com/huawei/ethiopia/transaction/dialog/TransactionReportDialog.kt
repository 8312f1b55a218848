/*
 * Bottom sheet listing transaction records as title/amount rows. A close button dismisses it. Each
 * time the view is created, a divider, a fresh TransactionReportAdapter and the list given to the
 * constructor are set on the recycler view.
 */
package com.huawei.ethiopia.transaction.dialog

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.SizeUtils
import com.huawei.common.widget.dialog.BottomDialog
import com.huawei.common.widget.recyclerview.RecycleViewDivider
import com.huawei.ethiopia.transaction.R
import com.huawei.ethiopia.transaction.adapter.TransactionReportAdapter
import com.huawei.ethiopia.transaction.databinding.TransactionItemReportDialogBinding
import com.huawei.ethiopia.transaction.databinding.TransactionRecordsReportBottomDialogLayoutBinding
import com.huawei.ethiopia.transaction.resp.TransactionDetailResp
import com.huawei.payment.mvvm.DataBindingAdapter

class TransactionReportDialog(private val reportItems: List<TransactionDetailResp>) :
    BottomDialog<TransactionRecordsReportBottomDialogLayoutBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.transaction_records_report_bottom_dialog_layout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The close button only dismisses the dialog and reports nothing back.
        binding.closeButton.setOnClickListener {
            dismiss()
        }
        // Adds a light divider between rows, with its thickness taken from SizeUtils.dp2px(0.33f).
        binding.recyclerView.addItemDecoration(
            RecycleViewDivider(
                ContextCompat.getColor(Utils.getApp(), R.color.colorDividerLight),
                SizeUtils.dp2px(0.33f)
            )
        )
        // The adapter is typed as the base DataBindingAdapter, so only base members such as
        // submitList are used on it.
        val adapter: DataBindingAdapter<TransactionDetailResp, TransactionItemReportDialogBinding> = TransactionReportAdapter()
        binding.recyclerView.adapter = adapter
        // The list is submitted after the adapter is attached, and it is the same reportItems
        // passed to the constructor. An empty list leaves the recycler view with no rows.
        adapter.submitList(reportItems)
    }
}
