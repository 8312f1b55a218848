/*
 * Shows the receive-money screen: it builds the operator's name line, loads their avatar, and asks
 * the view model for a payment QR code, whose result QrCodeResultHandler observes. The amount
 * field is the shared state. An empty amount means a QR code with no amount. The bottom
 * SetAmountPop fills the amount in. Clearing it through the same button empties it again. After
 * each change, refreshAmountView updates the button label and the amount row, and a new QR code is
 * requested.
 */
package com.huawei.module_transfer.ui.receive_money

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import java.math.BigDecimal
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.huawei.common.widget.dialog.SetAmountPop
import com.huawei.image.glide.Base64Mode
import com.huawei.module_transfer.R
import com.huawei.module_transfer.databinding.ActivityReceivePaymentBinding
import com.huawei.module_transfer.ui.viewmodel.ReceivePaymentViewModel
import com.huawei.payment.mvvm.DataBindingActivity
import config.AppConfig2
import receive.AvatarTarget
import receive.QrCodeResultHandler
import util.WindowAlphaUtil
import app.mvvm.ui.ToolbarHelper

/**
 * 转账 -- 收款
 */
@Route(path = "/transferModule/receiveMoney")
class ReceivePaymentActivity : DataBindingActivity<ActivityReceivePaymentBinding, ReceivePaymentViewModel>() {
    lateinit var amountPop: SetAmountPop
    lateinit var defaultAvatar: Bitmap
    var avatarBitmap: Bitmap? = null
    /**
     * When true, onViewClick returns before handling any click.
     */
    var isBusy = false
    /**
     * Set by the pop's key handler and read once on dismiss, so closing the pop without typing
     * leaves the amount unchanged.
     */
    var isAmountSet = false
    val transferType = "04"
    /**
     * Decimal amount as plain text; empty means no amount is set.
     */
    var amount = ""

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun getLayoutId() = R.layout.activity_receive_payment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ToolbarHelper.setToolbarTitle(this, getString(R.string.receive_money), com.huawei.payment.mvvm.R.layout.common_toolbar)

        //set amount pop
        amountPop = SetAmountPop(this).apply {
            currency = AppConfig2.getCurrency()
            binding.confirmText.text = currency
            // Any key event in the pop marks the amount as entered.
            keyEventDispatcher = { isAmountSet = true }
            setOnDismissListener {
                // Undoes the 0.67 dimming applied in onViewClick.
                WindowAlphaUtil.setBackgroundAlpha(this@ReceivePaymentActivity, 1f)
                if (isAmountSet) {
                    isAmountSet = false
                    // The input is read as a whole number of hundredths.
                    val value = binding.inputEdit.text.toString().toLong()

                    // The entered value is divided by 100 and trailing zeros are dropped,
                    // e.g. 1200 -> "12", 1250 -> "12.5".
                    val tmp = BigDecimal.valueOf(value, 2).stripTrailingZeros()
                    // toPlainString avoids exponent form, e.g. 1000000 becomes 10000.00, is
                    // stripped to 1E+4, and prints as "10000".
                    val result = tmp.toPlainString()
                    this@ReceivePaymentActivity.amount = result
                    this@ReceivePaymentActivity.binding.tvReceiveNum.text = "$result ${AppConfig2.getCurrency()}"
                    refreshAmountView()
                    // Requests a new QR code carrying the entered amount.
                    viewModel.requestQrCode(amount, "04")
                }
            }
        }

        //display user name
        AppConfig2.getOperatorInfo()?.let {
            //昵称 + 运营商
            binding.tvName.text = it.nickName + " (${it.shortCode}/${it.operatorCode})"
        }

        binding.tvSetAmount.setOnClickListener {
            onViewClick(it)
        }

        // The first request uses an empty amount, so the first code carries no amount.
        viewModel.requestQrCode(amount, transferType)

        refreshAmountView()

        //logo
        defaultAvatar = BitmapFactory.decodeResource(resources, R.mipmap.icon_drawer_head)
        AppConfig2.getOperatorInfo()?.let {
            Glide.with(this)
                .asBitmap()
                .load(Base64Mode.getPartnerMode(it.avatarUrl))
                .into(AvatarTarget(this))
        }

        //qr code
        viewModel.qrCodeResult.observe(this, Observer(QrCodeResultHandler(this)))
    }

    fun onViewClick(view: View) {
        if (isBusy) return

        when (view.id) {
            R.id.tv_set_amount -> {
                // A visible amount row means an amount is set, so this click clears it and
                // requests an amount-free code; otherwise it opens the pop.
                if (binding.llAmount.visibility == View.VISIBLE) {
                    binding.tvReceiveNum.text = ""
                    amount = ""
                    refreshAmountView()
                    viewModel.requestQrCode("", transferType)
                } else {
                    // Empties the pop's input so an earlier entry is not shown again.
                    amountPop.binding.inputEdit.setText("")
                    WindowAlphaUtil.setBackgroundAlpha(this@ReceivePaymentActivity, 0.67f)
                    amountPop.showAtBottom(this)
                }
            }
        }
    }

    /**
     * Must run after every change to amount. Empty shows the set-amount label and hides the row;
     * any other value shows the clear label and the row.
     */
    fun refreshAmountView() {
        if (TextUtils.isEmpty(amount)) {
            binding.tvSetAmount.text = this@ReceivePaymentActivity.resources.getString(R.string.set_amount)
            binding.llAmount.visibility = View.GONE
        } else {
            binding.tvSetAmount.text = this@ReceivePaymentActivity.resources.getString(R.string.cash_clear_amount)
            binding.llAmount.visibility = View.VISIBLE
        }
    }

}
