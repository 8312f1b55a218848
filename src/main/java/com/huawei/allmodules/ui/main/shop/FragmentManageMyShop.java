/*
 * Shows the signed-in user's account as a one-entry shop list and opens a shop detail screen when
 * that entry is tapped. initViews and loadData both read the binding field that createBinding
 * sets, so they rely on it having run first. loadData builds a single ShopBean from the app
 * config's user info and the login service's user id, then gives the shops list to a ShopAdapter.
 * A tap reads the bean back from the adapter and passes its short code to ShopInfoActivity.
 */
package com.huawei.allmodules.ui.main.shop;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.huawei.allmodules.ui.main.shop.activity.ShopInfoActivity;
import com.huawei.allmodules.ui.main.shop.adapter.ShopAdapter;
import com.huawei.baselibs2.bean.ShopBean;
import com.huawei.baselibs2.mvp.BaseMvpFragment;
import com.huawei.ethiopia.componentlib.service.LoginService;
import com.huawei.payment.allmodules.R;
import com.huawei.payment.allmodules.databinding.FragmentManageMyShopBinding;

import config.AppConfig;
import loadmore.CustomLoadMoreView;
import app.route.Router;
import app.staff.DetailPresenter;
import app.staff.DetailView;
import app.subscription.SubscriptionHolder;

import java.util.ArrayList;

public class FragmentManageMyShop extends BaseMvpFragment implements
        DetailView, OnItemClickListener {

    /**
     * Given to the ShopAdapter in loadData, which appends to it but never clears it, so each call
     * of loadData adds one more entry.
     */
    public final ArrayList<ShopBean> shops = new ArrayList<>();

    public ShopAdapter adapter;

    public FragmentManageMyShopBinding binding;

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater) {
        // Inflated without a parent, and the root is cast to LinearLayout below, so the layout's
        // root view must be a LinearLayout.
        View view = inflater.inflate(R.layout.fragment_manage_my_shop, null, false);
        // id is reassigned before each lookup so that, if a view is missing, the exception at the
        // end names the one that was not found.
        int id = R.id.empty_view;
        LinearLayout emptyLayout = ViewBindings.findChildViewById(view, id);
        if (emptyLayout != null) {
            LinearLayout rootLayout = (LinearLayout) view;
            id = R.id.shop_list;
            RecyclerView shopList = ViewBindings.findChildViewById(view, id);
            if (shopList != null) {
                id = R.id.swipe_refresh;
                SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(view, id);
                if (refreshLayout != null) {
                    binding = new FragmentManageMyShopBinding(rootLayout, emptyLayout, shopList, refreshLayout);
                    return binding;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initViews(View view) {
        // Pull-to-refresh is switched off, and this class sets no refresh listener for it.
        binding.refreshLayout.setEnabled(false);
    }

    @Override
    public final void initListeners() {
    }

    @Override
    public final void loadData() {
        ShopBean shopBean =  new ShopBean();
        // The shop name is the user's nickname and the short code is the login user id, so the
        // single entry stands for the user's own account.
        shopBean.setShopName(AppConfig.instance.getUserInfo().getNickName());
        shopBean.setShortCode(Router.getProvider(LoginService.class).getLoginUserId());
        shopBean.setAvatar("");
        shops.add(shopBean);
        // Hidden unconditionally, since the list always holds at least the entry just added.
        binding.emptyLayout.setVisibility(View.GONE);
        adapter = new ShopAdapter(shops);
        // This fragment handles taps itself through onItemClick.
        adapter.setOnItemClickListener(this);
        adapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        binding.shopList.setAdapter(adapter);
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ShopBean shopBean = (ShopBean) adapter.getItem(position);
        // A null item is ignored and no screen is opened.
        if (shopBean != null) {
            Intent intent = new Intent(getContext(), ShopInfoActivity.class);
            // ShopInfoActivity receives only the short code, under the key shortCode.
            intent.putExtra("shortCode", shopBean.getShortCode());
            startActivity(intent);
        }
    }

    @Override
    public final void showMessage(String value) {

    }

    @Override
    public final void showWarning(String message) {

    }

    @Override
    public final SubscriptionHolder createPresenter() {
        return new DetailPresenter(this);
    }
}
