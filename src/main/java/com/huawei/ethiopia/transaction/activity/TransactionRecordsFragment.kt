/*
 * Shows transaction records for a chosen start and end date-time, with an optional operator filter
 * and a payment-type selector. Two calendars from getGmtPlus3Calendar hold the range, and the
 * yyyyMMdd and HHmm strings are kept in step with them for the query. The date and time pickers,
 * operator selection and type selector update that state and then call loadRecords, which joins
 * the strings and passes them to the view model. Results come back through LiveData to observer
 * objects that are given this fragment. onViewCreated fills the strings before the first load,
 * which onResume starts after resetting the range.
 */
package com.huawei.ethiopia.transaction.activity

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import app.listeners.RecordDetailOpener
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.SizeUtils
import com.huawei.baselibs2.base.SelectDialog
import com.huawei.baselibs2.bean.StaffBean
import com.huawei.common.widget.recyclerview.RecycleViewDivider
import com.huawei.ethiopia.componentlib.service.EventCallBackService
import com.huawei.ethiopia.transaction.R
import com.huawei.ethiopia.transaction.adapter.TransactionRecordsAdapter
import com.huawei.ethiopia.transaction.databinding.FragmentTransactionRecordsBinding
import com.huawei.ethiopia.transaction.dialog.SelectOperatorDialog
import com.huawei.ethiopia.transaction.fragment.DataBindingFragment
import com.huawei.ethiopia.transaction.fragment.TypeSelectView
import com.huawei.ethiopia.transaction.viewmodel.TransactionHistoryViewNewModel
import com.huawei.image.glide.Base64Mode
import config.AppConfig
import app.timeformat.formatTime
import events.RefreshEvent
import image.ImageLoader
import loading.LoadingDialogManager
import app.observer.ScreenResultObserver
import org.greenrobot.eventbus.ThreadMode
import app.route.Router
import app.timeformat.showTime
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.util5.getGmtPlus3Calendar
import app.util5.resetToStartOfDay
import app.util5.syncToServerTimeClearSeconds
import app.util5.syncToServerTime
import transactionclick.StaffObserver
import transactionclick.TransactionRecordObserver
import java.util.Calendar

/**
 * Serves as the operator dialog's item listener and the type selector's listener, and both
 * callbacks end in loadRecords(true).
 */
