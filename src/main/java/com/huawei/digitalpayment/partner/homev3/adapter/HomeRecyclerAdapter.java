/*
 * Shows the home screen as a vertical list of function groups. Each row's view type is a layout
 * resource id chosen from the group's id or menu type. onCreateViewHolder inflates that id through
 * data binding, and onBindViewHolder fills the row according to which binding class it got. The
 * shared expanded flag decides whether the popular-services grid shows every function or only the
 * first seven plus a "more" tile. The popular-services click listener receives this adapter, its
 * inner adapter and the row binding.
 */
package com.huawei.digitalpayment.partner.homev3.adapter;

import app.click.ClickDispatcher2;
import app.click.ViewClickHandler2;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SizeUtils;
import com.huawei.common.widget.round.RoundRecyclerView;
import com.huawei.common.widget.round.RoundTextView;
import com.huawei.digitalpayment.partner.homev3.R;
import com.huawei.digitalpayment.partner.homev3.databinding.Homev5ItemHomePinGroupFunctionBinding;
import com.huawei.digitalpayment.partner.homev3.databinding.Homev5ItemLifeBannerBinding;
import com.huawei.digitalpayment.partner.homev3.databinding.Homev6HomePopularServicesBinding;
import com.huawei.digitalpayment.partner.homev3.entity.FunctionGroup;
import com.huawei.digitalpayment.partner.homev3.entity.HomeFunction;

import config.AppConfig2;

import java.util.ArrayList;
import java.util.List;

import listener.LogUploadRequest;

/**
 * 首页主adapter
 */
