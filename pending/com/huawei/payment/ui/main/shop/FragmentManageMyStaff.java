/*
 * Lists the merchant's staff in pages that StaffPresenter loads, and opens a staff detail screen
 * when a row is tapped. setupList attaches the adapter and asks for the first page at offset 0.
 * The presenter replies through showStaffList, which replaces the rows, and onLoadMoreSuccess,
 * which appends them, and it drives the refresh spinner through showLoading and hideLoading.
 * pageOffset is the shared state: it counts the rows loaded so far. Pull-to-refresh and a
 * StaffRefreshEvent both reset it to 0 and reload the first page. The binding from inflateBinding
 * must exist before setupViews or setupList run.
 */
package com.huawei.payment.ui.main.shop;

import ab.StaffPresenter;
import ab.StaffView;

import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.tydic.ethiopartner.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.huawei.astp.garsarex.ui.map.LoadMoreListener;
import com.huawei.baselibs2.bean.StaffBean;
import com.huawei.baselibs2.mvp.BaseMvpFragment;
import com.huawei.payment.databinding.FragmentManageMyStaffBinding;
import com.huawei.payment.event.StaffRefreshEvent;
import com.huawei.payment.ui.main.shop.activity.StaffInfoActivity;
import com.huawei.payment.ui.main.shop.adapter.StaffAdapter;

import e3.MvpPresenter;

import java.util.ArrayList;

import mc.LoadMoreFooter;

import org.greenrobot.eventbus.ThreadMode;

import t3.ClickHandler;

import vg.Subscribe;

import w2.FragmentRoute;

