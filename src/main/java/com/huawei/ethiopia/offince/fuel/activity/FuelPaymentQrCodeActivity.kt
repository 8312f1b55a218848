/*
 * Shows a fuel payment QR code for an order and polls the server until that order is paid.
 * onCreate completes the FuelPaymentQrCodeInfo extra with operator details. generateQrCode then
 * gives the info a new order id and renders the code, either from the server or from locally built
 * JSON, depending on a flag in stored reference data. The activity is itself the Runnable posted
 * to the main handler: each run queries payment status for the current order id, and the
 * transferResult observer either finishes on a paid status or posts the next run. Sixty seconds
 * after each code is shown the user is asked whether to regenerate it; pausing cancels polling and
 * defers that prompt until onResume.
 */
package com.huawei.ethiopia.offince.fuel.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ThreadUtils
import com.huawei.common.widget.dialog.SetAmountPop
import com.huawei.common.widget.dialog.TipsDialog
import com.huawei.ethiopia.componentlib.service.AppService
import com.huawei.ethiopia.offince.R
import com.huawei.ethiopia.offince.constants.FuelType
import com.huawei.ethiopia.offince.databinding.OffinceActivityFuelPaymentQrCodeBinding
import com.huawei.ethiopia.offince.fuel.repository.QueryFuelCouponDetailRepository
import com.huawei.ethiopia.offince.fuel.repository.QueryFuelQrCodeRepository
import com.huawei.ethiopia.offince.fuel.resp.FuelPaymentQrCodeInfo
import com.huawei.ethiopia.offince.fuel.viewmodel.FuelPaymentQrCodeViewModel
import com.huawei.payment.mvvm.DataBindingActivity
import app.mvvm.ui.Resource
import app.mvvm.ui.ToolbarHelper

import fuel.payment.callbacks.FuelQrCodeCallback
import fuel.payment.callbacks.FuelTransferCallback
import config.AppConfig2
import app.util4.QrCodeUtils
import fuel.subsidy.QrContentBuilder
import app.route.Router
import app.fuel.payment.QrStatusResultHandler

import java.util.UUID

/**
 * Because the class is its own Runnable, removeCallbacks(this) cancels only a pending status poll.
 * The delayed regenerate prompt is posted as a separate lambda and is not cancelled by it.
 */
