/*
 * Renders a list of function groups, each shown either as a banner carousel or as a three-column
 * grid of function tiles. getItemViewType returns a layout resource id, and onCreateViewHolder
 * inflates that same id through DataBindingUtil. onBindViewHolder then tells the two cases apart
 * by the class of the binding it produced. The groups list is set from outside the class.
 */
package com.huawei.digitalpayment.partner.homev3.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SizeUtils;
import com.huawei.digitalpayment.partner.homev3.R;
import com.huawei.digitalpayment.partner.homev3.databinding.Homev6AppsGroupFunctionBinding;
import com.huawei.digitalpayment.partner.homev3.databinding.Homev6ItemBannerBinding;
import com.huawei.digitalpayment.partner.homev3.entity.FunctionGroup;
import com.huawei.digitalpayment.partner.homev3.entity.HomeFunction;
import com.huawei.digitalpayment.partner.homev3.widget.GridRecycleViewDivider;

import app.click2.MultiCallback;

import java.util.List;

import banner.BannerViewFactory;

public class AppsRecyclerAdapter extends RecyclerView.Adapter {
    /**
     * Read on each count, type and bind call; a null list shows no rows.
     */
    public List<FunctionGroup> groups;

    @Override
    public final int getItemViewType(int position) {
        FunctionGroup group = groups.get(position);
        // A group is a banner when its groupId is "lifeBanner" or "appsBanner", or when its
        // menuType is "banner"; every other group is a grid. The layout id doubles as the view
        // type.
        if ("lifeBanner".equals(group.getGroupId()) || "appsBanner".equals(group.getGroupId()) || "banner".equals(group.getMenuType())) {
            return R.layout.homev6_item_banner;
        } else {
            return R.layout.homev6_apps_group_function;
        }
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is the layout id from getItemViewType, so each holder's binding matches one of
        // the two layouts.
        ViewDataBinding childBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false);
        return new BaseViewHolder(childBinding);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder parentHolder, int position) {
        BaseViewHolder parentBaseHolder = (BaseViewHolder) parentHolder;
        FunctionGroup group = groups.get(position);
        ViewDataBinding childBinding = parentBaseHolder.binding;
        List<HomeFunction> functions = group.getList();
        if (childBinding instanceof Homev6AppsGroupFunctionBinding) {
            Homev6AppsGroupFunctionBinding binding = (Homev6AppsGroupFunctionBinding) childBinding;
            // Nested scrolling is off, so the inner grid does not scroll on its own inside the
            // outer list.
            binding.recycler.setNestedScrollingEnabled(false);
            GridLayoutManager manager = new GridLayoutManager(parentBaseHolder.getContext(), 3);
            binding.recycler.setLayoutManager(manager);
            // Holders are reused across positions, so the divider is added only when the recycler
            // has none; adding it on every bind would stack decorations.
            if (binding.recycler.getItemDecorationCount() == 0) {
                GridRecycleViewDivider divider = new GridRecycleViewDivider(ContextCompat.getColor(parentBaseHolder.getContext(), R.color.colorPrimary), SizeUtils.dp2px(1f));
                divider.leftOffset = SizeUtils.dp2px(16f);
                divider.topOffset = 0;
                divider.rightOffset = SizeUtils.dp2px(16f);
                divider.bottomOffset = 0;
                binding.recycler.addItemDecoration(divider);
            }
            // A new inner adapter is built on each bind, and its clicks go to a MultiCallback over
            // the same function list that fills the grid.
            LifeFunctionAdapter adapter = new LifeFunctionAdapter(R.layout.homev6_item_apps_function);
            adapter.setOnItemClickListener(new MultiCallback(functions));
            adapter.setNewData(functions);
            binding.recycler.setAdapter(adapter);
        } else if (childBinding instanceof Homev6ItemBannerBinding) {
            Homev6ItemBannerBinding binding = (Homev6ItemBannerBinding) childBinding;
            // A banner group with a null or empty list collapses: the spacer height goes to 0 and
            // the carousel is hidden.
            if (functions == null || functions.isEmpty()) {
                binding.topView.getLayoutParams().height = 0;
                binding.cycleView.setVisibility(View.GONE);
            } else {
                ViewGroup.LayoutParams params = binding.topView.getLayoutParams();
                // The top spacer gets its 8dp height only when the banner is shown.
                params.height = SizeUtils.dp2px(8f);
                binding.cycleView.setVisibility(View.VISIBLE);
                binding.cycleView.setData(functions, new BannerViewFactory(0), 0);
                // The carousel's inner ViewPager is looked up by id so it keeps two pages on each
                // side and puts 16dp between pages.
                ViewPager pager = binding.cycleView.findViewById(R.id.cycle_view_pager);
                pager.setOffscreenPageLimit(2);
                pager.setPageMargin(SizeUtils.dp2px(16f));
            }
        }
    }

    @Override
    public final int getItemCount() {
        return groups == null ? 0 : groups.size();
    }
}
