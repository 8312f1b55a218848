/*
 * Shows the fuel query result as a list and, when the response has a subsidy, asks for an amount
 * in the local currency. Next writes the typed amount into QueryHasSubsidyResp and asks
 * FuelPaymentViewModel to run doWithoutSubsidy. A success in subsidyResult routes to the confirm
 * screen with this activity's extras plus the updated response under data.
 */
package com.huawei.ethiopia.offince.fuel.activity

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.BarUtils
import com.huawei.common.display.DisplayAdapter
import com.huawei.ethiopia.offince.R
import com.huawei.ethiopia.offince.databinding.OffinceActivityFuelPaymentInputAmountBinding
import com.huawei.ethiopia.offince.fuel.resp.QueryHasSubsidyResp
import com.huawei.ethiopia.offince.fuel.viewmodel.FuelPaymentViewModel
import com.huawei.payment.mvvm.DataBindingActivity
import config.AppConfig2
import app.input.DecimalInputFilter
import app.route.Router
import app.mvvm.ui.ToolbarHelper

@Route(path = "/offinceModule/fuelPaymentInputAmount")
class FuelPaymentInputAmountActivity :
    DataBindingActivity<OffinceActivityFuelPaymentInputAmountBinding, FuelPaymentViewModel>() {
    lateinit var queryHasSubsidyResp: QueryHasSubsidyResp

    override fun getLayoutId(): Int = R.layout.offince_activity_fuel_payment_input_amount

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the window resizes, rather than pans, when the keyboard
        // opens.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        super.onCreate(savedInstanceState)
        // The cast needs margin layout params on the root. A negative top margin of one status bar
        // height moves the page up under the status bar.
        val layoutParams: ViewGroup.MarginLayoutParams = binding.root.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.topMargin = -BarUtils.getStatusBarHeight()
        BarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.colorPageBackgroundDark))
        ToolbarHelper.setToolbarTitle(
            this,
            getString(R.string.fuel_payment),
            com.huawei.payment.mvvm.R.layout.common_toolbar
        )
        queryHasSubsidyResp = intent.getSerializableExtra("data") as QueryHasSubsidyResp
        // Without a subsidy the amount is not asked for here and Next is usable at once. With a
        // subsidy, Next stays as laid out until the watcher sees text.
        if (queryHasSubsidyResp.hasSubsidy()) {
            binding.amountInput.visibility = View.VISIBLE
        } else {
            binding.nextButton.setEnabled(true)
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        val adapter: DisplayAdapter =
            DisplayAdapter(R.layout.offince_item_fuel_display)
        binding.recyclerView.adapter = adapter
        // The item keyed FuelType is set to show the response's fuelType. This edits the
        // response's own items, so the change also travels in the data extra.
        for (displayItem in queryHasSubsidyResp.displayItems) {
            if ("FuelType" == displayItem.key) {
                displayItem.content = queryHasSubsidyResp.fuelType
            }
        }
        adapter.setNewData(queryHasSubsidyResp.displayItems.toMutableList())
        val amountValidationWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Any non-empty text enables the button. The amount format is enforced only by
                // DecimalInputFilter.
                binding.nextButton.isEnabled = !TextUtils.isEmpty(s)
            }
        }
        // A numeric keyboard that accepts a decimal point.
        binding.amountInput.editText.setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
        // The !! requires tv_unit in the input view's layout.
        val unitTv: TextView = binding.amountInput.findViewById<TextView>(R.id.tv_unit)!!
        unitTv.text = AppConfig2.getCurrencyUnit()
        binding.amountInput.editText
            .setFilters(arrayOf<InputFilter>(DecimalInputFilter()))
        binding.amountInput.editText.addTextChangedListener(amountValidationWatcher)
        // viewModel is read at click time, so the call reaches the instance assigned and observed
        // below. With a subsidy the typed amount is the sale's: it is checked, shown and paid.
        binding.nextButton.setOnClickListener {
            if (queryHasSubsidyResp.hasSubsidy()) {
                queryHasSubsidyResp.amount = binding.amountInput.text
                queryHasSubsidyResp.actualAmountDisplay = queryHasSubsidyResp.amount
            }
            // Without a subsidy the response is sent as it came in the intent, apart from the
            // FuelType display item.
            viewModel.doWithoutSubsidy(queryHasSubsidyResp)
        }
        // ViewModelProvider(this) returns the same instance for this activity across configuration
        // changes.
        this.viewModel = ViewModelProvider(this).get(FuelPaymentViewModel::class.java)
        // Only success acts; loading and failure do nothing here. The bundle keeps the incoming
        // extras, from which the confirm screen reads fuelType, and puts the edited response under
        // data.
        this.viewModel.subsidyResult.observe(this) { resource ->
            if (resource.isSuccess) {
                val bundle = Bundle()
                bundle.putAll(intent.extras)
                bundle.putSerializable("data", queryHasSubsidyResp)
                Router.route(null, "/offinceModule/fuelPaymentConfirm", bundle, null)
            }
        }
    }

}
