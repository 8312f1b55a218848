/*
 * Collects the payment details for a fuel or fuel-barrel purchase and sends them as a USSD call.
 * onCreate reads fuelType and offline from the launching intent, shows or hides fields to match,
 * and attaches input limits, watchers, click handlers and an observer on the view model's result
 * LiveData. When a successful PIN result comes back, onActivityResult joins the field values with
 * '*' through appendCode, adds the PIN and an encoded '#', and dials the result. fuelType, offline
 * and selectDialog are kept on the activity for its handlers and callbacks to read.
 */
package com.huawei.ethiopia.offince.fuel.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.click.ViewClickHandler
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.huawei.baselibs2.bean.SimpleSelectItem
import com.huawei.baselibs2.dialog.SimpleSelectDialog
import com.huawei.common.display.DisplayItem
import com.huawei.common.widget.input.CommonInputView
import com.huawei.ethiopia.offince.R
import com.huawei.ethiopia.offince.constants.FuelType
import com.huawei.ethiopia.offince.databinding.OffinceActivityInputFuelPaymentInfoBinding
import com.huawei.ethiopia.offince.fuel.viewmodel.FuelPaymentViewModel
import com.huawei.payment.mvvm.DataBindingActivity
import config.AppConfig2
import dispatch.ClickDispatcher
import app.dispatch.ClickDispatcher2
import app.fuel.payment.AlphanumericKeyListener
import app.fuel.payment.FormValidationWatcher
import app.fuel.payment.FuelPaymentObserver
import app.fuel.payment.FuelTypeSelectListener
import app.fuel.payment.SubsidyQueryResultHandler
import app.fuel.payment.UpperCaseTextWatcher
import app.fuel.payment.UssdVisibilityWatcher2
import app.click2.ClickHandler
import app.input.DecimalInputFilter
import logging.Logger2
import store.FuelStore
import app.mvvm.ui.ToolbarHelper
import util.DateRangePopup
import java.util.Locale

/**
 * 输入汽油或者油桶支付信息页面
 */
