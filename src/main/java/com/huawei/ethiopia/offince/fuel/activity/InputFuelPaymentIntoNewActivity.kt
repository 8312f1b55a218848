/*
 * Collects fuel payment details for one FuelType and, once a PIN screen returns, dials a USSD
 * string built from them. onCreate reads the "fuelType" and "offline" extras, then shows, hides,
 * marks as required and filters the form fields for that type, and registers watchers on them.
 * updateSubmitEnabled decides whether the next button is active from each field's visibility,
 * required flag and content. onActivityResult handles two request codes: the msisdn result stores
 * the raw number and shows its display form, and the PIN result reads the form, joins segments
 * with appendOptional and starts an ACTION_CALL. The msisdn field is shared by the submit check
 * and the USSD builder, and both use it in place of the shown number when that text contains "*".
 */
package com.huawei.ethiopia.offince.fuel.activity

import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.text.method.DigitsKeyListener
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.click.ClickDispatcher3
import app.click2.ViewClickListener
import app.transfer.ClickDispatcher
import app.dispatch2.DispatchClickListener
import app.input.DecimalInputFilter
import app.fuel.payment.ActivityRefreshWatcher
import app.fuel.payment.MainBalanceWatcher
import app.fuel.payment.NewFuelPaymentObserver
import app.fuel.payment.NewSubsidyQueryResultHandler
import app.fuel.payment.RegionClickListener
import app.fuel.payment.RegionSelectListener
import app.fuel.payment.SelectCallbackListener
import app.fuel.payment.UpperCaseFieldWatcher
import app.fuel.payment.UpperCaseInputWatcher
import app.fuel.payment.UssdVisibilityWatcher
import fuel.FuelStore
import fuel.subsidy.PayloadEncoder
import fuel.subsidy.MsisdnFormatter
import app.listeners.ViewClickDispatcher
import logging.Logger2
import app.mvvm.ui.ToolbarHelper
import app.route.Router
import app.transfer.SwitchClickListener
import app.util2.CryptoUtils
import input.NoOpTextWatcher
import config.AppConfig2
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.huawei.astp.macle.ui.OnClickDispatcher
import com.huawei.baselibs2.bean.SimpleSelectItem
import com.huawei.baselibs2.dialog.SimpleSelectDialog
import com.huawei.common.display.DisplayItem
import com.huawei.common.widget.input.CommonInputView
import com.huawei.ethiopia.componentlib.service.AppService
import com.huawei.ethiopia.offince.R
import com.huawei.ethiopia.offince.constants.FuelType
import com.huawei.ethiopia.offince.databinding.OffinceActivityInputFuelPaymentInfoNewBinding
import com.huawei.ethiopia.offince.fuel.viewmodel.FuelPaymentViewModel
import com.huawei.ethiopia.offince.widget.PlateInputView
import com.huawei.payment.mvvm.DataBindingActivity
import java.nio.charset.StandardCharsets
import java.util.Locale

/**
 * Registered with ARouter under this path. Callers must pass a serializable "fuelType" extra
 * because onCreate casts it without a null check; "offline" defaults to false.
 */
@Route(path = "/offinceModule/fuelPaymentInfo")
class InputFuelPaymentIntoNewActivity : DataBindingActivity<OffinceActivityInputFuelPaymentInfoNewBinding, FuelPaymentViewModel>() {
    /**
     * Reassigned by both select-dialog methods; being lateinit, it throws if read before either
     * dialog has been shown.
     */
    lateinit var selectDialog: SimpleSelectDialog
    override fun getLayoutId(): Int = R.layout.offince_activity_input_fuel_payment_info_new
    /**
     * Set from the intent in onCreate before anything else reads it; field visibility, required
     * flags and USSD segments all branch on it.
     */
    lateinit var fuelType: FuelType
    /**
     * When true, the short code and operator code fields are shown and prefilled, and the pay type
     * selector stays hidden.
     */
    var isOffline = false
    var pendingText: String? = null
    var pendingCode: String? = null

