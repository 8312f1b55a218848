/*
 * Shows a one-entry list holding the signed-in user's own shop and opens the shop detail screen
 * when that entry is tapped. The entry is built locally from the user's nick name in
 * CurrencyConfig and the short code from LoginService. inflateBinding must run first because it
 * stores the binding that setupViews and setupList use. Pull-to-refresh is disabled and the
 * loading callbacks are empty, and the shown code makes no presenter calls after the presenter is
 * created.
 */
package com.huawei.payment.ui.main.shop;

import ab.ShopPresenter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.tydic.ethiopartner.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.huawei.baselibs2.bean.ShopBean;
import com.huawei.baselibs2.mvp.BaseMvpFragment;
import com.huawei.ethiopia.componentlib.service.LoginService;
import com.huawei.payment.databinding.FragmentManageMyShopBinding;
import com.huawei.payment.ui.main.shop.activity.ShopInfoActivity;
import com.huawei.payment.ui.main.shop.adapter.ShopAdapter;

import d3.CurrencyConfig;

import e3.MvpPresenter;

import java.util.ArrayList;

import mc.LoadMoreFooter;

import x0.ServiceLocator;

public class FragmentManageMyShop extends BaseMvpFragment implements OnItemClickListener {

    /**
     * Assigned only in inflateBinding and null until that call succeeds.
     */
    public FragmentManageMyShopBinding binding;

    public ShopAdapter adapter;

    /**
     * The adapter is built over this list, so the list is the adapter's data.
     */
    public final ArrayList<ShopBean> shops = new ArrayList<>();

    @Override
    public final MvpPresenter createPresenter() {
        return new ShopPresenter(this);
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.fragment_manage_my_shop, null, false);
        // id always holds the view being looked up, so the exception can name the missing one: if
        // shop_list is absent, the message names shop_list and not empty_view.
        int id = R.id.empty_view;
        LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
        if (emptyView != null) {
            id = R.id.shop_list;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView != null) {
                id = R.id.swipe_refresh;
                SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
                if (refreshLayout != null) {
                    binding = new FragmentManageMyShopBinding(
                            (LinearLayout) rootView,
                            emptyView,
                            recyclerView,
                            refreshLayout
                    );
                    return binding;
                }
            }
        }

        // Reached when any of the three lookups returns null.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    @Override
    public final void showLoading(String msg) {

    }

    @Override
    public final void hideLoading(String msg) {

    }

    @Override
    public final void initData() {

    }

    @Override
    public final void setupViews(View view) {
        // Turns off the swipe gesture, so this list never refreshes by pulling.
        binding.refreshLayout.setEnabled(false);
    }

    @Override
    public final void setupList() {
        // The entry comes from user data already held locally, with no request.
        ShopBean shopBean = new ShopBean();
        // Shop Name
        shopBean.setShopName(
                CurrencyConfig.instance.getUserInfo().getNickName());
        // Short Code
        shopBean.setShortCode(
                ServiceLocator.getService(LoginService.class).getShortCode());
        // Avatar
        shopBean.setAvatar("");

        shops.add(shopBean);

        // 顯示表格

        binding.llEmpty.setVisibility(View.GONE);

        // RecyclerView
        adapter = new ShopAdapter(shops);
        // Taps go to onItemClick in this class.
        adapter.setOnItemClickListener(this);
        //复合 loadmore 的通用逻辑
        adapter.getLoadMoreModule().setLoadMoreView(new LoadMoreFooter());
        // Attaching the adapter makes the row built above appear.
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public final void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Only a non-null bean starts the next screen.
        ShopBean pnsShopMerchantShop = (ShopBean) adapter.getItem(position);
        if (pnsShopMerchantShop != null) {
            // The tapped shop's short code is put in the intent under "shortCode", so the opened
            // screen is told which shop was chosen.
            Intent intent = new Intent(getContext(), ShopInfoActivity.class);
            // 指向商戶ID
            intent.putExtra("shortCode", pnsShopMerchantShop.getShortCode());
            startActivity(intent);
        }
    }

}
