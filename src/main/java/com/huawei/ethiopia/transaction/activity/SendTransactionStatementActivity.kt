/*
 * Collects an email address for sending a transaction statement. onCreate styles the status bar
 * and toolbar, sets the email field's keyboard type and text watchers, and wires the send button.
 * It also observes exportLiveData on TransactionHistoryViewModel, so values posted there reach
 * this screen.
 */
package com.huawei.ethiopia.transaction.activity

import android.os.Bundle
import android.text.Editable
import android.text.InputType

import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.BarUtils
import com.huawei.ethiopia.transaction.R
import com.huawei.ethiopia.transaction.databinding.TransactionActivitySendTransactionStatementBinding
import com.huawei.ethiopia.transaction.viewmodel.TransactionHistoryViewModel
import com.huawei.payment.mvvm.DataBindingActivity

import app.click.ViewClickHandler

import input.NoOpTextWatcher

import app.observers.ViewObserver

import watcher.SimpleTextWatcher

import app.mvvm.ui.ToolbarHelper

@Route(path = "/transactionModule/sendTransactionStatement")
class SendTransactionStatementActivity :
    DataBindingActivity<TransactionActivitySendTransactionStatementBinding, TransactionHistoryViewModel>() {
    override fun getLayoutId(): Int = R.layout.transaction_activity_send_transaction_statement

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.colorPageBackgroundDark))
        ToolbarHelper.setToolbarTitle(this, getString(R.string.email_address), com.huawei.payment.mvvm.R.layout.common_toolbar)
        binding.inputEmailAddress.editText.addTextChangedListener(NoOpTextWatcher())
        // OR-ing the text class with the email-address variation flag asks the soft keyboard for
        // an email layout.
        binding.inputEmailAddress.editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        binding.inputEmailAddress.editText.addTextChangedListener(SendEmailTextWatcher())
        binding.btnSend.setOnClickListener(ViewClickHandler(this, 17))
        // The observer is bound to this activity's lifecycle, so it receives values only while the
        // screen is started and is removed when the screen is destroyed.
        viewModel.exportLiveData.observe(this, ViewObserver(this, 4))
    }

    /**
     * A nested class, not inner, so it holds no reference to the activity.
     */
    class SendEmailTextWatcher : SimpleTextWatcher() {
        override fun afterTextChanged(s: Editable) {
        }
    }
}