@Route(path = "/offinceModule/fuelPaymentQrCode")
class FuelPaymentQrCodeActivity :
    DataBindingActivity<OffinceActivityFuelPaymentQrCodeBinding, FuelPaymentQrCodeViewModel>(),
    Runnable {

    /**
     * Base poll interval; nextRefreshDelay multiplies it, and a declined regenerate prompt waits
     * exactly this long before polling again.
     */
    private val refreshIntervalMillis = 5000L

    /**
     * True between onPause and onResume; while set, transfer results are ignored and the
     * regenerate prompt is deferred.
     */
    private var paused = false

    /**
     * Order id of the QR code on screen, replaced on every generateQrCode and sent by run() as
     * origConversationID to look up payment status.
     */
    private var orderId = ""

    /**
     * Starts at -1 so the first pre-increment in nextRefreshDelay yields 0. It is never reset in
     * this class, so the longer early delays happen only once per activity.
     */
    private var retryCount = -1

    /**
     * Exact, case-sensitive orderStatus value that counts as paid.
     */
    val successStatus = "Success"

    private lateinit var fuelPaymentQrCodeInfo: FuelPaymentQrCodeInfo

    private var amountPop: SetAmountPop? = null

    /**
     * Set when the regenerate prompt appears and cleared once a new code is requested or rendered.
     */
    var codeInvalid = false

    /**
     * Keeps a second prompt from opening while one is already on screen.
     */
    private var regenerateDialogShown = false

    /**
     * Records a prompt that fell due while paused, so that onResume can show it.
     */
    private var regeneratePending = false

    val couponTitle = "FUEL COUPON"


    override fun getLayoutId(): Int = R.layout.offince_activity_fuel_payment_qr_code

    /**
     * Each call advances retryCount: the first call returns 5000 × 3 = 15000 ms, the second 5000 ×
     * 2 = 10000 ms, and every later call 5000 ms. onResume also calls it, so a pause and resume
     * uses up a step.
     */
    fun nextRefreshDelay(): Long {
        return refreshIntervalMillis * when (++retryCount) {
            0 -> 3
            1 -> 2
            else -> 1
        }
    }

    /**
     * Called 60 s after each code is shown. Yes regenerates, which schedules polling and another
     * prompt; No restarts polling after the base interval. Both buttons clear the shown flag
     * first, so a later prompt can appear.
     */
    fun showRegenerateDialog() {
        if (regenerateDialogShown || isFinishing || isDestroyed) {
            return
        }
        // While paused the dialog waits and is shown again from onResume.
        if (paused) {
            regeneratePending = true
            return
        }
        // Clears the deferral so onResume does not show the prompt a second time.
        regeneratePending = false

        codeInvalid = true
        regenerateDialogShown = true

        // Polling stops while the prompt is up; each button restarts it in its own way.
        ThreadUtils.getMainHandler().removeCallbacks(this)
        val builder = TipsDialog.Builder().apply {
            content = getString(R.string.qr_code_invalid_do_you_want_to_regenerate_it)
            leftText = getString(R.string.no)
            rightText = getString(R.string.yes)

            rightClickListener = View.OnClickListener {
                regenerateDialogShown = false
                generateQrCode()
            }

            leftClickListener = View.OnClickListener {
                regenerateDialogShown = false
                ThreadUtils.runOnUiThreadDelayed(this@FuelPaymentQrCodeActivity, refreshIntervalMillis)
            }
        }
        TipsDialog(builder).show(supportFragmentManager, "tipsDialog")
    }

    /**
     * An open amount popup consumes the back press, closing the popup instead of the screen.
     */
    override fun onBackPressed() {
        if (amountPop?.isShowing == true) {
            amountPop!!.let {
                if (it.isShowing) {
                    it.dismiss()
                }
            }
            return
        }

        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.colorEmbellishment))
        BarUtils.setStatusBarLightMode(this, false)

        /**
         * replace title
         */
        val fuelType = intent.getSerializableExtra("fuelType") as FuelType
        // The FuelType extra is required: the cast throws if it is missing, and its pageTitle
        // replaces the toolbar title.
        ToolbarHelper.setToolbarTitle(this, fuelType.pageTitle, com.huawei.payment.mvvm.R.layout.common_toolbar)

        this.findViewById<ImageView>(R.id.ivBack).let {
            // mutate() keeps the white tint from changing other users of the same back-icon
            // drawable.
            DrawableCompat.setTint(it!!.drawable.mutate(), Color.WHITE)
        }

        this.findViewById<TextView>(R.id.tvTitle).let {
            it!!.setTextColor(Color.WHITE)
        }

        fuelPaymentQrCodeInfo =
            intent.getSerializableExtra("fuelPaymentQrCodeInfo") as FuelPaymentQrCodeInfo
        // The caller's payload is completed with the operator's short code, operator code and
        // nickname before any QR content is built from it.
        fuelPaymentQrCodeInfo.shortCode =
            Router.getProvider(AppService::class.java).shortCode
        fuelPaymentQrCodeInfo.operatorId =
            Router.getProvider(AppService::class.java).operatorCode
        val appConfig = AppConfig2.getInstance()
        fuelPaymentQrCodeInfo.organizationName = appConfig.operatorInfo.nickName

        binding.qrCodeHint.text = fuelPaymentQrCodeInfo.amount

        binding.qrCodeTitle.text = appConfig.operatorName
        // Switching to manual entry passes the same info object on and closes this screen, which
        // also stops polling through onPause.
        binding.qrCodeButton.setOnClickListener {
            startActivity(
                Intent(
                    this@FuelPaymentQrCodeActivity,
                    FuelPaymentManualInformationActivity::class.java
                ).apply {
                    putExtra("fuelPaymentQrCodeInfo", fuelPaymentQrCodeInfo)
                }
            )
            finish()
        }

        // The bitmap size is read from qrCodeImage's width, which is zero until the view has been
        // laid out, so the first generation waits briefly.
        binding.qrCodeImage.postDelayed({
            generateQrCode()
        }, 50)

        /**
         * Observe transfer result
         */
        viewModel.transferResult.observe(this) { resource ->
            if (paused || resource.isLoading) {
                // Loading values come from run() itself. Results that arrive while paused are
                // dropped, because onResume schedules a fresh poll.
                return@observe
            }
            // Only a successful response whose status is exactly "Success" ends polling, shows the
            // paid sale (QrStatusResultHandler) and closes the screen. Anything else schedules
            // another check.
            if (resource.isSuccess && successStatus == resource.data?.orderStatus) {
                ThreadUtils.getMainHandler().removeCallbacks(this)
                QrStatusResultHandler(this).invoke(resource)
                finish()
            } else {
                // Failures and unpaid statuses both lead to another poll after nextRefreshDelay.
                ThreadUtils.runOnUiThreadDelayed(this, nextRefreshDelay())
            }
        }
    }


    /**
     * Every call creates a fresh order id, so after a regeneration the previous order is no longer
     * polled.
     */
    private fun generateQrCode() {
        orderId = UUID.randomUUID().toString()
        // Example: the UUID's 36 characters lose their 4 dashes, leaving 32 hex characters after
        // the Ethiopia prefix.
        orderId = "Ethiopia" + orderId.replace("-", "")
        fuelPaymentQrCodeInfo.fuelOrigConversationID = orderId

        // An empty stored value or a missing fuelPaymentQRCodeEnable key yields false, which
        // selects the locally built QR content.
        val referenceData =
            SPUtils.getInstance("login_sp_name").getString("referenceData")

        val referenceMap = mutableMapOf<String, Any>()
        if (!TextUtils.isEmpty(referenceData)) {
            referenceMap.putAll(
                GsonUtils.fromJson(
                    referenceData,
                    MutableMap::class.java
                ) as MutableMap<String, Any>
            )
        }
        val fuelPaymentQRCodeEnableValue =
            if (referenceMap.containsKey("fuelPaymentQRCodeEnable")) referenceMap.get(
                "fuelPaymentQRCodeEnable"
            ) as Boolean else false
        // The codeResult observer is added only once, so repeated regenerations do not stack
        // handlers.
        if (fuelPaymentQRCodeEnableValue) {
            // query the QR code from the server
            if (!viewModel.codeResult.hasObservers()) viewModel.codeResult.observe(this) { resource ->
                if (resource.isSuccess) {
                    // Only a success renders the code and starts polling and the 60 s prompt; a
                    // failed request leaves neither scheduled.
                    val urlPath = resource.data?.qrCode
                    val bitmap = QrCodeUtils.createQrCode(
                        binding.qrCodeImage.width,
                        binding.qrCodeImage.width, urlPath
                    )
                    binding.qrCodeImage.setImageBitmap(bitmap)
                    ThreadUtils.runOnUiThreadDelayed(this, nextRefreshDelay())
                    ThreadUtils.runOnUiThreadDelayed({ showRegenerateDialog() }, 60000L)
                }
            }

            // Any earlier QR request is cancelled and codeResult is reset to loading before the
            // new repository is stored and sent.
            viewModel.qrCodeRepository?.cancel()
            viewModel.codeResult.value = Resource.loading(null)
            QueryFuelQrCodeRepository(fuelPaymentQrCodeInfo).also {
                viewModel.qrCodeRepository = it
            }.sendRequest(FuelQrCodeCallback(viewModel))
            codeInvalid = false
        } else {
            // The QR encodes QrContentBuilder's output as JSON; polling and the 60 s prompt start
            // at once.
            val urlPath = GsonUtils.toJson(QrContentBuilder.build(fuelPaymentQrCodeInfo))
            val bitmap = QrCodeUtils.createQrCode(
                binding.qrCodeImage.width, binding.qrCodeImage.width, urlPath
            )
            binding.qrCodeImage.setImageBitmap(bitmap)
            codeInvalid = false
            ThreadUtils.runOnUiThreadDelayed(this, nextRefreshDelay())
            ThreadUtils.runOnUiThreadDelayed({ showRegenerateDialog() }, 60000L)
        }
    }

    override fun onPause() {
        super.onPause()
        paused = true
        ThreadUtils.getMainHandler().removeCallbacks(this)
    }

    override fun onResume() {
        super.onResume()

        // Polling resumes only after a real pause, not on the first resume after onCreate, where
        // generateQrCode schedules it.
        if (paused) {
            ThreadUtils.runOnUiThreadDelayed(this, nextRefreshDelay())
        }
        // paused must be cleared before showRegenerateDialog runs, otherwise the deferred prompt
        // would be deferred again.
        paused = false
        if (regeneratePending) {
            showRegenerateDialog()
        }
    }

    /**
     * One status poll. It cancels any request still in flight, marks transferResult loading and
     * queries the coupon detail by the current orderId; the answer reaches the transferResult
     * observer registered in onCreate.
     */
    override fun run() {
        viewModel.couponDetailRepository?.cancel()
        viewModel.transferResult.value = Resource.loading(null)
        QueryFuelCouponDetailRepository(
            "origConversationID",
            orderId
        ).also {
            viewModel.couponDetailRepository = it
        }.sendRequest(FuelTransferCallback(viewModel))
    }
}
