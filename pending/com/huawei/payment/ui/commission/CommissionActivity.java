/*
 * Shows the user's total commission and a breakdown per type for a time range, which defaults to
 * today and can be changed through a date filter popup. loadData and onReceiveFilterEvent turn a
 * range into epoch-millisecond strings and call the presenter's queryCommission. The result
 * arrives in showCommission, which sets the total and refills the list that the adapter was built
 * on. showLoading starts the swipe-refresh spinner, and showCommission or onLoadError stops it.
 * filterEvent keeps the last chosen range and is handed back to the popup each time it opens.
 */
package com.huawei.payment.ui.commission;

import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.g;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.tydic.ethiopartner.R;

import com.blankj.utilcode.util.e_2;
import com.blankj.utilcode.util.f_2;
import com.blankj.utilcode.util.y_2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.payment.http.response.QueryCommissionResp;
import com.huawei.baselibs2.mvp.BaseMvpActivity;
import com.huawei.payment.databinding.ActivityCommissionBinding;
import com.huawei.payment.event.RecordFilterEvent;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import logging.AppLogger;
import d3.CurrencyConfig;
import e3.MvpPresenter;
import ra.CommissionPresenter;
import ra.CommissionView;
import ua.FilterPopupWindow;
import v8.ImageLoadUtils;
import vg.Subscribe;
import w2.FragmentRoute;