    /**
     * Request codes that onActivityResult uses to tell the PIN result from the msisdn result, so
     * they must differ.
     */
    val REQUEST_PIN_CODE = 103//requestCode
    val REQUEST_MSISDN_CODE = 104//requestCode

    /**
     * Raw number from the msisdn result; it stays empty until that result arrives.
     */
    var msisdn: String? = ""

    public override fun onActivityResult(requestCode: Int, resultCode: Int, result: Intent?) {
        super.onActivityResult(requestCode, resultCode, result)
        if (result != null && requestCode == REQUEST_PIN_CODE && resultCode == RESULT_OK) {
            // The PIN arrives as UTF-8 bytes; a missing "pin" extra throws here because of the
            // non-null assertion.
            val byteCode: ByteArray = result.getByteArrayExtra("pin")!!
            val pinCode = String(byteCode, StandardCharsets.UTF_8)//转换字符串
            // Uri.encode turns "#" into "%23", so the closing hash stays part of the number inside
            // the tel: URI instead of being read as a fragment.
            val separator = Uri.encode("#")
            val code = StringBuilder()
            val fuelTypeName = binding.inputFuelType.getEditText().text
            val mobileNumber = binding.inputMobileNumber.getEditText().text
            val amount = binding.inputAmount.getEditText().text
            val shortCode = binding.inputShortCode.getEditText().text
            val operatorCode = binding.inputOperatorCode.getEditText().text
            val plate = binding.inputPlateNumber.joinPlate()
            // Subsidy sends "0" as the first segment after the service code, and every other fuel
            // type sends "1".
            val customerType = if (fuelType == FuelType.SUBSIDY) "0" else "1"
            val barrelNumber = binding.inputBarrel.getEditText().text
            val reference = binding.inputReference.getEditText().text
            val company = binding.inputCompany.getEditText().text
            val lastKString = binding.inputLastKilometer.getEditText().text
            val letterGivenBy = binding.letterGivenBy
            // Joins the region, zone and woreda USSD codes with underscores; codes 1, 2 and 3 give
            // "1_2_3", which is encoded below as a single segment.
            val givenByString =
                "${letterGivenBy.regionUSSDCode}_${letterGivenBy.zoomUSSDCode}_${letterGivenBy.woredaUSSDCode}"
            val tinNumber = binding.inputTinNumber.getEditText().text

            val appService = Router.getProvider(AppService::class.java)
            appService.refreshSession()
            // service code depends on the build environment
            val env = if (!TextUtils.isEmpty("prod")) {
                appService.refreshSession()
                val envConfig = "prod".lowercase(Locale.ROOT)
                if (envConfig.contains("prod")) {
                    "1271"
                } else {
                    "606"
                }
            } else {
                "606"
            }
            // With the "prod" branch taken, code is "*1271"; every later segment is added after it
            // with its own leading "*".
            code.append("*").append(env)
            var smart = code.toString()
            // appendOptional("*1271", "1") gives "*1271*1"; an empty segment returns the base
            // unchanged, so segment positions depend on which values are present.
            smart = appendOptional(smart, customerType)
            if (fuelType != FuelType.SUBSIDY) {
                if (!TextUtils.isEmpty(mobileNumber)) {
                    // A shown number that contains "*" is treated as masked, so the stored msisdn
                    // is formatted instead. The result is prefixed with "251", and an empty field
                    // adds no segment.
                    smart = "251${MsisdnFormatter.format(if (mobileNumber.contains("*")) msisdn ?: "" else mobileNumber.toString())}".let {
                        appendOptional(smart, it)
                    }
                }
            }
            // Short code and operator code are filled only offline; when they are empty,
            // appendOptional drops them and every later segment moves one position left.
            smart = appendOptional(smart, shortCode.toString())
            smart = appendOptional(smart, operatorCode.toString())
            smart = appendOptional(smart, amount.toString())
            // Barrel and kerosene payments carry no plate segment; for all other types the joined
            // plate is encoded by PayloadEncoder before it is appended.
            if (fuelType != FuelType.FUEL_BARREL && fuelType != FuelType.KEROSENE) {
                val platePayloadCode = PayloadEncoder.encode(plate)
                smart = appendOptional(smart, platePayloadCode)
            }
            if (fuelType != FuelType.KEROSENE) {
                // Only the exact text "Benzene" maps to "0"; any other fuel type text, including
                // an empty one, maps to "1".
                val type = if (TextUtils.equals(fuelTypeName.toString(), "Benzene")) "0" else "1"
                smart = appendOptional(smart, type)
            }
            // Barrel payments append, in this order, the barrel count and then the encoded
            // reference, company, letter-given-by and TIN values.
            if (fuelType == FuelType.FUEL_BARREL) {
                smart = appendOptional(smart, barrelNumber.toString())
                smart = "${PayloadEncoder.encode(reference.toString())}".let {
                    appendOptional(smart, it)
                }
                smart = "${PayloadEncoder.encode(company.toString())}".let {
                    appendOptional(smart, it)
                }
                smart = "${PayloadEncoder.encode(givenByString)}".let {
                    appendOptional(smart, it)
                }
                smart = "${PayloadEncoder.encode(tinNumber.toString())}".let {
                    appendOptional(smart, it)
                }
            }
            // Only coupon payments send the last kilometer reading, which onCreate makes required
            // for that type.
            if (fuelType == FuelType.FUEL_COUPON) {
                smart = appendOptional(smart, lastKString.toString())
            }
            // The logged string is taken before the PIN is appended.
            Logger2.log(TAG, "USSD: $smart")
            // The final shape is "*1271*<segments>*<pin>%23", for example "*1271*1*…*<pin>%23".
            val fullCode = smart + "*$pinCode" + separator
            // ACTION_CALL dials at once without showing the dialer, and Android requires the
            // CALL_PHONE permission for it.
            val intent = Intent(Intent.ACTION_CALL, Uri.parse("tel:$fullCode"))
            startActivity(intent)
        } else if (result != null && requestCode == REQUEST_MSISDN_CODE && resultCode == RESULT_OK) {
            // The raw msisdn is kept for submit validation, while the field shows the
            // MsisdnFormatter.display form.
            msisdn = result.getStringExtra("msisdn")
            binding.inputMobileNumber.getEditText().setText(MsisdnFormatter.display(msisdn))
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        // ADJUST_RESIZE shrinks the window when the keyboard opens, so lower fields and the next
        // button can still be reached.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        super.onCreate(savedInstanceState)
        (binding.root.layoutParams as ViewGroup.MarginLayoutParams).topMargin = -BarUtils.getStatusBarHeight()
        BarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.colorPageBackgroundDark))
        // Throws if the extra is missing or is not a FuelType.
        fuelType = intent.getSerializableExtra("fuelType") as FuelType
        isOffline = this.intent.getBooleanExtra("offline", false)
        Logger2.log(TAG, "onCreate:fuelType $fuelType ")
        Logger2.log(TAG, "onCreate:offline $isOffline ")
        // 获取主标题文本
        val toolbarTitle = when (fuelType) {
            FuelType.SUBSIDY -> getString(R.string.subsidy)
            FuelType.WITHOUT_SUBSIDY -> getString(R.string.without_subsidy)
            FuelType.FUEL_COUPON -> getString(R.string.fuel_coupon)
            FuelType.FUEL_BARREL -> getString(R.string.fuel_barrel)
            FuelType.KEROSENE -> getString(R.string.keronene)
            else -> ""
        }
        ToolbarHelper.setToolbarTitle(
            this,
            toolbarTitle,
            com.huawei.payment.mvvm.R.layout.common_toolbar
        )
        // Offline mode prefills the short code and operator code from AppService; the user can
        // still edit them, and updateSubmitEnabled requires both because they are visible.
        if (isOffline) {
            binding.inputShortCode.visibility = View.VISIBLE
            binding.inputOperatorCode.visibility = View.VISIBLE
            val shortCode =
                Router.getProvider(AppService::class.java).shortCode
            val operatorCode =
                Router.getProvider(AppService::class.java).operatorCode
            binding.inputShortCode.getEditText().setText(shortCode)
            binding.inputOperatorCode.getEditText().setText(operatorCode)
        }
        // Online payments other than subsidy offer a choice between USSD push and QR code, and
        // selectLeft is called so an item is already chosen before any tap.
        if (!isOffline) {
            if (fuelType != FuelType.SUBSIDY) {
                binding.selectPayType.visibility = View.VISIBLE
                binding.selectPayType.bindItems(
                    DisplayItem("USSD", getString(R.string.via_ussd_push)),
                    DisplayItem("QrCode", getString(R.string.via_qr_code))
                )
                binding.selectPayType.selectLeft()
            }
        }
        // FuelStore.fuelTypes must already hold at least two entries, or this throws. Its values
        // become the item keys, while the labels come from resources.
        val fuelTypeList = FuelStore.fuelTypes.value
        binding.inputFuelType.bindItems(
            DisplayItem(fuelTypeList!![0], getString(R.string.benzene)),
            DisplayItem(fuelTypeList!![1], getString(R.string.diesel))
        )
        // Non-subsidy payments always show mobile number and amount; subsidy shows the amount only
        // offline.
        if (fuelType != FuelType.SUBSIDY) {
            binding.inputMobileNumber.visibility = View.VISIBLE
            binding.inputMobileNumber.visibility = View.VISIBLE
            binding.inputAmount.visibility = View.VISIBLE
        } else {
            if (isOffline) {
                binding.inputAmount.visibility = View.VISIBLE
            }
        }
        // Barrel payments hide the main plate field and mark it as not required, so neither
        // updateSubmitEnabled nor the USSD builder uses it. The barrel count, TIN and
        // letter-given-by fields become required instead.
        if (fuelType == FuelType.FUEL_BARREL) {
            binding.inputBarrel.visibility = View.VISIBLE
            binding.inputBarrel.setInputRequired(true)
            binding.inputReference.visibility = View.VISIBLE
            binding.inputCompany.visibility = View.VISIBLE
            binding.inputPlateNumber.visibility = View.GONE
            binding.inputPlateNumber.setInputRequired(false)
            binding.inputTinNumber.visibility = View.VISIBLE
            binding.inputTinNumber.setInputRequired(true)
            // TIN input is capped at 10 characters.
            binding.inputTinNumber.getEditText().setFilters(arrayOf<InputFilter>(InputFilter.LengthFilter(10)))
            if (!isOffline) {
                binding.tvCouponTips.visibility = View.VISIBLE
                binding.inputSelectCoupon.visibility = View.VISIBLE
            }
            binding.letterGivenBy.setInputRequired(true)
            binding.letterGivenBy.visibility = View.VISIBLE
            binding.letterGivenBy.llRegion.setOnClickListener(ClickDispatcher(this, 11))
            binding.letterGivenBy.llZoneSubCity.setOnClickListener(DispatchClickListener(this, 13))
            binding.letterGivenBy.llWoreda.visibility = View.VISIBLE
            // Hides the unit label of the kilometer field; the "km" text set later does not make
            // it visible again.
            val unitTextView = binding.inputLastKilometer.findViewById<TextView>(R.id.tv_unit)!!
            unitTextView.visibility = View.GONE
            binding.letterGivenBy.llWoreda.setOnClickListener(ViewClickDispatcher(this, 6))
            binding.inputSelectCoupon.getEditText().addTextChangedListener(MainBalanceWatcher(this))
            binding.inputSelectCoupon.bindItems(
                DisplayItem(getString(R.string.main_balance), getString(R.string.main_balance)),
                DisplayItem(getString(R.string.use_coupon), getString(R.string.use_coupon))
            )
            binding.inputSelectCoupon.selectLeft()
            // The barrel plate field gets the same click handlers, length cap and key listener as
            // the main plate.
            setupPlateInput(binding.inputBarrelPlateNumber)
        }
        // Last kilometer is required only for coupons; for every other type its condition in
        // updateSubmitEnabled passes.
        if (fuelType == FuelType.FUEL_COUPON) {
            binding.inputLastKilometer.visibility = View.VISIBLE
            binding.inputLastKilometer.setInputRequired(true)
        } else {
            binding.inputLastKilometer.setInputRequired(false)
        }
        binding.inputReference.getEditText().addTextChangedListener(
            NoOpTextWatcher()
        )
        binding.inputReference.getEditText().inputType =
            (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
        binding.inputCompany.getEditText().addTextChangedListener(
            NoOpTextWatcher()
        )
        binding.inputCompany.getEditText().inputType =
            (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
        // Barrel count accepts decimal numbers.
        binding.inputBarrel.getEditText().inputType = (InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
        // One ActivityRefreshWatcher instance is shared by all the fields below and by the pay
        // type selector, instead of one instance per field.
        val refreshWatcher = ActivityRefreshWatcher(this)
        binding.inputPlateNumber.etInput.addTextChangedListener(UpperCaseInputWatcher(this))
        binding.inputBarrelPlateNumber.etInput.addTextChangedListener(UpperCaseFieldWatcher(this))
        binding.inputPlateNumber.tvCarCode.addTextChangedListener(refreshWatcher)
        binding.inputPlateNumber.tvRegion.addTextChangedListener(refreshWatcher)
        binding.inputPlateNumber.getEditText().addTextChangedListener(refreshWatcher)
        binding.inputBarrelPlateNumber.tvCarCode.addTextChangedListener(refreshWatcher)
        binding.inputBarrelPlateNumber.tvRegion.addTextChangedListener(refreshWatcher)
        binding.inputBarrelPlateNumber.getEditText().addTextChangedListener(refreshWatcher)
        binding.inputFuelType.getEditText().addTextChangedListener(refreshWatcher)
        binding.inputLastKilometer.getEditText().addTextChangedListener(refreshWatcher)
        binding.inputShortCode.getEditText().addTextChangedListener(refreshWatcher)
        binding.inputTinNumber.getEditText().addTextChangedListener(refreshWatcher)
        binding.inputCompany.getEditText().addTextChangedListener(refreshWatcher)
        binding.inputReference.getEditText().addTextChangedListener(refreshWatcher)
        // Caps the mobile field at 14 characters.
        binding.inputMobileNumber.getEditText()
            .setFilters(arrayOf<InputFilter>(InputFilter.LengthFilter(14)))
        binding.inputMobileNumber.getEditText().addTextChangedListener(refreshWatcher)
        binding.inputMobileNumber.tvTitle.setTypeface(null, Typeface.BOLD)
        binding.inputReference.tvTitle.setTypeface(null, Typeface.BOLD)
        binding.inputCompany.tvTitle.setTypeface(null, Typeface.BOLD)
        binding.inputBarrel.tvTitle.setTypeface(null, Typeface.BOLD)

        // Amount takes a decimal keyboard and DecimalInputFilter; its text must still pass
        // CryptoUtils.isValidAmount before the next button is enabled.
        binding.inputAmount.getEditText().inputType = (InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
        val unitTextView = binding.inputAmount.findViewById<TextView>(R.id.tv_unit)!!
        // Uses the configured currency unit, and falls back to the ETB string resource when the
        // config returns empty text.
        unitTextView.text = AppConfig2.instance.getCurrencyUnit()
        if (TextUtils.isEmpty(unitTextView.text)) {
            unitTextView.text = getString(R.string.checkout_ETB)
        }
        binding.inputAmount.getEditText().setFilters(arrayOf<InputFilter>(DecimalInputFilter()))
        binding.inputAmount.getEditText().addTextChangedListener(refreshWatcher)
        setupPlateInput(binding.inputPlateNumber)
        binding.inputLastKilometer.getEditText().inputType = InputType.TYPE_CLASS_NUMBER

        val tvUnitPlate = binding.inputLastKilometer.findViewById<TextView>(R.id.tv_unit)!!
        tvUnitPlate.text = getString(R.string.km)
        binding.selectPayType.getEditText().setOnClickListener(
            ClickDispatcher3(this, 12))
        binding.selectPayType.getEditText().addTextChangedListener(UssdVisibilityWatcher(this))
        // Kerosene overrides run after the generic setup, so they win over the earlier visibility
        // and required settings for plate, fuel type and kilometer fields.
        if (fuelType == FuelType.KEROSENE) {
            binding.inputLastKilometer.visibility = View.GONE
            binding.inputPlateNumber.visibility = View.GONE
            binding.inputPlateNumber.setInputRequired(false)
            binding.inputFuelType.visibility = View.GONE
            binding.inputFuelType.setInputRequired(false)
        }
        binding.selectPayType.getEditText().addTextChangedListener(refreshWatcher)
        binding.inputFuelType.getEditText().setOnClickListener(ViewClickListener(this, 17))
        binding.inputMobileNumber.setOnIconListener(SwitchClickListener(this, 17))
        binding.btnNext.setOnClickListener(app.transfer.ClickDispatcher(this, 12))
        // The subsidy query result from the view model is routed through NewFuelPaymentObserver to
        // this handler for as long as the activity is alive.
        val hasSubsidyResultHandler = NewSubsidyQueryResultHandler(this)
        viewModel.hasSubsidyResult.observe(
            this,
            NewFuelPaymentObserver(DEFAULT_VALUE, hasSubsidyResultHandler)
        )

    }

    /**
     * Receives the index and label of the item picked in showSingleSelectDialog.
     */
    interface SelectCallback {
        fun onSelected(position: Int, text: String)
    }

    /**
     * Hides the keyboard first so the dialog is not covered. Each option serves as both label and
     * value, and the dialog replaces selectDialog; an empty list shows a dialog with no items.
     */
    fun showSingleSelectDialog(
        options: ArrayList<String>,
        targetView: TextView,
        title: String,
        callback: SelectCallback?
    ) {
        KeyboardUtils.hideSoftInput(this)

        val items = ArrayList<SimpleSelectItem>()
        options.forEachIndexed { index, item ->
            items.add(
                SimpleSelectItem(
                    item,
                    options[index]
                )
            )
        }
        selectDialog =
            SimpleSelectDialog(title, items, SelectCallbackListener(this, targetView, callback))
        selectDialog.show(supportFragmentManager, "")
    }

    /**
     * Pairs texts[i] with values[i]; values must have at least as many entries as texts, or the
     * lookup throws, and any extra values are ignored.
     */
    fun showPairedSelectDialog(
        texts: List<String>,
        values: List<String>,
        targetView: TextView,
        title: String
    ) {
        KeyboardUtils.hideSoftInput(this)

        val items = ArrayList<SimpleSelectItem>()
        var i = 0
        texts.forEach { item ->
            items.add(SimpleSelectItem(item, values[i]))
            i++
        }
        selectDialog =
            SimpleSelectDialog(title, items, RegionSelectListener(this, targetView))
        selectDialog.show(supportFragmentManager, "")
    }

    /**
     * Configures a plate field: car code and region rows get click handlers, and the number part
     * takes at most 6 ASCII letters or digits.
     */
    fun setupPlateInput(plate: PlateInputView) {
        plate.llCarCode.setOnClickListener(OnClickDispatcher(this, plate, 2))
        plate.llRegion.setOnClickListener(RegionClickListener(this, plate))
        plate.editText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(6))
        plate.editText.inputType = InputType.TYPE_CLASS_TEXT
        plate.editText.keyListener = AlphanumericKeyListener(Locale.ENGLISH)
    }

    /**
     * A GONE field counts as filled whatever its text; an INVISIBLE field still needs text.
     */
    fun CommonInputView.isFilled(): Boolean =
        visibility == View.GONE || !TextUtils.isEmpty(text)

    // The next button is enabled only when every visible or required field holds a valid value
    fun updateSubmitEnabled() {
        // The mobile number is valid when MsisdnFormatter.format does not throw; if the shown text
        // contains "*", the stored msisdn is checked instead of the shown text.
        binding.btnNext.isEnabled = with(binding) {
            // Conditions short-circuit left to right, so the msisdn format check runs only after
            // every earlier isFilled test passes.
            selectPayType.isFilled() &&
                    inputMobileNumber.isFilled() &&
                    inputShortCode.isFilled() &&
                    inputOperatorCode.isFilled() &&
                    inputCompany.isFilled() &&
                    inputReference.isFilled() &&
                    (inputMobileNumber.visibility == View.GONE || inputMobileNumber.getText()
                        .let { if (!TextUtils.isEmpty(it) && it.contains("*")) msisdn as String else it }
                        .let {
                            try {
                                MsisdnFormatter.format(it)
                                true
                            } catch (e: Exception) {
                                false
                            }
                        }) &&
                    inputAmount.isFilled() &&
                    (inputAmount.visibility == View.GONE || CryptoUtils.isValidAmount(
                        inputAmount.text
                    )) &&
                    (if (fuelType == FuelType.FUEL_BARREL) {
                        // A required plate needs a car code, a region and at least two characters;
                        // for example, "A" fails and "AB" passes.
                        !inputPlateNumber.required ||
                                (!TextUtils.isEmpty(inputPlateNumber.tvCarCode.text) &&
                                        TextUtils.isEmpty(inputPlateNumber.tvRegion.text).not() &&
                                        TextUtils.isEmpty(inputPlateNumber.text)
                                            .not() && inputPlateNumber.text.length > 1)
                    } else {
                        !inputPlateNumber.required ||
                                (!TextUtils.isEmpty(inputPlateNumber.tvCarCode.text) &&
                                        TextUtils.isEmpty(inputPlateNumber.tvRegion.text).not() &&
                                        TextUtils.isEmpty(inputPlateNumber.text)
                                            .not() && inputPlateNumber.text.length > 1)
                    }) &&
                    (!inputBarrelPlateNumber.required || (TextUtils.isEmpty(inputBarrelPlateNumber.tvCarCode.text).not() &&
                            TextUtils.isEmpty(inputBarrelPlateNumber.tvRegion.text)
                                .not() && TextUtils.isEmpty(inputBarrelPlateNumber.text)
                        .not() && inputBarrelPlateNumber.text.length > 1)) &&
                    (!letterGivenBy.required || !TextUtils.isEmpty(letterGivenBy.joinAddress())) &&
                    (!inputFuelType.required || !TextUtils.isEmpty(inputFuelType.text)) &&
                    (!inputLastKilometer.required || !TextUtils.isEmpty(inputLastKilometer.text)) &&
                    (!inputTinNumber.required || !TextUtils.isEmpty(inputTinNumber.text))


        }
    }

    /**
     * appendOptional("*1271", "") returns "*1271", and appendOptional("*1271", "5") returns
     * "*1271*5".
     */
    fun appendOptional(base: String, segment: String): String =
        if (TextUtils.isEmpty(segment)) base else "$base*$segment"

    /**
     * Restricts key input to ASCII digits and letters, so spaces, punctuation and accented letters
     * are rejected.
     */
    class AlphanumericKeyListener(locale: Locale) : DigitsKeyListener(locale) {
        override fun getAcceptedChars(): CharArray =
            "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray()

        /**
         * DigitsKeyListener normally reports a number input type, which brings up a numeric
         * keyboard; returning TYPE_CLASS_TEXT keeps a letter keyboard so letters can be typed.
         */
        override fun getInputType(): Int = InputType.TYPE_CLASS_TEXT
    }

    companion object {
        /**
         * Tag used for every Logger2 call in this activity.
         */
        const val TAG = "InputFuelPaymentIntoNewActivity"
        const val DEFAULT_VALUE = 0
    }

}
