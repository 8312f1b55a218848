/*
 * Shows the mini app list screen. onCreate sets the toolbar, fills a RecyclerView with
 * SearchResultAdapter, adds a divider and a title header, then observes the view model's
 * miniAppList and calls resetMiniApps. Item taps go through ActivityListener, and openMiniApp
 * serializes the chosen app to JSON and routes to the target named by its execute value.
 */
package com.huawei.customer.digitalpayment.miniapp.garsarex.ui.activity;

import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.google.gson.Gson;
import com.huawei.common.widget.recyclerview.RecycleViewDivider;
import com.huawei.customer.digitalpayment.miniapp.garsarex.R;
import com.huawei.customer.digitalpayment.miniapp.garsarex.databinding.GarsarexActivityGarsarexMiniAppBinding;
import com.huawei.customer.digitalpayment.miniapp.garsarex.maclemanager.entity.GarsarexAppInfo;
import com.huawei.customer.digitalpayment.miniapp.garsarex.ui.adapter.SearchResultAdapter;
import com.huawei.customer.digitalpayment.miniapp.macle.ui.viewmodel.GarsarexMiniAppSearchViewModel;
import com.huawei.payment.mvvm.DataBindingActivity;

import app.click2.MultiFeatureClickListener;

import app.dispatch.ActivityListener;

import app.mvvm.ui.ToolbarHelper;

import app.observer.ScreenResultObserver;

import app.route.Router;

@Route(path = "/garsarexModule/garsarexSearch")
public class GarsarexMiniAppActivity extends
    DataBindingActivity<GarsarexActivityGarsarexMiniAppBinding, GarsarexMiniAppSearchViewModel> {
    public static final int INITIAL_INDEX = 0;

    /**
     * Created in onCreate and null until then, so anything that reads it must run after onCreate.
     */
    public SearchResultAdapter searchAdapter;

    @Override
    public final int getLayoutId() {
        return R.layout.garsarex_activity_garsarex_mini_app;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.colorWhite));
        ToolbarHelper.setToolbarTitle(this, getString(
            R.string.garsarex_mini_apps), com.huawei.payment.mvvm.R.layout.common_toolbar);
        binding.rootLayout.setOnClickListener(new MultiFeatureClickListener(this, 3));
        searchAdapter = new SearchResultAdapter();
        searchAdapter.setOnItemClickListener(new ActivityListener(this, 4));

        binding.recyclerView.setAdapter(searchAdapter);
        // The 0.67 dp thickness goes through dp2px, which rounds to whole pixels: at density 3,
        // 0.67 × 3 + 0.5 = 2.51, so the line is 2 px.
        RecycleViewDivider itemDivider = new RecycleViewDivider(Color.parseColor("#E9E9E9"), SizeUtils.dp2px(0.67f));
        itemDivider.orientation = 1;
        // Only the left side is inset, by 75 dp; the other three margins are set to 0 explicitly.
        itemDivider.marginLeft = SizeUtils.dp2px(75);
        itemDivider.marginRight = 0;
        itemDivider.marginTop = 0;
        itemDivider.marginBottom = 0;
        binding.recyclerView.addItemDecoration(itemDivider);

        // attachToRoot is false, so the inflater returns the view unattached and addHeaderView
        // alone places it. Passing the RecyclerView as parent still lets the XML layout params
        // apply.
        ViewDataBinding inflate =
            DataBindingUtil.inflate(getLayoutInflater(), R.layout.garsarex_all_mini_apps_title, binding.recyclerView,
                false);
        // This header shifts every data row down by one.
        // SearchResultAdapter.findRelativeAdapterPositionIn subtracts it when mapping positions.
        binding.recyclerView.addHeaderView(-1, inflate.getRoot());

        // Registered before resetMiniApps runs, so any value that call posts to miniAppList
        // reaches this screen.
        viewModel.miniAppList
            .observe(this, new ScreenResultObserver(this, 0));
        viewModel.resetMiniApps();
    }

    /**
     * The app info travels as JSON under "garsarexInfo". Whatever getExecute() routes to must read
     * that same key and parse the same shape.
     */
    public final void openMiniApp(GarsarexAppInfo garsarexAppInfo) {
        Bundle bundle = new Bundle(1);
        bundle.putString("garsarexInfo", new Gson().toJson(garsarexAppInfo));
        // The route starts from whatever activity is on top, which need not be this one; the last
        // argument is passed as null.
        Router.route(ActivityUtils.getTopActivity(), garsarexAppInfo.getExecute(), bundle, null);
    }
}
