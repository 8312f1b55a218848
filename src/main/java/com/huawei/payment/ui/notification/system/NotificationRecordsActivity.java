/*
 * Lists the notification records of one push type, with pull-to-refresh and paged loading.
 * initView injects pushType and sets the title, initData starts a refresh, and the presenter's
 * results arrive in onNotificationsLoaded. That method builds the adapter on the first result,
 * then replaces or appends records. loadedCount is the running total of records received and
 * serves as the offset for the next page. The refresh spinner is switched on by showWarning and
 * off by showMessage.
 */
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
import com.alibaba.android.arouter.launcher.ARouter;
import com.huawei.astp.garsarex.ui.LoadMoreListener;
import com.huawei.baselibs2.mvp.BaseMvpActivity;
import com.huawei.payment.adapter.AppNotificationAdapter;
import com.huawei.payment.adapter.TransNotificationAdapter;
import com.huawei.payment.databinding.ActivityNotificationRecordsBinding;

import app.subscription.SubscriptionHolder;

import notification.NotificationCallback;
import notification.NotificationPresenter;

import loadmore.CustomLoadMoreView;

import java.util.ArrayList;

@Route(path = "/partner/notificationRecord")
public class NotificationRecordsActivity extends BaseMvpActivity
        implements NotificationCallback, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Filled by the ARouter injector from the "pushType" extra. "1" selects transaction records
     * and "2" promotion news.
     */
    @Autowired
    public String pushType;
    public ActivityNotificationRecordsBinding binding;

    /**
     * Null until the first result arrives, so it also marks whether the adapter has been built.
     */
    public ArrayList records;
    public BaseQuickAdapter adapter;
    /**
     * Running total of records received since the last refresh; for example, pages of 10 and 4
     * give 14.
     */
    public int loadedCount = 0;
    public boolean isLoadingMore = false;

    @Override
    public final ViewBinding createBodyBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_notification_records, null, false);
        // id follows the view being checked, so the exception names the first missing one.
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
    public final SubscriptionHolder createPresenter() {
        return new NotificationPresenter(this);
    }

    @Override
    public final void initView() {
        super.initView();
        ARouter.getInstance().getClass();
        // Injection must happen before the switch, which throws if pushType is still null.
        ARouter.getInstance().inject(this);
        switch (pushType) {
            case "1":
                setTitleText(R.string.app_transaction_message);
                break;
            case "2":
                setTitleText(R.string.app_promotion_news);
                break;
            default:
                setTitleText(R.string.app_system_information);
        }

        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setColorSchemeResources(R.color.colorSecondary);
    }

    @Override
    public final void onNotificationsLoaded(ArrayList records) {
        if (this.records == null) {
            this.records = new ArrayList();
            if (pushType.equals("1")) {
                adapter = new TransNotificationAdapter(this.records);
            } else {
                adapter = new AppNotificationAdapter(this.records);
            }
            adapter.setEmptyView(R.layout.layout_empty);
            adapter.getLoadMoreModule().setOnLoadMoreListener(new LoadMoreListener(this));
            adapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
            // Load-more stays off while the first page does not fill the screen.
            adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
            binding.recyclerView.setAdapter(adapter);
        }
        // Counted before the list is changed. After onRefresh has reset it to 0, a 10-record first
        // page leaves it at 10, the offset loadRecords(true) asks for next.
        loadedCount += records.size();
        if (isLoadingMore) {
            // While loading more, an empty page ends paging and any other page only completes the
            // current load.
            if (records.isEmpty()) { // 没有更多数据
                adapter.getLoadMoreModule().loadMoreEnd();
            } else {
                adapter.getLoadMoreModule().loadMoreComplete();
            }
        } else {
            adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
            // Outside load-more the list is cleared first, so a refresh replaces the old records
            // rather than adding to them.
            this.records.clear();
        }
        this.records.addAll(records);
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void showMessage(String message) {
        // The request has ended (with its records or an error): only the refresh spinner stops.
        binding.refreshLayout.setRefreshing(false);
    }

    @Override
    public final void showWarning(String message) {
        binding.refreshLayout.setRefreshing(true);
    }

    @Override
    public final void initData() {
        onRefresh();
    }

    /** Asks the page after the records received so far (loadMore, appended) or the first page. */
    public final void loadRecords(Boolean loadMore) {
        ((NotificationPresenter) presenter).requestNotifications(pushType, null, null, loadMore ? loadedCount : 0, loadMore);
    }

    @Override
    public final void onRefresh() {
        // Resetting the count and the flag makes the reply start a fresh list from offset 0.
        loadedCount = 0;
        isLoadingMore = false;
        ((NotificationPresenter) presenter).requestNotifications(pushType, null, null, 0, false);
    }
}
