/*
 * Lists staff members in pages, with pull-to-refresh, load-more and an empty state, and opens a
 * staff detail screen on tap. loadData sets up the StaffAdapter over staffList and asks the
 * StaffListPresenter for the first batch. showStaffList replaces the list and appendStaffList
 * extends it, and both update the adapter's data and pageOffset in place. A swipe refresh and a
 * StaffRefreshEvent both reset pageOffset to START_PAGE and request the first batch again. A tap
 * stores the staff code and opens StaffInfoActivity.
 */
package com.huawei.allmodules.ui.main.shop;

import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.huawei.allmodules.event.StaffRefreshEvent;
import com.huawei.allmodules.ui.main.shop.activity.StaffInfoActivity;
import com.huawei.allmodules.ui.main.shop.adapter.StaffAdapter;
import com.huawei.baselibs2.bean.StaffBean;
import com.huawei.baselibs2.mvp.BaseMvpFragment;
import com.huawei.payment.allmodules.R;
import com.huawei.payment.allmodules.databinding.FragmentManageMyStaffBinding;

import app.click2.MultiCallback;
import loadmore.CustomLoadMoreView;
import app.staff.StaffListPresenter;
import app.staff.StaffListView;
import app.subscription.SubscriptionHolder;

import java.util.ArrayList;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;

import annotation.ActivityAnnotation;