class TransactionRecordsFragment : DataBindingFragment<FragmentTransactionRecordsBinding, TransactionHistoryViewNewModel>(),
    SelectDialog.OnItemSelectedListener<StaffBean>,
    TypeSelectView.TransactionTypeSelectListener {

    // The host activity, so that a fragment restored with its screen finds it too.
    val fragmentActivity: FragmentActivity
        get() = requireActivity()

    lateinit var adapter: TransactionRecordsAdapter
    /**
     * Query parts that follow the calendars: dates as yyyyMMdd and times as HHmm, joined by
     * getStartDateTime and getEndDateTime.
     */
    var startDate: String? = null
    var endDate: String? = null
    var startTime: String? = null
    var endTime: String? = null
    var selectOperatorDialog: SelectOperatorDialog? = null
    var pendingRefresh = false
    /**
     * Range start, set up through resetToStartOfDay. resetDateFields replaces it with a new
     * object, while the pickers change it in place.
     */
    var startCalendar: Calendar = getGmtPlus3Calendar().apply { resetToStartOfDay(this) }
    /**
     * Range end, set up through syncToServerTime. It is replaced and edited in the same ways as
     * startCalendar.
     */
    var endCalendar: Calendar = getGmtPlus3Calendar().apply { syncToServerTime(this) }
    var refreshHelper: LoadingDialogManager.LoadingDialogBuilder? = null
    /**
     * Lower bound for the start date picker. set(2019, 0, 1) replaces only the year, the month (0
     * is January) and the day, so the time of day from syncToServerTimeClearSeconds is kept.
     */
    val minCalendar: Calendar = getGmtPlus3Calendar()
        .apply {
            syncToServerTimeClearSeconds(this)
            set(2019, 0, 1)
        }
    val maxCalendar: Calendar = getGmtPlus3Calendar().apply {
        syncToServerTime(this)
        set(2019, 0, 1)
    }
    /**
     * Together with firstResume, this allows one automatic load from onResume.
     */
    val initialLoadEnabled = true

    var firstResume = true
    /**
     * Operator filter, where null means none is chosen. For merchants and agents, null also makes
     * getSelectedTypeContent return an empty string.
     */
    var selectedStaff: StaffBean? = null

    override fun onCreate(saveInstanceState: Bundle?) {
        super.onCreate(saveInstanceState)
        // Registered for the whole fragment lifetime and paired with the unregister in onDestroy.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread, it makes the same call as the refresh button.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveRefreshEvent(event: RefreshEvent) {
        loadRecords(true)
    }

    /**
     * Every return to the page snaps both calendars back to today. The date and HH:mm labels and
     * startDate, endDate, startTime and endTime are all rewritten to match.
     */
    override fun onResume() {
        super.onResume()
        // 每次返回页面时，重新设置开始、结束时间
        resetDateFields()
        // Only the first resume loads. Later resumes reset the range and labels without reloading,
        // so a new load waits for the refresh button, a picker, an operator or type choice, or a
        // RefreshEvent.
        if (firstResume && initialLoadEnabled) {
            loadRecords(true)
            firstResume = false
        }
    }

    /**
     * 重置开始、结束时间并刷新时间显示
     */
    fun resetDateFields() {
        startCalendar = getGmtPlus3Calendar().apply {
            resetToStartOfDay(this)
        }

        endCalendar = getGmtPlus3Calendar().apply {
            syncToServerTime(this)
        }
    
        // 刷新UI显示
        showTime(endCalendar, "HH:mm", binding.tvEndHourDate)
        showTime(startCalendar, "HH:mm", binding.tvHourDate)
        startTime = formatTime("HHmm", startCalendar.time)
        endTime = formatTime("HHmm", endCalendar.time)
        showTime(startCalendar, "dd/MM/yyyy", binding.tvDate)
        showTime(endCalendar, "dd/MM/yyyy", binding.tvEndDate)
        startDate = formatTime("yyyyMMdd", startCalendar.time)
        endDate = formatTime("yyyyMMdd", endCalendar.time)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Labels and query strings are filled before any listener can fire, so the first
        // loadRecords call from onResume has every part set.
        showTime(startCalendar, "dd/MM/yyyy", binding.tvDate)
        showTime(endCalendar, "dd/MM/yyyy", binding.tvEndDate)
        showTime(startCalendar, "HH:mm", binding.tvHourDate)
        showTime(endCalendar, "HH:mm", binding.tvEndHourDate)
        startTime = formatTime("HHmm", startCalendar.time)
        endTime = formatTime("HHmm", endCalendar.time)
        startDate = formatTime("yyyyMMdd", startCalendar.time)
        endDate = formatTime("yyyyMMdd", endCalendar.time)
        binding.backImg.setOnClickListener { fragmentActivity.finish() }
        binding.refreshImg.setOnClickListener { loadRecords(true) }
        binding.dateLayout.setOnClickListener { pickStartDate() }
        binding.dateEndLayout.setOnClickListener { pickEndDate() }
        binding.startHourLayout.setOnClickListener { pickStartTime() }
        binding.dateEndHourLayout.setOnClickListener { pickEndTime() }
        binding.ivReport.setOnClickListener { ToastUtils.showShort("run develop") }
        binding.recyclerView.addItemDecoration(RecycleViewDivider(ContextCompat.getColor(Utils.getApp(),
            R.color.colorDividerLight), SizeUtils.dp2px(0.33f)))
        adapter = TransactionRecordsAdapter()
        binding.recyclerView.adapter = adapter
        adapter.itemClickListener = RecordDetailOpener(3)
        binding.searchLayout.container.setOnClickListener { jumpSelectOperator() }
        binding.searchLayout.clearButton.setOnClickListener { clearSelectedOperator() }
        // The operator search is shown only for the merchant and agent roles, and the type
        // selector only for fuel_merchant. Otherwise both keep the visibility the layout gives
        // them.
        if (TextUtils.equals(AppConfig.getLoginUser().role, "merchant") || TextUtils.equals(AppConfig.getLoginUser().role, "agent")) {
            binding.searchLayout.container.visibility = View.VISIBLE
        }
        if (TextUtils.equals(AppConfig.getLoginUser().role, "fuel_merchant")) {
            binding.selectPayType.visibility = View.VISIBLE
        }
        binding.srlLayout.setOnRefreshListener(app.listeners.RefreshItemResultListener(this, 7))
        // Loading more passes false, so the next page is asked for and added to the list.
        binding.srlLayout.setOnLoadMoreListener { loadRecords(false) }

        binding.selectPayType.setTransactionTypeSelectListener(this)

        // For fuel merchants, the two type options get the ussd and qr strings as labels.
        if (AppConfig.isFuelMerchant()) {
            binding.selectPayType.tvLeft.text = getString(R.string.ussd)
            binding.selectPayType.tvRight.text = getString(R.string.qr)
        }

        // The observers are bound to the host activity rather than the view lifecycle, so they
        // stay active until the activity is destroyed.
        mViewModel.historyLiveData.observe(fragmentActivity, ScreenResultObserver(this, 6))
        mViewModel.staffLiveData.observe(fragmentActivity, StaffObserver(this))
        mViewModel.recordLiveData.observe(fragmentActivity, TransactionRecordObserver(this))

        // init refresh helper
        val helper = LoadingDialogManager.getInstance().register(binding.srlLayout)
        helper.onRetryListener = app.listeners.RecordsRetryRunnable(this, 6)
        refreshHelper = helper

        Router.getProvider(EventCallBackService::class.java).setNavigationListener(app.listeners.TransferPaymentListener(this, 5))

    }

    /**
     * Returns an empty string for a merchant or agent with no operator chosen, so the selector's
     * choice is not sent then. Otherwise it returns the selector's content, or null when no item
     * is selected.
     */
    fun getSelectedTypeContent(): String? {
        if (selectedStaff == null && (AppConfig.isMerchant() || AppConfig.isAgent())) {
            return ""
        }
        return binding.selectPayType.getSelectItem()?.getContent()
    }

    private fun pickStartDate() {
        val startYear = startCalendar[Calendar.YEAR]
        val startMonth = startCalendar[Calendar.MONTH]
        val startDay = startCalendar[Calendar.DAY_OF_MONTH]
        // The dialog opens at the current start date. set(year, month, day) in the listener
        // changes only those three fields, so startCalendar keeps its hour and minute.
        val startDialog = DatePickerDialog(fragmentActivity, { _, year, month, day ->
            startCalendar.set(year, month, day)

            // 如果开始日期在结束日期之后，自动更新结束日期为开始日期
            if (endCalendar.before(startCalendar)) {
                // Copying the millis moves the end time too. For example, a start of 10:00 on the
                // day after an end at 18:00 leaves both at 10:00 on that later day, which is why
                // the HH:mm label and endTime are rewritten as well.
                endCalendar.timeInMillis = startCalendar.timeInMillis
                // 更新结束日期的显示
                showTime(endCalendar, "dd/MM/yyyy", binding.tvEndDate)
                showTime(endCalendar, "HH:mm", binding.tvEndHourDate)
                endDate = formatTime("yyyyMMdd", endCalendar.time)
                endTime = formatTime("HHmm", endCalendar.time)
            }

            showTime(startCalendar, "dd/MM/yyyy", binding.tvDate)
            startDate = formatTime("yyyyMMdd", startCalendar.time)

            // Reloads only while the fragment has a view.
            if (view != null) {
                loadRecords(true)
            }
        }, startYear, startMonth, startDay)
        // The earliest start that can be picked is the date in minCalendar.
        startDialog.datePicker.minDate = minCalendar.timeInMillis
        // 开始日期选择器的最大日期不应该超过当前日期
        val currentTime = getGmtPlus3Calendar().apply {
            resetToStartOfDay(this)
        }
        startDialog.datePicker.maxDate = currentTime.timeInMillis
        startDialog.show()
    }

    private fun pickEndDate() {
        val endYear = endCalendar[Calendar.YEAR]
        val endMonth = endCalendar[Calendar.MONTH]
        val endDay = endCalendar[Calendar.DAY_OF_MONTH]
        // Only the date changes, so endCalendar keeps its hour and minute and the HH:mm label is
        // left as it is.
        val endDialog = DatePickerDialog(fragmentActivity, { _, year, month, day ->
            endCalendar.set(year, month, day)
            showTime(endCalendar, "dd/MM/yyyy", binding.tvEndDate)
            endDate = formatTime("yyyyMMdd", endCalendar.time)
            loadRecords(true)
        }, endYear, endMonth, endDay)
        // 结束日期选择器的最小日期不能早于开始日期
        endDialog.datePicker.minDate = startCalendar.timeInMillis
        // 结束日期选择器的最大日期不应该超过当前日期，用户不能选择未来的日期
        val currentTime = getGmtPlus3Calendar().apply {
            resetToStartOfDay(this)
        }
        endDialog.datePicker.maxDate = currentTime.timeInMillis
        endDialog.show()
    }

    private fun pickStartTime() {
        pickTime(true)
    }

    private fun pickEndTime() {
        pickTime(false)
    }

    private fun pickTime(isStartTime: Boolean) {
        // cal is the same object as the chosen calendar field, so setting the hour and minute
        // changes startCalendar or endCalendar directly before its label is read.
        val cal = if (isStartTime) startCalendar else endCalendar
        // Opens at cal's hour and minute in 24-hour view (the last argument, true). A picked time
        // rewrites only that end of the range and then reloads.
        TimePickerDialog(fragmentActivity, { _, hour, minute ->
            cal.set(Calendar.HOUR_OF_DAY, hour)
            cal.set(Calendar.MINUTE, minute)
            if (isStartTime) {
                // 开始时间：设置到 startCalendar
                showTime(startCalendar, "HH:mm", binding.tvHourDate)
                startTime = formatTime("HHmm", startCalendar.time)
            } else {
                // 结束时间：设置到 endCalendar
                showTime(endCalendar, "HH:mm", binding.tvEndHourDate)
                endTime = formatTime("HHmm", endCalendar.time)
            }
            loadRecords(true)
        }, cal[Calendar.HOUR_OF_DAY], cal[Calendar.MINUTE], true).show()
    }

    override fun getLayoutId(): Int = R.layout.fragment_transaction_records
    private fun jumpSelectOperator() {
        // The dialog is created once, from the loaded staff list, and reused on later taps. Until
        // the list is loaded a tap asks for it, and the next tap opens the dialog.
        if (selectOperatorDialog == null) {
            val staff = mViewModel.staffLiveData.value
            if (staff == null || !staff.isSuccess) {
                mViewModel.loadStaff()
                return
            }
            // staff.data is treated as non-null once isSuccess is true. selectedStaff is passed
            // only when the dialog is first built.
            selectOperatorDialog = SelectOperatorDialog(staff.data!!.staffList, this, selectedStaff)
        }
        selectOperatorDialog?.show(childFragmentManager, "SelectOperatorDialog")
    }

    private fun clearSelectedOperator() {
        // With no operator, loadRecords skips the staff history query unless the user is a fuel
        // merchant.
        selectedStaff = null
        binding.searchLayout.headImage.visibility = View.GONE
        binding.searchLayout.clearButton.visibility = View.GONE
        loadRecords(true)
    }

    override fun onItemSelected(position: Int, item: StaffBean) {
        val bean = item
        selectOperatorDialog?.dismiss()
        selectedStaff = bean

        // Choosing an operator also reveals the type selector, whatever the user's role.
        binding.selectPayType.visibility = View.VISIBLE

        binding.searchLayout.headImage.visibility = View.VISIBLE
        binding.searchLayout.clearButton.visibility = View.VISIBLE

        binding.searchLayout.operatorText.text = bean.staffName
        // The avatar string goes through Base64Mode.getPartnerMode, and the default operator icon
        // serves as both the placeholder and the error image.
        ImageLoader.loadImage(Base64Mode.getPartnerMode(bean.avatar), binding.searchLayout.headImage, R.mipmap.transaction_icon_default_operator, R.mipmap.transaction_icon_default_operator)
        loadRecords(true)
    }

    /**
     * Joins the 8-digit date and the 4-digit time into one 12-character yyyyMMddHHmm value.
     * getEndDateTime builds the end of the range the same way.
     */
    fun getStartDateTime() = "${startDate}${startTime}"

    fun getEndDateTime() = "${endDate}${endTime}"


    /**
     * showLoading is passed on to loadRecordPage. User actions and events pass true, and load-more
     * passes false.
     */
    fun loadRecords(showLoading: Boolean?) {

        // Staff records are queried only for fuel merchants or when the selected staff has a
        // non-empty code, and that query always starts afresh. History is queried
        // on every call.
        if (AppConfig.isFuelMerchant() || !TextUtils.isEmpty(selectedStaff?.staffCode)) {
            mViewModel.queryHistoryRecords(getStartDateTime(), getEndDateTime(), null, selectedStaff?.staffCode, isReset = true)
        }

        // The page query gets the operator code (null when no operator is chosen) and the value
        // from getSelectedTypeContent.
        mViewModel.loadRecordPage(getStartDateTime(), getEndDateTime(), selectedStaff?.staffCode, getSelectedTypeContent(), showLoading)

    }

    companion object {
        const val zero = 0
    }

    /**
     * Any change of payment type reloads with the loading indicator.
     */
    override fun onTypeSelected() {
        loadRecords(true)
    }


}
