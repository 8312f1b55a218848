/*
 * Screen for creating a new pocket money record or editing an existing one, chosen by the isEdit
 * intent extra. onCreate adapts the toolbar and visible fields to the mode and sets input types
 * and filters. It then starts the config request, plus the detail query in edit mode, and wires
 * text watchers and click handlers that each receive this activity. Results come back through
 * three view-model LiveData streams, each observed by a wrapper around a helper that also holds
 * this activity. isFormValid reads the bound fields and isEdit, so its answer depends on onCreate
 * having already read the mode.
 */
package com.huawei.module_transfer.ui.pocket_money

import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.listeners.ScreenClickListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.huawei.ethiopia.componentlib.service.AppService
import com.huawei.module_transfer.R
import com.huawei.module_transfer.databinding.ActivityB2cPocketMoneyBinding
import com.huawei.module_transfer.ui.repository.QueryPocketMoneyConfigRepository
import com.huawei.module_transfer.ui.resp.PocketMoneyConfigResp
import com.huawei.module_transfer.ui.resp.PocketMoneyRecordDetailResp
import com.huawei.module_transfer.ui.viewmodel.B2CPocketMoneyVieModel
import com.huawei.payment.mvvm.DataBindingActivity
import app.dispatch.ClickDispatcher2
import dispatch.ClickDispatcher
import app.click.ViewClickHandler
import app.fuel.payment.SubsidyPocketObserver
import app.mvvm.ui.Resource
import app.mvvm.ui.ToolbarHelper
import app.route.Router
import app.input.DecimalInputFilter
import app.transfer.pocket.AmountWatcher
import app.transfer.pocket.ButtonStateWatcher
import app.transfer.pocket.MemoLengthWatcher
import app.transfer.pocket.PocketMoneyConfigLoader
import app.transfer.pocket.PocketMoneyDetailFiller
import app.transfer.pocket.SuccessFinisher
import app.ui.observer.ActivityObserver
import app.ui.observer.SwitchObserver
import app.util2.CryptoUtils
import app.util5.getGmtPlus3Calendar
import app.util5.syncToServerTimeClearSeconds
import transfer.pocketmoney.callbacks.PocketMoneyConfigCallback
import java.util.Calendar

