/*
 * Hosts the transaction records screen at its router path. It colours the status bar, sets the
 * toolbar title, and places a TransactionRecordsFragment in the container.
 */
package com.huawei.ethiopia.transaction.activity

import android.os.Bundle
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.BarUtils
import com.huawei.ethiopia.transaction.R
import com.huawei.ethiopia.transaction.databinding.TransactionActivityRecordsContainerBinding
import com.huawei.ethiopia.transaction.viewmodel.TransactionHistoryViewNewModel
import com.huawei.payment.mvvm.DataBindingActivity
import app.mvvm.ui.ToolbarHelper

/**
 * ARouter resolves this path to this activity.
 */
@Route(path = "/transactionModule/transactionHistory")

class TransactionRecordsFragmentActivity : DataBindingActivity<TransactionActivityRecordsContainerBinding, TransactionHistoryViewNewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.transaction_activity_records_container
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        BarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.colorPageBackgroundDark))
        ToolbarHelper.setToolbarTitle(this, getString(R.string.transaction_records), com.huawei.payment.mvvm.R.layout.common_toolbar)
        // The fragment takes this activity as its host: its back button finishes it and its
        // observers follow this activity's lifecycle. A recreated screen gets its fragment back.
        if (savedInstanceState == null) {
            val fragment = TransactionRecordsFragment()
            // The fragment is added, not replaced, into ll_transaction_container. commit runs
            // asynchronously, so the fragment's view is built after onCreate returns.
            supportFragmentManager.beginTransaction().add(R.id.ll_transaction_container, fragment).commit()
        }
    }
}
