package com.huawei.ethiopia.offince.fuel.activity

import android.os.Bundle
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import app.mvvm.ui.ToolbarHelper
import com.huawei.common.widget.DisplayView
import com.huawei.ethiopia.offince.R
import com.huawei.ethiopia.offince.fuel.resp.FuelPaymentQrCodeInfo

/**
 * The fuel sale of the QR screen written out for a payer who can't scan the code: the station's
 * short code and operator, the amount, and the sale's fuel and vehicle details, one row each
 * (rows with no value are left out).
 */
class FuelPaymentManualInformationActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.offince_activity_fuel_payment_manual_information)
        ToolbarHelper.setToolbarTitle(
            this,
            getString(R.string.designstandard_manual),
            com.huawei.payment.mvvm.R.layout.common_toolbar
        )
        val info = intent.getSerializableExtra("fuelPaymentQrCodeInfo") as FuelPaymentQrCodeInfo
        val items = findViewById<LinearLayout>(R.id.ll_manual_items)!!
        listOf(
            R.string.short_code to info.shortCode,
            R.string.operator_id to info.operatorId,
            R.string.organization_name to info.organizationName,
            R.string.order_id to info.fuelOrigConversationID,
            R.string.amount to info.amount,
            R.string.fuel_type to info.fuelType,
            R.string.plate_number to info.plateNumber,
            R.string.last_kilometer to info.lastKilometer
        ).filter { !it.second.isNullOrEmpty() }.forEach { (title, value) ->
            val row = DisplayView(this)
            row.setTitle(getString(title))
            row.setContent(value)
            items.addView(row)
        }
    }
}
