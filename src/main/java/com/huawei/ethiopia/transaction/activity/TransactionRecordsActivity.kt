/*
 * Lists transaction records for a date-and-time range, optionally filtered to one operator. The
 * range is kept in two Calendar fields and in four strings (yyyyMMdd dates and HHmm times); these
 * strings are joined into the start and end values sent to viewModel.queryHistoryRange. onCreate
 * fills both from the default range, wires the date, time, query, refresh and filter controls, and
 * sends a first query with no operator. Choosing an operator in the selection dialog calls
 * onItemSelected, which stores the choice, shows its name and avatar, and reloads the list with
 * its staff code.
 */
package com.huawei.ethiopia.transaction.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat
import app.listeners.ScreenClickListener

import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SizeUtils
import com.huawei.baselibs2.base.SelectDialog
import com.huawei.baselibs2.bean.StaffBean
import com.huawei.common.widget.recyclerview.RecycleViewDivider
import com.huawei.ethiopia.transaction.R
import com.huawei.ethiopia.transaction.adapter.TransactionRecordsAdapter
import com.huawei.ethiopia.transaction.databinding.TransactionActivityRecordsBinding
import com.huawei.ethiopia.transaction.dialog.SelectOperatorDialog
import com.huawei.ethiopia.transaction.viewmodel.TransactionHistoryViewModel
import com.huawei.image.glide.Base64Mode
import com.huawei.payment.mvvm.DataBindingActivity

import app.click2.MultiFeatureClickListener
import listener.RefreshClickListener
import app.timeformat.showTime

import app.dispatch.ClickDispatcher2

import app.listeners.ViewClickDispatcher

import filter.EndDateClickListener
import app.ui2.ClickDispatcher

import app.ui.ResultDispatcher

import app.observer3.ChangeObserver

import transactionclick.TransactionRecordsClickListener
import transactionclick.StaffSelectorCallback

import app.util5.getGmtPlus3Calendar
import app.util5.resetToStartOfDay
import app.util5.syncToServerTimeClearSeconds
import app.util5.syncToServerTime

import app.timeformat.formatTime

import config.AppConfig2

import record.RecordItemListener

import image.ImageLoader

import app.mvvm.ui.ToolbarHelper

import java.util.Calendar

