/*
 * Bottom sheet offering image, PDF and Excel export, where each option row forwards its matching
 * ExportType to the listener given to the constructor.
 */
package com.huawei.ethiopia.transaction.dialog

import android.os.Bundle
import android.view.View
import com.huawei.common.widget.dialog.BottomDialog
import com.huawei.ethiopia.transaction.R
import com.huawei.ethiopia.transaction.databinding.TransactionDialogTransactionExportSelectBinding

class TransactionExportSelectDialog(private val onExportListener: OnExportListener) :
    BottomDialog<TransactionDialogTransactionExportSelectBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.transaction_dialog_transaction_export_select
    }

    /**
     * Listeners are attached after super.onViewCreated, so they rely on binding already being set
     * up. No click dismisses the dialog here. Closing it is left to the caller or the listener.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.llExportImage.setOnClickListener {
            onExportListener.export(ExportType.Image)
        }
        binding.llExportPdf.setOnClickListener {
            onExportListener.export(ExportType.Pdf)
        }
        binding.llExportExcel.setOnClickListener {
            onExportListener.export(ExportType.Excel)
        }
    }
}
