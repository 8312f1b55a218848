/*
 * Shows the Pay tab as a list of collapsible function groups and banner rows. Expansion is stored
 * in the single static expandedGroupId, so only groups whose id equals it are expanded, across all
 * instances. A full bind sets text, grid, sizes and colors at once. A bind with payloads animates
 * an already bound group row toward its new state: grid height, title color and header background
 * over 300 ms. It also swaps the arrow and the icon tint at once. Tapping a group header hands the
 * adapter, position and group to GroupExpandClickListener. groups has no constructor and must be
 * assigned before use.
 */
package com.huawei.digitalpayment.partner.homev3.adapter;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.home.ValueHeightListener;

import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import app.listeners.RefreshItemResultListener;
import com.huawei.common.widget.round.RoundTextView;
import com.huawei.digitalpayment.partner.homev3.R;
import com.huawei.digitalpayment.partner.homev3.databinding.Homev6ItemBannerBinding;
import com.huawei.digitalpayment.partner.homev3.databinding.Homev6LifeGroupFunctionBinding;
import com.huawei.digitalpayment.partner.homev3.entity.FunctionGroup;
import com.huawei.digitalpayment.partner.homev3.entity.HomeFunction;

import java.util.List;

import listener.GroupExpandClickListener;

import image.ImageLoader;

/**
 * 首页Pay adapter
 */
public class PayRecyclerAdapter extends RecyclerView.Adapter {
    /**
     * Static and shared; null means every group is collapsed.
     */
    public static String expandedGroupId;
    /**
     * Set from outside; a null list gives zero rows.
     */
    public List<FunctionGroup> groups;

    @Override
    public final int getItemCount() {
        return groups == null ? 0 : groups.size();
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List payloads) {
        BaseViewHolder<ViewDataBinding> baseHolder = (BaseViewHolder<ViewDataBinding>) holder;
        // No payloads means a normal full bind through the typed overload.
        if (payloads.isEmpty()) {
            onBindViewHolder(baseHolder, position);
            return;
        }
        ViewDataBinding binding = baseHolder.binding;
        if (binding instanceof Homev6LifeGroupFunctionBinding) {
            Homev6LifeGroupFunctionBinding functionBinding = (Homev6LifeGroupFunctionBinding) binding;
            FunctionGroup group = groups.get(position);
            boolean expanded = expandedGroupId != null && TextUtils.equals(expandedGroupId, group.getGroupId());
            List<HomeFunction> functions = group.getList();
            int targetHeight = measureFunctionsHeight(functionBinding.groupFunctionRecycler, functions);
            // A collapsed grid targets 1 pixel, the same height the full bind uses.
            targetHeight = expanded ? targetHeight : 1;
            RecyclerView groupFunctionRecycler = functionBinding.groupFunctionRecycler;
            // The running animator is kept in the recycler's tag. Cancelling it before starting a
            // new one stops two animators from writing the height at once during rapid taps.
            ValueAnimator oldAnimator = (ValueAnimator) groupFunctionRecycler.getTag();
            if (oldAnimator != null && oldAnimator.isRunning()) {
                oldAnimator.cancel();
            }
            // Starts from the current height, raised to at least 1, so a grid not yet laid out
            // (height 0) still animates from 1.
            int start = Math.max(groupFunctionRecycler.getHeight(), 1);
            ValueAnimator heightAnimator = ValueAnimator.ofInt(start, targetHeight);
            heightAnimator.setDuration(300);
            heightAnimator.addUpdateListener(new ValueHeightListener(groupFunctionRecycler));
            heightAnimator.start();
            // Stored so the next partial bind can find and cancel this animator.
            groupFunctionRecycler.setTag(heightAnimator);
            int textColor = ContextCompat.getColor(Utils.getApp(), expanded ? R.color.colorWhite : R.color.colorBlack);
            // ObjectAnimator drives setTextColor by property name. ArgbEvaluator blends each color
            // channel instead of the raw int value, which would produce wrong in-between colors.
            ValueAnimator textAnimator = ObjectAnimator.ofInt(functionBinding.titleView, "textColor", functionBinding.titleView.getCurrentTextColor(), textColor);
            textAnimator.setDuration(300);
            textAnimator.setEvaluator(new ArgbEvaluator());
            textAnimator.start();

            int bgColor = ContextCompat.getColor(Utils.getApp(), !expanded ? R.color.colorWhite : R.color.color_0072BC);
            // The cast relies on the background being a ColorDrawable, which the full bind's
            // setBackgroundColor provides.
            ColorDrawable bgDrawable = (ColorDrawable) functionBinding.topLayout.getBackground();
            ValueAnimator bgAnimator = ObjectAnimator.ofInt(functionBinding.topLayout, "backgroundColor", bgDrawable.getColor(), bgColor);
            bgAnimator.setDuration(300);
            bgAnimator.setEvaluator(new ArgbEvaluator());
            bgAnimator.start();

            // The arrow and icon tint switch at once; they are not animated.
            functionBinding.arrowView.setImageResource(expanded ? R.mipmap.home_v6_icon_arrow_up : R.mipmap.home_v6_icon_arrow_down);

            String icon = group.getGroupIcon();
            int color = ContextCompat.getColor(baseHolder.getContext(), expanded ? R.color.colorWhite : R.color.colorPrimary);
            ImageLoader.loadTintedIcon(color, functionBinding.groupIconView, icon);
        }
    }

