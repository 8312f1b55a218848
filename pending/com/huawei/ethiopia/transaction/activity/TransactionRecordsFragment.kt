package com.huawei.ethiopia.transaction.activity

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.room.o_2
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

class TransactionRecordsFragment(val fragmentActivity: FragmentActivity) : DataBindingFragment<FragmentTransactionRecordsBinding, TransactionHistoryViewNewModel>(),
    SelectDialog.OnItemSelectedListener<Any>,
    TypeSelectView.TransactionTypeSelectListener {

    lateinit var adapter: TransactionRecordsAdapter
    var startDate: String? = null
    var endDate: String? = null
    var startTime: String? = null
    var endTime: String? = null
    var selectOperatorDialog: SelectOperatorDialog? = null
    var pendingRefresh = false
    /**
     * The default window runs from the start of today to the current server-synced time, both in
     * GMT+3.
     */
    var startCalendar: Calendar = getGmtPlus3Calendar().apply { resetToStartOfDay(this) }
    var endCalendar: Calendar = getGmtPlus3Calendar().apply { syncToServerTime(this) }
    var refreshHelper: LoadingDialogManager.LoadingDialogBuilder? = null
    val minCalendar: Calendar = getGmtPlus3Calendar()
        .apply {
            syncToServerTimeClearSeconds(this)
            set(2019, 0, 1)
        }
    val maxCalendar: Calendar = getGmtPlus3Calendar().apply {
        syncToServerTime(this)
        set(2019, 0, 1)
    }
    val initialLoadEnabled = true

    var firstResume = true
    var selectedStaff: StaffBean? = null

    override fun onCreate(saveInstanceState: Bundle?) {
        super.onCreate(saveInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveRefreshEvent(event: RefreshEvent) {
        loadRecords(true)
    }

    /**
     * Every return to the page snaps both calendars back to today. Only the HH:mm labels and
     * startTime/endTime are rewritten here; startDate and endDate keep their last values.
     */
    override fun onResume() {
        super.onResume()
        // 每次返回页面时，重新设置开始、结束时间
        resetDateFields()
        // Only the first resume loads records. Later loads come from the refresh event,
        // pull-to-refresh or a changed filter, so coming back to the page does not reload by
        // itself.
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
        showTime(endCalendar, "HH:mm", binding.endTimeTv)
        showTime(startCalendar, "HH:mm", binding.startTimeTv)
        startTime = formatTime("HHmm", startCalendar.time)
        endTime = formatTime("HHmm", endCalendar.time)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showTime(startCalendar, "dd/MM/yyyy", binding.startDateTv)
        showTime(endCalendar, "dd/MM/yyyy", binding.endDateTv)
        showTime(startCalendar, "HH:mm", binding.startTimeTv)
        showTime(endCalendar, "HH:mm", binding.endTimeTv)
        startTime = formatTime("HHmm", startCalendar.time)
        endTime = formatTime("HHmm", endCalendar.time)
        startDate = formatTime("yyyyMMdd", startCalendar.time)
        endDate = formatTime("yyyyMMdd", endCalendar.time)
        binding.backImg.setOnClickListener { fragmentActivity.finish() }
        binding.refreshImg.setOnClickListener { loadRecords(true) }
        binding.startDateTvValue.setOnClickListener { pickStartDate() }
        binding.endDateTvValue.setOnClickListener { pickEndDate() }
        binding.startTimeTvValue.setOnClickListener { pickStartTime() }
        binding.endTimeTvValue.setOnClickListener { pickEndTime() }
        binding.exportImg.setOnClickListener { ToastUtils.showShort("run develop") }
        binding.recordsRv.addItemDecoration(RecycleViewDivider(ContextCompat.getColor(Utils.getApp(),
            R.color.colorDividerLight), SizeUtils.dp2px(0.33f)))
        adapter = TransactionRecordsAdapter()
        binding.recordsRv.adapter = adapter
        adapter.onItemClickListener = o_2(3)
        binding.selectOperatorLayout.selectOperatorView.setOnClickListener { jumpSelectOperator() }
        binding.selectOperatorLayout.clearOperatorImg.setOnClickListener { clearSelectedOperator() }
        // The operator picker is shown only to the merchant and agent roles, and the type filter
        // only to fuel_merchant.
        if (TextUtils.equals(AppConfig.getLoginUser().role, "merchant") || TextUtils.equals(AppConfig.getLoginUser().role, "agent")) {
            binding.selectOperatorLayout.selectOperatorView.visibility = View.VISIBLE
        }
        if (TextUtils.equals(AppConfig.getLoginUser().role, "fuel_merchant")) {
            binding.typeSelectView.visibility = View.VISIBLE
        }
        binding.refreshLayout.R0 = com.google.firebase.messaging.h_2(this, 7)
        // Pull-to-refresh passes false, so it does not ask for the loading indicator.
        binding.refreshLayout.t { loadRecords(false) }

        binding.typeSelectView.setTransactionTypeSelectListener(this)

        if (AppConfig.isFuelMerchant()) {
            binding.typeSelectView.tvLeft.text = getString(R.string.ussd)
            binding.typeSelectView.tvRight.text = getString(R.string.qr)
        }

        mViewModel.historyLiveData.observe(fragmentActivity, ScreenResultObserver(this))
        mViewModel.staffLiveData.observe(fragmentActivity, StaffObserver(this))
        mViewModel.recordLiveData.observe(fragmentActivity, TransactionRecordObserver(this))

        // init refresh helper
        val helper = LoadingDialogManager.getInstance().register(binding.refreshLayout)
        helper.onRetryListener = androidx.activity.f_2(this, 6)
        refreshHelper = helper

        Router.getProvider(EventCallBackService::class.java).setNavigationListener(androidx.navigation.ui.c_2(this, 5))

    }

    /**
     * Merchants and agents with no staff selected get an empty string instead of the selected
     * type. Otherwise the result is null when the type view has no selected item.
     */
    fun getSelectedTypeContent(): String? {
        if (selectedStaff == null && (AppConfig.isMerchant() || AppConfig.isAgent())) {
            return ""
        }
        return binding.typeSelectView.getSelectItem()?.getContent()
    }

    private fun pickStartDate() {
        val startYear = startCalendar[Calendar.YEAR]
        val startMonth = startCalendar[Calendar.MONTH]
        val startDay = startCalendar[Calendar.DAY_OF_MONTH]
        // set(year, month, day) keeps the hour and minute already chosen.
        val startDialog = DatePickerDialog(fragmentActivity, { _, year, month, day ->
            startCalendar.set(year, month, day)

            // 如果开始日期在结束日期之后，自动更新结束日期为开始日期
            if (endCalendar.before(startCalendar)) {
                // If the new start falls after the end, the end is copied from the start, time
                // included, so the range never inverts.
                endCalendar.timeInMillis = startCalendar.timeInMillis
                // 更新结束日期的显示
                showTime(endCalendar, "dd/MM/yyyy", binding.endDateTv)
            }

            showTime(startCalendar, "dd/MM/yyyy", binding.startDateTv)
            startDate = formatTime("yyyyMMdd", startCalendar.time)

            // Records are reloaded only while the fragment still has a view.
            if (view != null) {
                loadRecords(true)
            }
        }, startYear, startMonth, startDay)
        // The start can go no earlier than minCalendar and no later than the start of today in
        // GMT+3, so future days cannot be picked.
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
        val endDialog = DatePickerDialog(fragmentActivity, { _, year, month, day ->
            endCalendar.set(year, month, day)
            showTime(endCalendar, "dd/MM/yyyy", binding.endDateTv)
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
        // cal refers to startCalendar or endCalendar itself, so the picker changes that field
        // directly. Only the hour and minute change; the date and seconds stay.
        val cal = if (isStartTime) startCalendar else endCalendar
        TimePickerDialog(fragmentActivity, { _, hour, minute ->
            cal.set(Calendar.HOUR_OF_DAY, hour)
            cal.set(Calendar.MINUTE, minute)
            if (isStartTime) {
                // 开始时间：设置到 startCalendar
                showTime(startCalendar, "HH:mm", binding.startTimeTv)
                startTime = formatTime("HHmm", startCalendar.time)
            } else {
                // 结束时间：设置到 endCalendar
                showTime(endCalendar, "HH:mm", binding.endTimeTv)
                endTime = formatTime("HHmm", endCalendar.time)
            }
            loadRecords(true)
        }, cal[Calendar.HOUR_OF_DAY], cal[Calendar.MINUTE], true).show()
    }

    override fun getLayoutId(): Int = R.layout.fragment_transaction_records
    private fun jumpSelectOperator() {
        // The dialog is created once and reused on later taps.
        if (selectOperatorDialog == null) {
            selectOperatorDialog = SelectOperatorDialog()
        }
        selectOperatorDialog?.show(childFragmentManager, "SelectOperatorDialog")
    }

    private fun clearSelectedOperator() {
        // Clearing the staff removes the staff filter from the next query, which runs right away.
        selectedStaff = null
        binding.selectOperatorLayout.operatorAvatarImg.visibility = View.GONE
        binding.selectOperatorLayout.clearOperatorImg.visibility = View.GONE
        loadRecords(true)
    }

    override fun onItemSelected(position: Int, item: Any) {
        // The cast throws if the listener is handed anything other than a StaffBean.
        val bean = item as StaffBean
        selectOperatorDialog?.dismiss()
        selectedStaff = bean

        // Once a staff member is picked, the type filter is shown for any role.
        binding.typeSelectView.visibility = View.VISIBLE

        binding.selectOperatorLayout.operatorAvatarImg.visibility = View.VISIBLE
        binding.selectOperatorLayout.clearOperatorImg.visibility = View.VISIBLE

        binding.selectOperatorLayout.operatorName.text = bean.staffName
        ImageLoader.loadImage(Base64Mode.getPartnerMode(bean.avatar), binding.selectOperatorLayout.operatorAvatarImg, R.mipmap.transaction_icon_default_operator, R.mipmap.transaction_icon_default_operator)
        loadRecords(true)
    }

    /**
     * Gives yyyyMMdd plus HHmm as 12 digits, for example "20190101" + "0930" = "201901010930".
     * Before onViewCreated fills the fields, a null part is printed as the text "null".
     */
    fun getStartDateTime() = "${startDate}${startTime}"

    fun getEndDateTime() = "${endDate}${endTime}"


    fun loadRecords(showLoading: Boolean?) {

        // Staff records are queried only for fuel merchants or when the selected staff has a
        // non-empty code, and that query always asks for the loading indicator. History is queried
        // on every call.
        if (AppConfig.isFuelMerchant() || !TextUtils.isEmpty(selectedStaff?.staffCode)) {
            mViewModel.queryStaffRecords(getStartDateTime(), getEndDateTime(), selectedStaff?.staffCode, true)
        }

        mViewModel.queryHistoryRecords(getStartDateTime(), getEndDateTime(), selectedStaff?.staffCode, getSelectedTypeContent(), showLoading)

    }

    companion object {
        const val zero = 0
    }

    override fun onTypeSelected() {
        loadRecords(true)
    }


}