@FragmentRoute
public class CommissionActivity extends BaseMvpActivity
        implements CommissionView, PopupWindow.OnDismissListener {

    public ActivityCommissionBinding binding;
    /**
     * startDate and endDate are display strings in MM/dd/yyyy form; startTime and endTime are
     * epoch milliseconds as strings, sent to the presenter.
     */
    public String startDate;
    public String endDate;
    public RecordFilterEvent filterEvent;
    public CommissionAdapter adapter;
    /**
     * The same list instance is given to the adapter, so it must be changed in place and followed
     * by notifyDataSetChanged, not replaced.
     */
    public ArrayList<QueryCommissionResp.CommissionStatisticsBean> statisticsList;
    public String startTime;
    public String endTime;


    @Override
    public final void initView() {
        super.initView();
        setTitleText(getResources().getString(R.string.app_commission));
        e_2.f(this, getResources().getColor(R.color.colorPrimary));
        View toolbarView = this.toolbarView;
        if (toolbarView != null) {
            toolbarView.setBackground(null);
        }
        View view = this.statusBarView;
        if (view != null) {
            view.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        }
        e_2.f(this, getResources().getColor(R.color.colorWhite));
        // The currency from CurrencyConfig is placed into the "total commission" label.
        binding.tvCommissionTip.setText(f_2.e(getString(R.string.app_total_commission_s), CurrencyConfig.INSTANCE.getCurrency()));
        // Starts with no dates, so the first popup opens with null from and end calendars.
        filterEvent = new RecordFilterEvent(null, null, null);
        statisticsList = new ArrayList<>();
        adapter = new CommissionAdapter(statisticsList);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.refreshLayout.setOnRefreshListener(new g(this));
    }

    @Override
    public final void showLoading(String s) {
        binding.refreshLayout.setRefreshing(true);
    }

    @Override
    public final void onLoadError(String s) {
        binding.refreshLayout.setRefreshing(false);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.commission_menu, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.date_picker) {
            // The popup gets the current range and the shared filterEvent, and it is anchored
            // below topLine.
            FilterPopupWindow window = new FilterPopupWindow(this, filterEvent.getFromCalendar(),
                    filterEvent.getEndCalendar());
            window.filterEvent = filterEvent;
            window.showAsDropDown(binding.topLine);
            window.setOnDismissListener(this);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onDismiss() {

    }

    /**
     * The event is stored even when a date is missing, so the next popup reopens with it, but a
     * query is sent only when both calendars are set.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveFilterEvent(RecordFilterEvent event) {
        filterEvent = event;
        if (filterEvent.getFromCalendar() != null && filterEvent.getEndCalendar() != null) {
            long time1 = filterEvent.getFromCalendar().getTime().getTime();
            long time2 = filterEvent.getEndCalendar().getTime().getTime();
            AppLogger.d("========time1======" + time1);
            AppLogger.d("========time2======" + time2);

            startDate = y_2.a("MM/dd/yyyy", filterEvent.getFromCalendar().getTime());
            endDate = y_2.a("MM/dd/yyyy", filterEvent.getEndCalendar().getTime());
            // The time label changes from "today" to the range, for example a from-date and
            // end-date both shown in MM/dd/yyyy form.
            binding.tvTime.setText(f_2.e(getString(R.string.from_to_end), startDate, endDate));

            // The query uses the calendars' full timestamps, not the date strings, so the time of
            // day chosen in the popup is kept.
            startTime = String.valueOf(filterEvent.getFromCalendar().getTime().getTime());
            endTime = String.valueOf(filterEvent.getEndCalendar().getTime().getTime());
            ((CommissionPresenter) presenter).queryCommission(startTime, endTime);
        }


    }

    /**
     * Hours, minutes and seconds of start are set to zero, but milliseconds are not, so the range
     * runs from shortly after midnight to the moment of the call.
     */
    @Override
    public final void loadData() {
        // Default range: from the start of today until now
        Calendar start = Calendar.getInstance();
        start.setTime(new Date());
        start.set(Calendar.HOUR_OF_DAY, 0);
        start.set(Calendar.MINUTE, 0);
        start.set(Calendar.SECOND, 0);
        startTime = String.valueOf(start.getTime().getTime());

        Calendar end = Calendar.getInstance();
        end.setTime(new Date());
        AppLogger.d("=============" + System.currentTimeMillis());
        endTime = String.valueOf(end.getTime().getTime());
        ((CommissionPresenter) presenter).queryCommission(startTime, endTime);
        binding.tvTime.setText(getString(R.string.app_today));
    }

    @Override
    public final MvpPresenter createPresenter() {
        return new CommissionPresenter(this);
    }


    @Override
    public final void showCommission(QueryCommissionResp resp) {
        // The spinner is stopped before the null check, so a null response still ends the refresh,
        // but the old total and rows stay.
        binding.refreshLayout.setRefreshing(false);
        if (resp == null) {
            return;
        }
        String totalCommission = resp.getTotalCommission();
        // The total is shown exactly as the response string, with no formatting.
        binding.tvAmount.setText(totalCommission);
        List<QueryCommissionResp.CommissionStatisticsBean> commissionStatistics =
                resp.getCommissionStatistics();
        // The total above is already updated, and a missing or empty statistics list clears the
        // previous rows.
        statisticsList.clear();
        if (commissionStatistics != null) {
            statisticsList.addAll(commissionStatistics);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public final ViewBinding inflateBinding() {
        // Builds the binding by hand: each required id is looked up in a fixed order, and the
        // first one missing causes a NullPointerException that names its resource.
        View view = getLayoutInflater().inflate(R.layout.activity_commission, null, false);
        RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.commission_recycler_view);
        if (recyclerView != null) {
            View topLine = ViewBindings.findChildViewById(view, R.id.top_line);
            if (topLine != null) {
                TextView tvAmount = ViewBindings.findChildViewById(view, R.id.tv_amount);
                if (tvAmount != null) {
                    RelativeLayout tvCommissionBalance = ViewBindings.findChildViewById(view, R.id.tv_commission_balance);
                    if (tvCommissionBalance != null) {
                        TextView tvCommissionTip = ViewBindings.findChildViewById(view, R.id.tv_commission_tip);
                        if (tvCommissionTip != null) {
                            TextView tvTime = ViewBindings.findChildViewById(view, R.id.tv_time);
                            if (tvTime != null) {
                                View viewLine = ViewBindings.findChildViewById(view, R.id.view_line);
                                if (viewLine != null) {
                                    // tvCommissionBalance and viewLine are only checked to exist;
                                    // the binding receives the root, cast to SwipeRefreshLayout,
                                    // together with the other five views.
                                    binding = new ActivityCommissionBinding((SwipeRefreshLayout) view, recyclerView, topLine,
                                            tvAmount, tvCommissionTip, tvTime);
                                    return binding;
                                } else {
                                    String missingId = view.getResources().getResourceName(R.id.view_line);
                                    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                                }
                            } else {
                                String missingId = view.getResources().getResourceName(R.id.tv_time);
                                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                            }
                        } else {
                            String missingId = view.getResources().getResourceName(R.id.tv_commission_tip);
                            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                        }
                    } else {
                        String missingId = view.getResources().getResourceName(R.id.tv_commission_balance);
                        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                    }
                } else {
                    String missingId = view.getResources().getResourceName(R.id.tv_amount);
                    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                }
            } else {
                String missingId = view.getResources().getResourceName(R.id.top_line);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        } else {
            String missingId = view.getResources().getResourceName(R.id.commission_recycler_view);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }


    /**
     * Each row uses item_record_commission and shows a statistics entry's name, amount as given,
     * and icon, which is loaded from the entry's icon value.
     */
    public static final class CommissionAdapter extends BaseQuickAdapter<QueryCommissionResp.CommissionStatisticsBean, BaseViewHolder> {

        public CommissionAdapter(@Nullable List<QueryCommissionResp.CommissionStatisticsBean> data) {
            super(R.layout.item_record_commission, data);
        }

        @Override
        public final void convert(@NonNull BaseViewHolder helper, QueryCommissionResp.CommissionStatisticsBean item) {
            helper.setText(R.id.tv_transaction_type, item.getName());
            helper.setText(R.id.tv_money, item.getAmount());
            ImageLoadUtils.loadImage((ImageView) helper.getView(R.id.img_icon), item.getIcon());
        }

    }


}
