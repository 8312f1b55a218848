/*
 * Shows the result screen after a file export. It reads the exported file's URI from the launching
 * intent's data, shows a success title and the saved path, and lets the user share that URI or
 * close the screen.
 */
package com.huawei.ethiopia.transaction.activity

import android.os.Bundle

import androidx.lifecycle.ViewModel

import com.huawei.ethiopia.transaction.R
import com.huawei.ethiopia.transaction.databinding.TransactionActivityExportSuccessBinding
import com.huawei.payment.mvvm.DataBindingActivity

import share.ShareClickListener

class ExportSuccessActivity : DataBindingActivity<TransactionActivityExportSuccessBinding, ViewModel>() {
    override fun getLayoutId(): Int = R.layout.transaction_activity_export_success

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a data URI there is nothing to share, so the screen closes and returns before
        // any view is bound or any listener is set.
        val fileUri = intent.data ?: run {
            finish()
            return
        }
        binding.tvTitle.text = getString(R.string.successfully)
        // Shows the saved path with the shorter sdcard prefix
        binding.tvSubtitle.text = intent.getStringExtra("subTitle")?.replace("storage/emulated/0", "sdcard")
        binding.btnShare.setOnClickListener(ShareClickListener(this, fileUri, 1))
        binding.btnFinish.setOnClickListener {
            finish()
        }
    }
}
