/*
 * Shows one transaction's details and lets the user request a refund. onCreate builds the list
 * adapter and registers observers on the view model's detail and refund LiveData. It then marks
 * the detail state as loading and queries details using the receiptNumber and reasonTypeId extras.
 * A refund starts only in onActivityResult, when a returning screen hands back a PIN; the request
 * is built from transactionId and that PIN, and its outcome flows through refundLiveData. Each
 * request keeps its repository on the view model and reports through a callback that wraps the
 * view model.
 */
package com.huawei.ethiopia.transaction.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.BarUtils
import com.huawei.ethiopia.transaction.R
import com.huawei.ethiopia.transaction.adapter.TransactionRecordDetailAdapter
import com.huawei.ethiopia.transaction.databinding.TransactionActivityRecordsDetailBinding
import com.huawei.ethiopia.transaction.repository.QueryTransactionDetailRepository
import com.huawei.ethiopia.transaction.repository.TransRefundRepository
import com.huawei.ethiopia.transaction.viewmodel.TransactionDetailViewModel
import com.huawei.payment.mvvm.DataBindingActivity

import app.click.ClickDispatcher3

import app.observers.ActionObserver

import app.transaction.callbacks.TransactionDetailBaseCallback
import app.transaction.callbacks.TransactionDetailRecordCallback

import transactionclick.TransactionRefundCallback

import app.fuel.payment.NewFuelPaymentObserver

import app.mvvm.ui.Resource
import app.mvvm.ui.ToolbarHelper

import java.nio.charset.StandardCharsets

@Route(path = "/transactionModule/transactionDetail")
class TransactionDetailActivity :
    DataBindingActivity<TransactionActivityRecordsDetailBinding, TransactionDetailViewModel>() {
    /**
     * Read from the intent in onCreate; it is null if the extra is missing and is passed to the
     * query as it stands.
     */
    var receiptNumber: String? = null
    lateinit var adapter: TransactionRecordDetailAdapter
    var transactionId: String? = null
    val defaultType = 1

    override fun getLayoutId(): Int = R.layout.transaction_activity_records_detail

    /**
     * Acts only on RESULT_OK with a non-null intent that carries a "pin" byte array; any other
     * result, including a cancel, leaves the refund state untouched.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                val pinBytes = data.getByteArrayExtra("pin")
                if (pinBytes != null) {
                    // The PIN bytes are decoded as UTF-8 text before they go into the refund
                    // request.
                    val pin = String(pinBytes, StandardCharsets.UTF_8)
                    // Loading is published before the request, so the refund observer can react
                    // before any reply arrives.
                    viewModel.refundLiveData.value = Resource.loading(null)
                    val refundRepository = TransRefundRepository(transactionId, pin)
                    viewModel.refundRepository = refundRepository
                    refundRepository.sendRequest(TransactionDetailBaseCallback(viewModel))
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.colorPageBackgroundDark))
        ToolbarHelper.setToolbarTitle(this, getString(R.string.transaction_detail), com.huawei.payment.mvvm.R.layout.common_toolbar)
        adapter = TransactionRecordDetailAdapter()
        binding.recyclerView.adapter = adapter
        binding.btnRefund.setOnClickListener(ClickDispatcher3(this, 13))
        // Observers are registered before the query is sent, so both the loading state set below
        // and the reply reach them.
        viewModel.detailLiveData.observe(this, ActionObserver(this, 6))
        viewModel.refundLiveData.observe(this, NewFuelPaymentObserver(1, TransactionRefundCallback(this)))
        receiptNumber = intent.getStringExtra("receiptNumber")
        val reasonTypeId = intent.getStringExtra("reasonTypeId")
        viewModel.detailLiveData.value = Resource.loading(null)
        val detailRepository = QueryTransactionDetailRepository(receiptNumber, reasonTypeId)
        viewModel.queryDetailRepository = detailRepository
        detailRepository.sendRequest(TransactionDetailRecordCallback(viewModel))
    }
}