class TransactionRecordsActivity :
    DataBindingActivity<TransactionActivityRecordsBinding, TransactionHistoryViewModel>(),
    SelectDialog.OnItemSelectedListener<Any?> {
    /**
     * Null means there is no operator filter; in that case loadTransactions passes a null staff
     * code.
     */
    var mSelectStaff: StaffBean? = null
    lateinit var adapter: TransactionRecordsAdapter
    /**
     * These four strings are set in onCreate from the two calendars and stay null until then.
     */
    var startDate : String? = null
    var endDate : String? = null
    var startTime : String? = null
    var endTime : String? = null
    var mSelectOperator: SelectOperatorDialog? = null
    /**
     * The default start is the beginning of the current day, so the first query runs from midnight
     * to the time set by syncToServerTime on the end calendar.
     */
    var startDateCalendar: Calendar = getGmtPlus3Calendar().apply {
        resetToStartOfDay(this)
    }
    var endDateCalendar: Calendar = getGmtPlus3Calendar().apply {
        syncToServerTime(this)
    }
    /**
     * set(2019, 0, 1) replaces only the year, month and day, and Calendar months count from 0, so
     * 0 is January. The time of day comes from the sync call.
     */
    val minDateCalendar: Calendar = getGmtPlus3Calendar().apply {
        syncToServerTimeClearSeconds(this)
        set(2019, 0, 1)
    }

    /**
     * Same date floor as minDateCalendar, but its time of day comes from syncToServerTime rather
     * than syncToServerTimeClearSeconds.
     */
    val minTimeCalendar: Calendar = getGmtPlus3Calendar().apply {
        syncToServerTime(this)
        set(2019, 0, 1)
    }

    /**
     * The item is cast to StaffBean, so any other type throws ClassCastException. The dialog is
     * dismissed first; the chosen operator is then kept for later queries, and the head image and
     * clear button are made visible.
     */
    override fun onItemSelected(position: Int, item: Any?) {
        val staffBean = item as StaffBean
        mSelectOperator?.dismiss()
        mSelectStaff = staffBean
        binding.searchLayout.headImage.visibility = View.VISIBLE
        binding.searchLayout.clearButton.visibility = View.VISIBLE
        binding.searchLayout.operatorText.text = staffBean.staffName
        // The avatar is passed through Base64Mode.getPartnerMode before loading, and the default
        // operator icon is given for both fallback image arguments.
        val partnerMode = Base64Mode.getPartnerMode(staffBean.avatar)
        ImageLoader.load(
            partnerMode,
            binding.searchLayout.headImage,
            R.mipmap.transaction_icon_default_operator,
            R.mipmap.transaction_icon_default_operator,
        )
        loadTransactions()
    }

    override fun getLayoutId(): Int = R.layout.transaction_activity_records
    /**
     * Joins the date and time strings: an 8-character yyyyMMdd date and a 4-character HHmm time
     * give a 12-character yyyyMMddHHmm value.
     */
    val endDateTime: String
        get() = "${endDate}${endTime}"

    val startDateTime: String
        get() = "${startDate}${startTime}"

    /**
     * Always sends isFirst = true, together with the current range and the selected operator's
     * code, or null if none is selected.
     */
    fun loadTransactions() {
        viewModel.queryHistoryRange(startDateTime, endDateTime, mSelectStaff?.staffCode,
            isFirst = true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.colorPageBackgroundDark))
        ToolbarHelper.setToolbarTitle(this, getString(R.string.transaction_records), com.huawei.payment.mvvm.R.layout.common_toolbar)

        // The labels and the query strings come from the same calendars, so the range shown on
        // screen and the first query agree.
        showTime(startDateCalendar, "dd/MM/yyyy", binding.tvDate)
        showTime(endDateCalendar, "dd/MM/yyyy", binding.tvEndDate)
        showTime(startDateCalendar, "HH:mm", binding.tvHourDate)
        showTime(endDateCalendar, "HH:mm", binding.tvEndHourDate)
        startTime =  formatTime("HHmm",startDateCalendar.time)
        endTime =  formatTime("HHmm",endDateCalendar.time)
        startDate =  formatTime("yyyyMMdd",startDateCalendar.time)
        endDate =  formatTime("yyyyMMdd",endDateCalendar.time)
        binding.dateLayout.setOnClickListener(ViewClickDispatcher(this, 7))
        binding.dateEndLayout.setOnClickListener(EndDateClickListener(this, 10))
        binding.startHourLayout.setOnClickListener(app.ui2.ViewClickListener(this, 10))
        binding.dateEndHourLayout.setOnClickListener(app.click2.ClickDispatcher(this, 12))
        binding.btnQuery.setOnClickListener(MultiFeatureClickListener(this, 13))
        binding.ivRefresh.setOnClickListener(RefreshClickListener(this, 13))
        binding.miniStatement.setOnClickListener(TransactionRecordsClickListener())
        binding.recyclerView.addItemDecoration(
            RecycleViewDivider(
                ContextCompat.getColor(
                    Utils.getApp(),
                    R.color.colorDividerLight,
                ),
                SizeUtils.dp2px(0.33f),
            ),
        )
        adapter = TransactionRecordsAdapter()
        binding.recyclerView.adapter = adapter
        adapter.itemClickListener = RecordItemListener(2)
        binding.searchLayout.container.setOnClickListener(ClickDispatcher2(this, 17))
        binding.searchLayout.clearButton.setOnClickListener(ScreenClickListener(this, 17))
        // When the role is exactly "fuel_merchant", the operator selector is hidden, so no
        // operator filter can be chosen from this screen.
        if (TextUtils.equals(AppConfig2.instance.getUserInfo().role, "fuel_merchant")) {
            binding.searchLayout.container.visibility = View.GONE
        }
        binding.ivFilter.setOnClickListener(ClickDispatcher(this, 14))
        // Both observers are registered before the first query, so its result is delivered to this
        // screen.
        viewModel.historyLiveData.observe(this, ChangeObserver(this, 6))

        viewModel.staffLiveData.observe(this, ResultDispatcher(StaffSelectorCallback(this), 8))
        // Same as loadTransactions but with no operator code, since none has been picked yet.
        viewModel.queryHistoryRange(startDateTime, endDateTime, null, isFirst = true)
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