    /**
     * Returns the height the expanded grid needs. A throwaway item view is inflated, given a
     * two-line label, measured unconstrained, and its height is multiplied by the row count of a
     * four-column grid. For example, 9 functions give ceil(9 / 4.0) = 3 rows, so 3 × item height.
     * A null or empty list returns 0.
     */
    public static int measureFunctionsHeight(RecyclerView groupFunctionRecycler, List<HomeFunction> functions) {
        int height = 0;
        if (functions != null && !functions.isEmpty()) {
            HomeFunction homeFunction = functions.get(0);
            View inflate = LayoutInflater.from(groupFunctionRecycler.getContext()).inflate(R.layout.homev6_item_pay_function, groupFunctionRecycler, false);
            TextView tvFunctionName = inflate.findViewById(R.id.tvFunctionName);
            // two lines of text so the measured item has the tallest possible label
            tvFunctionName.setText("a\nb");
            inflate.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(ScreenUtils.getScreenHeight(), View.MeasureSpec.UNSPECIFIED));
            inflate.layout(0, 0, ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight());
            int measuredHeight = inflate.getMeasuredHeight();
            // The divisor must match the four-column GridLayoutManager set in the full bind.
            int row = (int) Math.ceil(functions.size() / 4d);
            height = row * measuredHeight;
        }
        return height;
    }

    /**
     * Full bind. It sets every visual property to its final value with no animation, so recycled
     * views never keep another group's state.
     */
    public final void onBindViewHolder(@NonNull BaseViewHolder<ViewDataBinding> holder, int position) {
        FunctionGroup group = groups.get(position);
        ViewDataBinding binding = holder.binding;
        List<HomeFunction> functions = group.getList();
        if (binding instanceof Homev6LifeGroupFunctionBinding) {
            Homev6LifeGroupFunctionBinding functionBinding = (Homev6LifeGroupFunctionBinding) binding;
            boolean expanded = expandedGroupId != null && TextUtils.equals(expandedGroupId, group.getGroupId());
            functionBinding.titleView.setText(group.getGroupName());
            String icon = group.getGroupIcon();
            ImageLoader.loadTintedIcon(ContextCompat.getColor(holder.getContext(),
                    expanded ? R.color.colorWhite : R.color.colorPrimary), functionBinding.groupIconView, icon);

            RoundTextView redDot = functionBinding.redDotView;
            redDot.setText(group.getMarker());
            redDot.setVisibility(TextUtils.isEmpty(group.getMarker()) ? View.GONE : View.VISIBLE);
            RecyclerView groupFunctionRecycler = functionBinding.groupFunctionRecycler;
            groupFunctionRecycler.setNestedScrollingEnabled(false);
            // Four columns here match the row count used in measureFunctionsHeight.
            groupFunctionRecycler.setLayoutManager(new GridLayoutManager(holder.getContext(), 4));
            LifeFunctionAdapter adapter = new LifeFunctionAdapter(R.layout.homev6_item_pay_function);
            // The item click listener receives the same list shown by the grid.
            adapter.setOnItemClickListener(new RefreshItemResultListener(functions, 3));
            adapter.setNewData(functions);
            groupFunctionRecycler.setAdapter(adapter);
            int height = measureFunctionsHeight(groupFunctionRecycler, functions);
            ViewGroup.LayoutParams layoutParams = groupFunctionRecycler.getLayoutParams();
            // Height is set directly: the measured height when expanded, otherwise 1 pixel.
            layoutParams.height = expanded ? height : 1;

            int textColor = ContextCompat.getColor(Utils.getApp(), expanded ? R.color.colorWhite : R.color.colorBlack);
            functionBinding.titleView.setTextColor(textColor);

            // Expanded uses the color_0072BC header with white title and icon. Collapsed uses a
            // white header, black title and colorPrimary icon. The payload path animates between
            // these same pairs.
            int bgColor = ContextCompat.getColor(Utils.getApp(), !expanded ? R.color.colorWhite : R.color.color_0072BC);
            functionBinding.topLayout.setBackgroundColor(bgColor);

            functionBinding.arrowView.setImageResource(expanded ? R.mipmap.home_v6_icon_arrow_up : R.mipmap.home_v6_icon_arrow_down);
            functionBinding.arrowView.setVisibility(View.VISIBLE);

            // The position is captured at bind time and given to the listener with this adapter.
            functionBinding.topLayout.setOnClickListener(new GroupExpandClickListener(this, position, group));
            functionBinding.titleView.setVisibility(View.VISIBLE);
        } else if (binding instanceof Homev6ItemBannerBinding) {
            Homev6ItemBannerBinding functionBinding = (Homev6ItemBannerBinding) binding;
            // With no functions, the spacer collapses to 0 and the banner is hidden. Otherwise the
            // spacer is 16dp and the banner is shown.
            if (functions == null || functions.isEmpty()) {
                functionBinding.topView.getLayoutParams().height = 0;
                functionBinding.cycleView.setVisibility(View.GONE);
            } else {
                ViewGroup.LayoutParams layoutParams = functionBinding.topView.getLayoutParams();
                layoutParams.height = SizeUtils.dp2px(16.0F);
                functionBinding.cycleView.setVisibility(View.VISIBLE);
            }
            functionBinding.cycleView.setData(functions, new app.listeners.BannerClickListener(), 0);
            // The banner's inner pager gets the same offscreen limit and margin as the home
            // banner.
            ViewPager viewPager = functionBinding.cycleView.findViewById(R.id.cycle_view_pager);
            viewPager.setOffscreenPageLimit(2);
            viewPager.setPageMargin(SizeUtils.dp2px(16.0F));
        }
    }

    @Override
    public final int getItemViewType(int position) {
        FunctionGroup group = groups.get(position);
        // The banner group ids or a "banner" menu type select the banner layout. Every other
        // group, including unknown types, becomes a collapsible group.
        if ("lifeBanner".equals(group.getGroupId()) || "appsBanner".equals(group.getGroupId())
                || "banner".equals(group.getMenuType())) {
            return R.layout.homev6_item_banner;
        } else {
            return R.layout.homev6_life_group_function;
        }
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // viewType is a layout id from getItemViewType, so it is inflated directly.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), viewType, viewGroup, false);
        return new BaseViewHolder<>(binding);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Routes the framework's bind to the typed overload; the payload path also ends there when
        // payloads are empty.
        onBindViewHolder((BaseViewHolder<ViewDataBinding>) holder, position);
    }
}