@Route(path = "/transferModule/b2cPocketMoney")
class B2CPocketMoneyActivity : DataBindingActivity<ActivityB2cPocketMoneyBinding, B2CPocketMoneyVieModel>() {
    //true表示编辑已有的零用钱记录，false表示新建
    var isEdit = false
    /**
     * Record passed in by the caller. It is null when the intent carries none, and is used here
     * only for its pocketMoneyId and crcCode in edit mode.
     */
    var pocketMoneyDetailResp: PocketMoneyRecordDetailResp? = null
    /**
     * Declared lateinit, so any read before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var pocketMoneyConfigResp: PocketMoneyConfigResp
    var pageIndex = 0
    var startDateCalendar: Calendar
    var endDateCalendar: Calendar
    var minDateCalendar: Calendar
    var selectedDateCalendar: Calendar
    var maxDateCalendar: Calendar

    /**
     * The five calendars are declared without initialisers, so this block must assign every one.
     * Each comes from its own getGmtPlus3Calendar call and goes through
     * syncToServerTimeClearSeconds before being stored.
     */
    init {
        val startDate = getGmtPlus3Calendar()
        syncToServerTimeClearSeconds(startDate)
        startDateCalendar = startDate
        val endDate = getGmtPlus3Calendar()
        syncToServerTimeClearSeconds(endDate)
        endDateCalendar = endDate
        syncToServerTimeClearSeconds(getGmtPlus3Calendar())
        val minDate = getGmtPlus3Calendar()
        syncToServerTimeClearSeconds(minDate)
        minDateCalendar = minDate
        val selectedDate = getGmtPlus3Calendar()
        syncToServerTimeClearSeconds(selectedDate)
        selectedDateCalendar = selectedDate
        val maxDate = getGmtPlus3Calendar()
        syncToServerTimeClearSeconds(maxDate)
        maxDateCalendar = maxDate
    }
    companion object {
        const val DEFAULT_STATE = 0
        /**
         * The minimum amount must pass CryptoUtils.isValidAmount, and start time, end time, number
         * claimed and number must all be non-empty. The total amount must also be valid unless
         * editing, since that field is hidden in edit mode. Example: editing with a blank total
         * amount and all other fields filled returns true, while the same input in create mode
         * returns false. The reason text is not checked.
         */
        fun isFormValid(activity: B2CPocketMoneyActivity): Boolean {
            return (CryptoUtils.isValidAmount(activity.binding.cvTotalAmount.text) || activity.isEdit) && CryptoUtils.isValidAmount(
                activity.binding.cvMinimumAmount.text
            ) && !TextUtils.isEmpty(activity.binding.cvStartTime.text) && !TextUtils.isEmpty(activity.binding.cvEndTime.text) && !TextUtils.isEmpty(
                activity.binding.cvNumberClaimed.text
            ) && !TextUtils.isEmpty(activity.binding.cvNumber.text)
        }
    }
    override fun getLayoutId(): Int {
        return R.layout.activity_b2c_pocket_money
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra means create mode.
        isEdit = intent.getBooleanExtra("isEdit", false)
        // The nullable cast lets a missing extra become null instead of throwing; an extra of
        // another type still throws ClassCastException.
        pocketMoneyDetailResp = intent.getSerializableExtra("pocketMoneyDetailResp") as PocketMoneyRecordDetailResp?
        if (isEdit) {
            ToolbarHelper.setToolbarTitle(
                this,
                getString(R.string.edit),
                com.huawei.payment.mvvm.R.layout.common_toolbar
            )
            // Edit mode hides the total amount input and its labels, matching isFormValid, which
            // skips the total amount check when isEdit is true.
            binding.cvTotalAmount.visibility = View.GONE
            binding.tvAmountTip.visibility = View.GONE
            binding.tvAmount.visibility = View.GONE
            binding.lbSend.setText(getString(R.string.confirm))
        } else {
            ToolbarHelper.setToolbarTitle(
                this,
                getString(R.string.pocket_money),
                R.layout.pocket_money_toolbar
            )
            binding.cvTotalAmount.visibility = View.VISIBLE
            binding.tvAmountTip.visibility = View.VISIBLE
            binding.tvAmount.visibility = View.VISIBLE
            val fromPhone = Router.getProvider(AppService::class.java).getPhoneNumber()
            // The tip is the amount label followed by the phone number in brackets.
            val amountPhone = getString(R.string.app_amount).plus("(" + fromPhone + ")")
            binding.tvAmountTip.text = amountPhone
            binding.lbSend.setText(getString(R.string.app_submit))
        }


        // The !! makes a missing tv_unit inside either amount field fail at once with a
        // NullPointerException.
        val attachViewAmount =
            binding.cvTotalAmount.findViewById<TextView>(R.id.tv_unit)
        val memoAttachView =
            binding.cvMinimumAmount.findViewById<TextView>(R.id.tv_unit)
        attachViewAmount!!.text = Router.getProvider(AppService::class.java).getPhoneNumber()
        memoAttachView!!.text = Router.getProvider(AppService::class.java).getPhoneNumber()

        // Clears any error shown on the six input fields before the user starts typing.
        binding.cvStartTime.setError(null)
        binding.cvEndTime.setError(null)
        binding.cvNumberClaimed.setError(null)
        binding.cvMinimumAmount.setError(null)
        binding.cvNumber.setError(null)
        binding.cvTotalAmount.setError(null)
        // Both amounts get a decimal number keyboard and the two count fields whole numbers only;
        // DecimalInputFilter further limits what the amount fields accept.
        binding.cvTotalAmount.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_CLASS_NUMBER)
        binding.cvMinimumAmount.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_CLASS_NUMBER)
        binding.cvNumberClaimed.setInputType(InputType.TYPE_CLASS_NUMBER)
        binding.cvNumber.setInputType(InputType.TYPE_CLASS_NUMBER)
        binding.etReason.inputType = InputType.TYPE_CLASS_TEXT

        binding.cvTotalAmount.editText.filters = arrayOf(DecimalInputFilter())
        binding.cvMinimumAmount.editText.filters = arrayOf(DecimalInputFilter())
        // The reason is capped at 60 characters. Turning off horizontal scrolling and single-line
        // mode lets it wrap over several lines.
        binding.etReason.filters = arrayOf(InputFilter.LengthFilter(60))
        binding.etReason.setHorizontallyScrolling(false)
        binding.etReason.isSingleLine = false
        if (isEdit) {
            // Safe calls pass null ids when no record was supplied, so the query still runs.
            viewModel.queryPocketMoneyDetail(pocketMoneyDetailResp?.pocketMoneyId, pocketMoneyDetailResp?.crcCode)
        }
        // Set to loading before the request starts. The configLiveData observer registered later
        // in onCreate receives the latest value once the activity starts, so it sees either this
        // loading state or the result if it has already arrived.
        viewModel.configLiveData.value = Resource.loading(null)
        QueryPocketMoneyConfigRepository().sendRequest(
            PocketMoneyConfigCallback(viewModel)
        )
        // The start and end time fields handle clicks through two different dispatcher classes,
        // each given this activity.
        binding.cvStartTime.editText.setOnClickListener(
            ClickDispatcher(
                this,
                15
            )
        )
        binding.cvEndTime.editText.setOnClickListener(
            ClickDispatcher2(
                this,
                19
            )
        )
        // One ButtonStateWatcher instance is shared by these five fields; the total amount and
        // reason fields get their own watchers instead.
        val textWatcher = ButtonStateWatcher(this)
        binding.cvStartTime.editText.addTextChangedListener(textWatcher)
        binding.cvEndTime.editText.addTextChangedListener(textWatcher)
        binding.cvNumberClaimed.editText.addTextChangedListener(textWatcher)
        binding.cvMinimumAmount.editText.addTextChangedListener(textWatcher)
        binding.cvNumber.editText.addTextChangedListener(textWatcher)
        binding.cvTotalAmount.editText.addTextChangedListener(AmountWatcher(this))
        binding.etReason.addTextChangedListener(MemoLengthWatcher(this))
        // The default text is set after MemoLengthWatcher is attached, so that watcher also runs
        // for this initial text.
        binding.etReason.setText(R.string.all_the_best)
        // The toolbar actions are looked up inside the content view. If the toolbar layout lacks
        // iv_edit or tv_edit, the safe calls simply attach no listener.
        val toolbar = window.decorView.findViewById<ViewGroup>(android.R.id.content)
        val nextIcon = toolbar?.findViewById<ImageView>(R.id.iv_edit)
        val rightNextText = toolbar?.findViewById<TextView>(R.id.tv_edit)
        nextIcon?.setOnClickListener(
            ScreenClickListener(
                this,
                19
            )
        )
        rightNextText?.setOnClickListener(
            ViewClickHandler(
                this,
                18
            )
        )
        // The send button goes through app.click.ClickDispatcher, a different class from the
        // dispatch.ClickDispatcher used for the start time field.
        binding.lbSend.setOnClickListener(app.click.ClickDispatcher(this, 19))
        // Detail, submit and config results each reach a helper holding this activity through an
        // observer wrapper. These observers are tied to the activity lifecycle, so they are
        // removed once it is destroyed.
        viewModel.detailLiveData.observe(this, ActivityObserver(PocketMoneyDetailFiller(this), 3))
        viewModel.baseRespLiveData.observe(
            this,
            SubsidyPocketObserver(
                1,
                SuccessFinisher(this)
            )
        )
        viewModel.configLiveData.observe(this, SwitchObserver(PocketMoneyConfigLoader(this), 6))
    }


}