class InputFuelPaymentIntoActivity :
    DataBindingActivity<OffinceActivityInputFuelPaymentInfoBinding, FuelPaymentViewModel>() {

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results from other request codes, cancelled results and results with no data are
        // ignored. The "pin" extra must be present, or the !! throws.
        if (data != null && requestCode == pinRequestCode && resultCode == Activity.RESULT_OK) {
            val pin = String(data.getByteArrayExtra("pin")!!, Charsets.UTF_8)
            //#进行url编码，变成%23
            val encodedHash = Uri.encode("#")
            val provinceText = binding.province.editText.text
            val mileageText = binding.mileage.editText.text
            val amountText = binding.inputAmount.editText.text
            val carPlateText = binding.carPlate.editText.text
            val plateCode = binding.inputPhoneNumber.getPlateCode()
            // Fields are joined in a fixed order: mileage, car plate, amount, plate code,
            // province. The prefix ends in 0 for SUBSIDY and 1 otherwise. Empty fields are
            // skipped, so the number of segments varies. For example, a non-subsidy payment with
            // mileage 120, amount 50 and the other three fields empty gives "*1271*1*120*50".
            val sb = appendCode(
                appendCode(
                    appendCode(
                        appendCode(
                            appendCode(
                                "*1271*${if (fuelType == FuelType.SUBSIDY) "0" else "1"}",
                                mileageText.toString()
                            ),
                            carPlateText.toString()
                        ),
                        amountText.toString()
                    ),
                    plateCode
                ),
                provinceText.toString()
            )
            // The log is written before the PIN is added, so only the field segments are logged.
            Logger2.log(logTag, "USSD: $sb")
            // In a tel: URI a raw '#' would begin a fragment and be cut off the dialed number,
            // which is why the encoded form is appended. The result looks like
            // "*1271*1*120*50*<pin>%23".
            val dialString = "$sb*$pin$encodedHash"

            // 拨号
            startActivity(Intent(Intent.ACTION_CALL, Uri.parse("tel:$dialString")))
        }
    }

    // 非空时以*拼接
    fun appendCode(prefix: String, code: String?): String =
        if (TextUtils.isEmpty(code)) {
            // Both null and "" count as empty, so appendCode("*1271*0", "") returns the prefix
            // unchanged.
            prefix
        } else {
            "${prefix}*$code"
        }

    //隐藏的输入框视为已填写，否则内容不能为空
    fun isInputValid(view: CommonInputView): Boolean {
        // Only GONE counts as filled. An INVISIBLE or VISIBLE view must hold text.
        return view.visibility == View.GONE || !TextUtils.isEmpty(view.text)
    }

    override fun getLayoutId(): Int {
        return R.layout.offince_activity_input_fuel_payment_info
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        //设置键盘为adjust resize模式
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        super.onCreate(savedInstanceState)
        val lp = binding.root.layoutParams as ViewGroup.MarginLayoutParams
        // The negative top margin pulls the root up by the status bar height, so the page draws
        // under the bar, which is then recolored below.
        lp.topMargin = -BarUtils.getStatusBarHeight()
        //设置状态栏颜色
        BarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.colorPageBackgroundDark))
        // The cast throws if the "fuelType" extra is missing. This is the only place the lateinit
        // field is set, so it must run before any handler reads it.
        fuelType = intent.getSerializableExtra("fuelType") as FuelType
        offline = intent.getBooleanExtra("offline", false)
        Logger2.log(logTag, "onCreate:fuelType $fuelType ")
        Logger2.log(logTag, "onCreate:offline $offline ")
        ToolbarHelper.setToolbarTitle(
            this,
            fuelType.pageTitle,
            com.huawei.payment.mvvm.R.layout.common_toolbar
        )
        // The car plate field is shown only offline. The trade type picker is shown only online
        // and only for non-subsidy types, with USSD selected by default.
        if (offline) {
            binding.carPlate.visibility = View.VISIBLE
        }
        if (!offline) {
            if (fuelType != FuelType.SUBSIDY) {
                binding.tradeType.visibility = View.VISIBLE
                binding.tradeType.setOptions(
                    DisplayItem("USSD", getString(R.string.via_ussd_push)),
                    DisplayItem("QrCode", getString(R.string.via_qr_code))
                )
                binding.tradeType.selectFirstOption()
            }
        }
        // Only the first two regions become options. Both FuelStore lists need at least two
        // entries, or indexing throws.
        FuelStore.regions.also { regionList ->
            FuelStore.regionCodes.also { regionCodeList ->
                binding.province.setOptions(
                    DisplayItem(regionList[0], regionCodeList[0]),
                    DisplayItem(regionList[1], regionCodeList[1])
                )
            }
        }

        //补贴燃油，不提交公里数
        if (fuelType != FuelType.SUBSIDY) {
            // Amount and mileage are made visible here only for non-subsidy types. For SUBSIDY
            // they stay as the layout left them, and isInputValid passes them while they are GONE.
            binding.inputAmount.visibility = View.VISIBLE
            binding.mileage.visibility = View.VISIBLE
        }
        //提货日期
        if (fuelType == FuelType.FUEL_BARREL) {
            // Fuel barrel payments add the three date fields and make the phone/plate input
            // optional.
            binding.takeOutDate.visibility = View.VISIBLE
            //运输时间
            binding.transitTime.visibility = View.VISIBLE
            //预计到达时间
            binding.assumedDateOfArrival.visibility = View.VISIBLE
            binding.inputPhoneNumber.setInputRequired(false)
        }
        // Last kilometer is optional for every fuel type.
        binding.inputLastKilometer.setInputRequired(false)
        binding.transitTime.editText.addTextChangedListener(DateRangePopup())
        binding.transitTime.editText.inputType =
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        binding.assumedDateOfArrival.editText.addTextChangedListener(DateRangePopup())
        binding.assumedDateOfArrival.editText.inputType =
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        //换成大写字母
        val formValidationWatcher = FormValidationWatcher(this)
        binding.inputPhoneNumber.etInput.addTextChangedListener(UpperCaseTextWatcher(this))
        // One watcher instance is shared by the plate, region, province, kilometer, car plate,
        // mileage, amount and trade type fields, so an edit in any of them goes through the same
        // validation.
        binding.inputPhoneNumber.tvCarCode.addTextChangedListener(formValidationWatcher)
        binding.inputPhoneNumber.tvRegion.addTextChangedListener(formValidationWatcher)
        binding.inputPhoneNumber.editText.addTextChangedListener(formValidationWatcher)
        binding.province.editText.addTextChangedListener(formValidationWatcher)
        binding.inputLastKilometer.editText.addTextChangedListener(formValidationWatcher)
        binding.carPlate.editText.addTextChangedListener(formValidationWatcher)
        // Mileage is capped at 14 characters. Assigning a filter array replaces any filters
        // already set.
        binding.mileage.editText.filters = arrayOf(InputFilter.LengthFilter(14))
        binding.mileage.editText.addTextChangedListener(formValidationWatcher)
        binding.inputAmount.editText.inputType =
            InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        val amountUnitView = binding.inputAmount.findViewById<TextView>(R.id.tv_unit)
        // The currency unit comes from config. If it is empty, the local currency string is used
        // instead.
        amountUnitView.text = AppConfig2.instance.getCurrencyUnit()
        if (TextUtils.isEmpty(amountUnitView.text)) {
            amountUnitView.text = getString(R.string.checkout_ETB)
        }
        binding.inputAmount.editText.filters = arrayOf(DecimalInputFilter())
        binding.inputAmount.editText.addTextChangedListener(formValidationWatcher)
        binding.inputPhoneNumber.llCarCode.setOnClickListener(ViewClickHandler(this, 15))
        binding.inputPhoneNumber.llRegion.setOnClickListener(app.click.ClickDispatcher(this, 18))
        // The plate number is limited to 6 characters, and its keys are restricted by
        // AlphanumericKeyListener.
        binding.inputPhoneNumber.editText.filters = arrayOf(InputFilter.LengthFilter(6))
        binding.inputPhoneNumber.editText.inputType = InputType.TYPE_CLASS_TEXT
        binding.inputPhoneNumber.editText.keyListener =
            AlphanumericKeyListener(Locale.ENGLISH)
        binding.inputLastKilometer.editText.inputType = InputType.TYPE_CLASS_NUMBER
        binding.inputLastKilometer.findViewById<TextView>(R.id.tv_unit).text = getString(R.string.km)
        binding.tradeType.editText.setOnClickListener(ViewClickHandler(this, 13))
        // Watchers run in the order they were added, so the visibility watcher sees each trade
        // type change before validation does.
        binding.tradeType.editText.addTextChangedListener(UssdVisibilityWatcher2(this))
        binding.tradeType.editText.addTextChangedListener(formValidationWatcher)
        binding.province.editText.setOnClickListener(ClickHandler(this, 13))
        binding.btnValidate.setOnClickListener(ClickDispatcher2(this, 14))
        val resultLiveData = viewModel.resultLiveData
        val paymentObserver = FuelPaymentObserver(this)
        // The observer is bound to this activity's lifecycle, and results pass through
        // SubsidyQueryResultHandler before reaching FuelPaymentObserver.
        resultLiveData.observe(this, SubsidyQueryResultHandler(0, paymentObserver))
    }

    fun showSelectDialog(
        data: List<String?>, code: List<String?>, tv: TextView,
        title: String?
    ) {
        // The keyboard is hidden first so the dialog is not covered. Each data[i] is paired with
        // code[i], so code must be at least as long as data or indexing throws.
        KeyboardUtils.hideSoftInput(this)
        val dataList = ArrayList<SimpleSelectItem>()
        for (i in data.indices) {
            dataList.add(SimpleSelectItem(data[i], code[i]))
        }
        // Each call replaces the stored dialog reference. The picked item goes to
        // FuelTypeSelectListener together with the target TextView.
        selectDialog = SimpleSelectDialog(title, dataList, FuelTypeSelectListener(this, tv))
        selectDialog!!.show(supportFragmentManager, "")
    }

    /**
     * Reading this before onCreate assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var fuelType: FuelType
    var offline: Boolean = false
    var selectDialog: SimpleSelectDialog? = null
    /**
     * onActivityResult must see this request code before it builds and dials the USSD string.
     */
    val pinRequestCode = 103
}