public class HomeRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Backing list of rows; a null list gives zero items rather than an exception.
     */
    public List<FunctionGroup> groups;
    /**
     * Read only during binding, so a change appears in the popular-services row only after that
     * row is bound again.
     */
    public boolean expanded;
    /**
     * Set while the adapter is attached and null otherwise.
     */
    public RecyclerView recyclerView;
    /**
     * Fallback route for the transaction-detail text and arrow when a group has no subExecute.
     */
    public final String historyPath = "easier://app/pages/history/history";

    /**
     * constructor
     *
     * @param groups groups
     */
    public HomeRecyclerAdapter(ArrayList<FunctionGroup> groups) {
        // The caller's list itself is kept, not a copy.
        this.groups = groups;
    }

    @Override
    public final int getItemCount() {
        return groups == null ? 0 : groups.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // Banner is tested first, so a group with id "lifeBanner" is a banner even if its menuType
        // is "headline". Any other menu type gets the empty layout, which matches no binding
        // branch in onBindViewHolder and so binds nothing.
        FunctionGroup group = groups.get(position);
        if ("lifeBanner".equals(group.getGroupId()) || "banner".equals(group.getMenuType())) {
            return R.layout.homev5_item_life_banner;
        } else if ("topFunction".equals(group.getMenuType())) {
            return R.layout.homev5_item_home_pin_group_function;
        } else if ("headline".equals(group.getMenuType())) {
            return R.layout.homev6_home_popular_services;
        } else {
            return R.layout.homev6_function_empty;
        }
    }

    @Override
    public final void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // This cast holds because onCreateViewHolder creates only BaseViewHolder instances.
        BaseViewHolder<ViewDataBinding> baseHolder = (BaseViewHolder<ViewDataBinding>) holder;
        FunctionGroup group = groups.get(position);
        ViewDataBinding binding = baseHolder.binding;
        List<HomeFunction> functions = group.getList();
        if (binding instanceof Homev6HomePopularServicesBinding) {
            Homev6HomePopularServicesBinding popularServicesBinding = (Homev6HomePopularServicesBinding) binding;
            popularServicesBinding.tvTitle.setText(group.getGroupName());
            String transactionText = group.getSubName();
            // A missing subtitle falls back to the localized transaction history string.
            if (TextUtils.isEmpty(transactionText)) {
                transactionText = baseHolder.getContext().getString(R.string.transaction_history);
            }
            TextView tvTransactionDetail = popularServicesBinding.tvTransactionDetail;
            tvTransactionDetail.setText(transactionText);
            RoundTextView tvRedDot = popularServicesBinding.tvRedDot;
            tvRedDot.setText(group.getMarker());
            tvRedDot.setVisibility(TextUtils.isEmpty(group.getMarker()) ? View.GONE : View.VISIBLE);
            RecyclerView groupFunctionRecycler = popularServicesBinding.groupFunctionRecycler;
            groupFunctionRecycler.setNestedScrollingEnabled(false);
            // Five columns per row in the popular-services grid.
            groupFunctionRecycler.setLayoutManager(new GridLayoutManager(baseHolder.getContext(), 5));
            LifeFunctionAdapter adapter = new LifeFunctionAdapter(R.layout.homev6_item_home_popular_service_function);
            adapter.setOnItemClickListener(new LogUploadRequest(this, adapter, popularServicesBinding));
            ArrayList<HomeFunction> homeFunctions = new ArrayList<>();
            // With 10 functions, expanded shows all 10 plus a "less" tile (11 cells), and
            // collapsed shows the first 7 plus a "more" tile (8 cells). With 7 or fewer, every
            // function is shown in both states and no extra tile is added. Both extra tiles use
            // funcId "showMore".
            if (expanded) {
                homeFunctions.addAll(functions);
                if (functions.size() > 7) {
                    HomeFunction homeFunction = new HomeFunction();
                    homeFunction.setFuncName(baseHolder.getContext().getString(R.string.less));
                    homeFunction.setIcon("home_icon_less");
                    homeFunction.setFuncId("showMore");
                    homeFunctions.add(homeFunction);
                }
            } else {
                if (functions.size() > 7) {
                    homeFunctions.addAll(functions.subList(0, 7));
                    HomeFunction homeFunction = new HomeFunction();
                    homeFunction.setFuncName(baseHolder.getContext().getString(R.string.more));
                    homeFunction.setIcon("home_icon_more");
                    homeFunction.setFuncId("showMore");
                    homeFunctions.add(homeFunction);
                } else {
                    homeFunctions.addAll(functions);
                }
            }
            // A fresh inner adapter is built on every bind, so the list always reflects the
            // current expanded flag.
            adapter.setNewData(homeFunctions);
            groupFunctionRecycler.setAdapter(adapter);
            // Both the subtitle text and the arrow open the same destination, with different
            // second arguments to their handlers.
            String subExecute = TextUtils.isEmpty(group.getSubExecute()) ? this.historyPath : group.getSubExecute();
            tvTransactionDetail.setOnClickListener(new ViewClickHandler2(subExecute, 5));
            popularServicesBinding.ivArrow.setOnClickListener(new ClickDispatcher2(subExecute, 7));
        } else if (binding instanceof Homev5ItemLifeBannerBinding) {
            Homev5ItemLifeBannerBinding bannerBinding = (Homev5ItemLifeBannerBinding) binding;
            // The banner is hidden when empty, but setData still runs with the same list.
            if (functions == null || functions.isEmpty()) {
                bannerBinding.banner.setVisibility(View.GONE);
            } else {
                bannerBinding.banner.setVisibility(View.VISIBLE);
            }
            bannerBinding.banner.setData(functions, new app.listeners.BannerClickListener(), 0);
            // The banner's inner pager is found by id. The pager is given an offscreen limit of 2
            // and a 16dp page margin.
            ViewPager viewPager = bannerBinding.banner.findViewById(R.id.cycle_view_pager);
            viewPager.setOffscreenPageLimit(2);
            viewPager.setPageMargin(SizeUtils.dp2px(16.0F));
        } else if (binding instanceof Homev5ItemHomePinGroupFunctionBinding) {
            Homev5ItemHomePinGroupFunctionBinding pinGroupFunctionBinding = (Homev5ItemHomePinGroupFunctionBinding) binding;
            RoundRecyclerView recycler = pinGroupFunctionBinding.recycler;
            recycler.setNestedScrollingEnabled(false);
            // Only the "fuel_merchant" role gets a two-column grid with 20dp top and bottom
            // margins and the fuel adapter. Every other role gets four columns with
            // HomeFunctionAdapter.
            if (TextUtils.equals("fuel_merchant", AppConfig2.INSTANCE.getUserInfo().getRole())) {
                recycler.setLayoutManager(new GridLayoutManager(baseHolder.getContext(), 2));
                ((RecyclerView.LayoutParams) recycler.getLayoutParams()).setMargins(0, SizeUtils.dp2px(20.0F), 0, SizeUtils.dp2px(20.0F));
                recycler.setAdapter(new FuelPinFunctionAdapter(functions));
            } else {
                recycler.setAdapter(new HomeFunctionAdapter(functions));
                recycler.setLayoutManager(new GridLayoutManager(baseHolder.getContext(), 4));
            }
        }
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is already a layout id from getItemViewType, so it is inflated directly.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false);
        return new BaseViewHolder<>(binding);
    }

    @Override
    public final void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Drops the reference so the adapter does not keep a RecyclerView it is no longer attached
        // to.
        this.recyclerView = null;
    }
}