@ActivityAnnotation
public class FragmentManageMyStaff extends BaseMvpFragment implements
        StaffListView, OnItemClickListener, SwipeRefreshLayout.OnRefreshListener {
    public static final int START_PAGE = 0;

    public FragmentManageMyStaffBinding binding;

    public StaffAdapter adapter;

    /**
     * Counts the staff entries received so far. It is set to a list's size in showStaffList, grows
     * in appendStaffList and returns to START_PAGE on refresh.
     */
    public int pageOffset = START_PAGE;

    /**
     * Handed to the adapter, then cleared and refilled in place by the callbacks rather than
     * replaced, so the adapter always sees the same list object.
     */
    public final ArrayList<StaffBean> staffList = new ArrayList<>();

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater) {
        // Uses the fragment's own inflater rather than the parameter. The root must be a
        // LinearLayout for the cast further down.
        View view = getLayoutInflater().inflate(R.layout.fragment_manage_my_staff, null, false);
        int id = R.id.add_staff_btn;
        Button addStaffButton = ViewBindings.findChildViewById(view, id);
        if (addStaffButton != null) {
            // The icon, introduce and tips views are only checked for presence and are not kept in
            // the binding.
            id = R.id.add_staff_icon;
            if (ViewBindings.findChildViewById(view, id) != null) {
                id = R.id.add_staff_introduce;
                if (ViewBindings.findChildViewById(view, id) != null) {
                    id = R.id.add_staff_tips;
                    if (ViewBindings.findChildViewById(view, id) != null) {
                        id = R.id.empty_view;
                        LinearLayout emptyLayout = ViewBindings.findChildViewById(view, id);
                        if (emptyLayout != null) {
                            LinearLayout rootLayout = (LinearLayout) view;
                            id = R.id.staff_list;
                            RecyclerView staffListView = ViewBindings.findChildViewById(view, id);
                            if (staffListView != null) {
                                id = R.id.swipe_refresh;
                                SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(view, id);
                                if (refreshLayout != null) {
                                    // The root layout is passed in two argument positions, so two
                                    // binding fields refer to the same view.
                                    binding = new FragmentManageMyStaffBinding(rootLayout, addStaffButton,
                                            emptyLayout, rootLayout, staffListView, refreshLayout);
                                    return binding;
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the last resource looked up, so the message names the first missing view.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initViews(View view) {
        super.initViews(view);
        binding.addStaffButton.setOnClickListener(new app.listeners.ScreenClickListener(this, 3));
        binding.refreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorSecondary));
        // This fragment's onRefresh is called when the user pulls the list down.
        binding.refreshLayout.setOnRefreshListener(this);
    }

    @Override
    public final void initListeners() {

    }

    @Override
    public final void loadData() {
        adapter = new StaffAdapter(staffList);
        adapter.setOnItemClickListener(this);
        // Reaching the end of the list invokes the MultiCallback built on this fragment, while
        // CustomLoadMoreView draws the footer states.
        adapter.getLoadMoreModule().setOnLoadMoreListener(new MultiCallback(this));
        adapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        // The adapter is attached before the first request, so the callbacks always have an
        // adapter to notify.
        binding.staffList.setAdapter(adapter);
        ((StaffListPresenter) presenter).loadStaffList(pageOffset, false);
    }

    @Override
    public final void showStaffList(ArrayList<StaffBean> staffList) {
        // A null list is the empty state, with the header shown and the list hidden. An empty but
        // non-null list goes down the normal path instead and shows an empty list.
        if (staffList == null) {
            binding.headerLayout.setVisibility(View.VISIBLE);
            binding.staffList.setVisibility(View.GONE);
            binding.footerLayout.setBackgroundColor(Color.TRANSPARENT);
            return;
        }
        binding.headerLayout.setVisibility(View.GONE);
        binding.staffList.setVisibility(View.VISIBLE);
        binding.footerLayout.setBackgroundColor(Color.WHITE);
        // The offset becomes the size of the list just received; for example, 15 staff give a
        // pageOffset of 15.
        pageOffset = 0;
        pageOffset += staffList.size();
        // Refilled in place so the adapter, which holds this same list, sees the new contents once
        // notified.
        this.staffList.clear();
        this.staffList.addAll(staffList);
        // Keeps load-more from firing when the first batch is too short to fill the screen.
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        adapter.getLoadMoreModule().loadMoreComplete();
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void onRequestSucceeded() {

    }

    @Override
    public final void onRequestFailed() {

    }

    @Override
    public final void appendStaffList(ArrayList<StaffBean> staffList) {
        // A null or empty batch means nothing is left to load, so loadMoreEnd shows the end state
        // and the offset stays unchanged.
        if (staffList == null || staffList.isEmpty()) {
            adapter.getLoadMoreModule().loadMoreEnd();
            return;
        }
        adapter.getLoadMoreModule().loadMoreComplete();
        this.staffList.addAll(staffList);
        // For example, 15 entries already loaded plus a batch of 10 give a pageOffset of 25.
        pageOffset += staffList.size();
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        StaffBean staffBean = (StaffBean) adapter.getItem(position);
        if (staffBean != null) {
            Intent intent = new Intent(getContext(), StaffInfoActivity.class);
            intent.putExtra("staffCode", staffBean.getStaffCode());
            // Besides the intent extra, the staff code is saved in shared preferences under
            // QUERYUSERINFOID before the activity starts.
            SPUtils.getInstance().put("QUERYUSERINFOID", staffBean.getStaffCode());
            startActivity(intent);
        }
    }

    @Override
    public final void showMessage(String value) {
        // Stops the pull-to-refresh spinner.
        binding.refreshLayout.setRefreshing(false);
    }

    @Override
    public final void showWarning(String message) {
        // Turns the pull-to-refresh spinner on.
        binding.refreshLayout.setRefreshing(true);
    }

    @Override
    public final SubscriptionHolder createPresenter() {
        return new StaffListPresenter(this);
    }

    /**
     * EventBus delivers this on the main thread. The event's contents are not read, so any
     * StaffRefreshEvent reloads from the first batch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveFilterEvent(StaffRefreshEvent event) {
        pageOffset = START_PAGE;
        ((StaffListPresenter) presenter).loadStaffList(START_PAGE, false);
    }

    @Override
    public final void onRefresh() {
        // Same reset as the event handler, so a swipe refresh discards the paging position and
        // starts over.
        pageOffset = START_PAGE;
        ((StaffListPresenter) presenter).loadStaffList(START_PAGE, false);
    }
}
