/*
 * Sets up the export screen for a mini statement. It colours the status bar, sets the toolbar
 * title and wires the share button, then reads the target file path from the intent and logs it
 * before showing a loading dialog.
 */
package com.huawei.ethiopia.transaction.activity

import android.os.Bundle

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import app.listeners.ScreenClickListener

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.BarUtils
import com.huawei.common.widget.dialog.DialogManager
import com.huawei.ethiopia.transaction.R
import com.huawei.ethiopia.transaction.databinding.TransactionActivityMiniStatementExportBinding
import com.huawei.payment.mvvm.DataBindingActivity

import logging.Logger2

import app.mvvm.ui.ToolbarHelper

@Route(path = "/transactionModule/miniStatementExport")
class MiniStatementExportActivity : DataBindingActivity<TransactionActivityMiniStatementExportBinding, ViewModel>() {
    /**
     * Assigned in onCreate; because it is lateinit, reading it before that throws.
     */
    lateinit var filePath: String
    override fun getLayoutId(): Int = R.layout.transaction_activity_mini_statement_export

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.colorPageBackgroundDark))
        ToolbarHelper.setToolbarTitle(this, getString(R.string.export), com.huawei.payment.mvvm.R.layout.common_toolbar)
        binding.btnShare.setOnClickListener(ScreenClickListener(this, 16))

        // The filePath extra is required: if the intent lacks it, the !! throws and onCreate
        // fails.
        filePath = intent.getStringExtra("filePath")!!
        Logger2.info(tag, "onCreate: $filePath")
        DialogManager.showLoading(this)
    }
}