@FragmentRoute
public class FragmentManageMyStaff extends BaseMvpFragment implements StaffView, OnItemClickListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Offset used for the first request and for every reset.
     */
    public static final int DEFAULT_PAGE = 0;

    /**
     * Counts rows, not pages: a first page of 15 followed by a load-more of 10 leaves it at 25.
     */
    public int pageOffset = DEFAULT_PAGE;

    public FragmentManageMyStaffBinding binding;
    public StaffAdapter adapter;

    /**
     * Changed in place, then redrawn with notifyDataSetChanged, because the adapter was built over
     * this same list.
     */
    public final ArrayList<StaffBean> staffList = new ArrayList<>();

    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater) {
        View rootView = getLayoutInflater().inflate(R.layout.fragment_manage_my_staff, null, false);
        // id tracks the current lookup, so the exception names the first view that is missing.
        int id = R.id.add_staff_btn;
        Button addStaffBtn = ViewBindings.findChildViewById(rootView, id);
        if (addStaffBtn != null) {
            id = R.id.add_staff_icon;
            // The icon, intro and tips views are only checked to exist; the binding does not keep
            // them.
            if (((ImageView) ViewBindings.findChildViewById(rootView, id)) != null) {
                id = R.id.add_staff_introduce;
                if (((LinearLayout) ViewBindings.findChildViewById(rootView, id)) != null) {
                    id = R.id.add_staff_tips;
                    if (((TextView) ViewBindings.findChildViewById(rootView, id)) != null) {
                        id = R.id.empty_view;
                        LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
                        if (emptyView != null) {
                            id = R.id.staff_list;
                            RecyclerView staffList = ViewBindings.findChildViewById(rootView, id);
                            if (staffList != null) {
                                id = R.id.swipe_refresh;
                                SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
                                if (swipeRefresh != null) {
                                    binding = new FragmentManageMyStaffBinding(
                                            (LinearLayout) rootView,
                                            addStaffBtn,
                                            emptyView,
                                            (LinearLayout) rootView,
                                            staffList,
                                            swipeRefresh
                                    );
                                    return binding;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Thrown at the first of the seven lookups that returns null.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    @Override
    public final void setupViews(View view) {
        super.setupViews(view);

        // 添加按鈕
        binding.btnAdd.setOnClickListener(new ClickHandler(this, 12));

        // 刷新功能
        binding.refreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorSecondary));
        // A swipe calls onRefresh below.
        binding.refreshLayout.setOnRefreshListener(this);
    }

    @Override
    public final void setupList() {
        // RecyclerView
        adapter = new StaffAdapter(staffList);
        // Taps go to onItemClick in this class.
        adapter.setOnItemClickListener(this);
        //复合 loadmore 的通用逻辑
        adapter.getLoadMoreModule().setOnLoadMoreListener(new LoadMoreListener(this, 7));
        // The footer view shows the load-more state at the end of the list.
        adapter.getLoadMoreModule().setLoadMoreView(new LoadMoreFooter());
        binding.recyclerView.setAdapter(adapter);

        ((StaffPresenter) presenter).loadStaffList(pageOffset, false);
    }

    @Override
    public final MvpPresenter createPresenter() {
        return new StaffPresenter(this);
    }

    @Override
    public final void showStaffList(ArrayList<StaffBean> shopDealMerchantStaffList) {

        // Only null counts as empty; an empty list that is not null takes the data path below and
        // clears the rows.
        boolean empty = shopDealMerchantStaffList == null;
        // 切換顯示
        binding.llTop.setVisibility(empty ? View.VISIBLE : View.GONE);
        // A null result shows the top intro block and hides the list; any other result does the
        // reverse.
        binding.recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
        // Transparent when there is no data, white when there is.
        binding.llEmpty.setBackgroundColor(empty ? Color.TRANSPARENT : Color.WHITE);

        // Returning here leaves earlier rows in staffList, though the list view is hidden.
        if (empty) return;

        // 數據更新
        pageOffset = DEFAULT_PAGE;
        // The offset ends equal to this result's size: 15 rows set it to 15.
        pageOffset += shopDealMerchantStaffList.size();
        // Clearing first makes this a full replace, so a refresh never doubles the rows.
        staffList.clear();
        staffList.addAll(shopDealMerchantStaffList);

        // 數據裝配
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        // The library flag above stops load-more from firing when the rows don't fill the screen,
        // then the list redraws.
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void onLoadMoreSuccess(ArrayList<StaffBean> shopDealMerchantStaffList) {
        if (shopDealMerchantStaffList == null || shopDealMerchantStaffList.isEmpty()) {
            // A null or empty page ends paging and the footer shows its end state.
            adapter.getLoadMoreModule().loadMoreEnd();
        } else {
            // The loading state is closed before the rows are appended, and the offset advances by
            // their count: 15 plus 10 gives 25.
            adapter.getLoadMoreModule().loadMoreComplete();
            staffList.addAll(shopDealMerchantStaffList);
            pageOffset += shopDealMerchantStaffList.size();
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onLoadMoreEnd() {

    }

    @Override
    public final void onError() {

    }

    @Override
    public final void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Only a non-null bean starts the next screen.
        StaffBean pnsShopMerchantStaff = (StaffBean) adapter.getItem(position);
        if (pnsShopMerchantStaff != null) {
            // The staff code goes in the intent under "staffCode", so the opened screen knows
            // which staff member was tapped.
            Intent intent = new Intent(getContext(), StaffInfoActivity.class);
            // 指向操作員ID
            intent.putExtra("staffCode", pnsShopMerchantStaff.getStaffCode());
            startActivity(intent);
        }
    }

    /**
     * Handled on the main thread, where the views may be touched; it resets the offset and reloads
     * the first page, as a pull does.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveFilterEvent(StaffRefreshEvent event) {
        pageOffset = DEFAULT_PAGE;
        ((StaffPresenter) presenter).loadStaffList(pageOffset, false);
    }

    @Override
    public final void onRefresh() {
        // The reset keeps the offset matched to the full replace that showStaffList does.
        pageOffset = DEFAULT_PAGE;
        ((StaffPresenter) presenter).loadStaffList(pageOffset, false);
    }

    @Override
    public final void showLoading(String msg) {
        // The swipe spinner is the only loading indicator, so it also shows during the first load
        // from setupList.
        binding.refreshLayout.setRefreshing(true);
    }

    @Override
    public final void hideLoading(String msg) {
        binding.refreshLayout.setRefreshing(false);
    }

    @Override
    public final void initData() {

    }
}
