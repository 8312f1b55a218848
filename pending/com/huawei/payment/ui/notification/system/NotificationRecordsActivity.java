package com.huawei.payment.ui.notification.system;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.tydic.ethiopartner.R;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.huawei.astp.garsarex.ui.LoadMoreListener;
import com.huawei.baselibs2.mvp.BaseMvpActivity;
import com.huawei.payment.adapter.AppNotificationAdapter;
import com.huawei.payment.adapter.TransNotificationAdapter;
import com.huawei.payment.databinding.ActivityNotificationRecordsBinding;

import mvp.MvpPresenter;

import notificationrecords.RecordsPresenter;
import notificationrecords.RecordsView;

import router.EventBusRegistry;

import loadmore.LoadMoreView;

import java.util.ArrayList;

/**
 * Paged notification list for the category given by pushType. A refresh restarts from offset 0,
 * and the load-more module appends further pages.
 */
@Route(path = "/partner/notificationRecord")
public class NotificationRecordsActivity extends BaseMvpActivity
        implements RecordsView, SwipeRefreshLayout.OnRefreshListener {
    @Autowired
    public String pushType;
    public ActivityNotificationRecordsBinding binding;

    public ArrayList records;
    public BaseQuickAdapter adapter;
    /**
     * loadedCount is the running total of records received since the last refresh. isLoadingMore
     * tells showRecords whether a page appends or replaces.
     */
    public int loadedCount = 0;
    public boolean isLoadingMore = false;

    @Override
    public final ViewBinding inflateBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_notification_records, null, false);
        int id = R.id.rv_system_info;
        RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.rv_system_info);
        if (recyclerView != null) {
            id = R.id.swipe_refresh;
            SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(view, R.id.swipe_refresh);
            if (refreshLayout != null) {
                return binding = new ActivityNotificationRecordsBinding((LinearLayout) view, recyclerView,
                        refreshLayout);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final MvpPresenter createPresenter() {
        return new RecordsPresenter(this);
    }

    @Override
    public final void initView() {
        super.initView();
        EventBusRegistry.getInstance().getClass();
        // Injection must run before pushType is read below. A null pushType makes the switch throw
        // a NullPointerException.
        EventBusRegistry.inject(this);
        switch (pushType) {
            case "1":
                setTitleRes(R.string.app_transaction_message);
                break;
            case "2":
                setTitleRes(R.string.app_promotion_news);
                break;
            default:
                setTitleRes(R.string.app_system_information);
        }

        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setColorSchemeResources(R.color.colorSecondary);
    }

    @Override
    public final void showRecords(ArrayList records) {
        // The list and adapter are created once, on the first result. The adapter is bound to
        // this.records, so later pages only change that list's contents.
        if (this.records == null) {
            this.records = new ArrayList();
            // Only "1" uses the transaction layout. Every other value uses the app layout.
            if (pushType.equals("1")) {
                adapter = new TransNotificationAdapter(this.records);
            } else {
                adapter = new AppNotificationAdapter(this.records);
            }
            adapter.setEmptyView(R.layout.layout_empty);
            adapter.getLoadMoreModule().setOnLoadMoreListener(new LoadMoreListener(this));
            adapter.getLoadMoreModule().setLoadMoreView(new LoadMoreView());
            // Load-more does not trigger while the first page does not fill the screen.
            adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
            binding.recyclerView.setAdapter(adapter);
        }
        // Example: a refresh returning 20 and one more page of 20 gives 40. An empty page adds 0.
        loadedCount += records.size();
        // In load-more mode, an empty page marks the end so no further page is requested. A
        // non-empty page lets the next one load.
        if (isLoadingMore) {
            if (records.isEmpty()) { // 没有更多数据
                adapter.getLoadMoreModule().loadMoreEnd();
            } else {
                adapter.getLoadMoreModule().loadMoreComplete();
            }
        } else {
            adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
            // A refresh result replaces the list instead of being appended.
            this.records.clear();
        }
        this.records.addAll(records);
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void showError(String message) {
        // An error only stops the refresh spinner. Records already shown stay.
        binding.refreshLayout.setRefreshing(false);
    }

    @Override
    public final void showRefreshing(String message) {
        binding.refreshLayout.setRefreshing(true);
    }

    @Override
    public final void loadData() {
        onRefresh();
    }

    @Override
    public final void onRefresh() {
        // Reset before loading, so the first page replaces the list and the count starts again at
        // 0.
        loadedCount = 0;
        isLoadingMore = false;
        ((RecordsPresenter) presenter).loadRecords(0, pushType, false);
    }
}
