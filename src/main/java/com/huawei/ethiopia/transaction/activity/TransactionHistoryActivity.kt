/*
 * Hub screen for history. After styling the status bar and toolbar, it wires two entries,
 * transaction records and transaction statement, to click listeners that are built with only a
 * code, not with this activity.
 */
package com.huawei.ethiopia.transaction.activity

import android.os.Bundle

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel

import com.blankj.utilcode.util.BarUtils
import com.huawei.ethiopia.transaction.R
import com.huawei.ethiopia.transaction.databinding.TransactionActivityHistoryBinding
import com.huawei.payment.mvvm.DataBindingActivity

import login.ui.NavigationClickListener

import transactionclick.TransactionTypeClickListener

import app.mvvm.ui.ToolbarHelper

class TransactionHistoryActivity : DataBindingActivity<TransactionActivityHistoryBinding,ViewModel>(){
    companion object {
        const val DEFAULT_CODE = 0
    }

    override fun getLayoutId(): Int = R.layout.transaction_activity_history

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.colorPageBackgroundDark))
        ToolbarHelper.setToolbarTitle(this, getString(R.string.app_history), com.huawei.payment.mvvm.R.layout.common_toolbar)

        binding.transactionRecords.setOnClickListener(NavigationClickListener(1))
        binding.transactionStatement.setOnClickListener(TransactionTypeClickListener(0))
    }

}
