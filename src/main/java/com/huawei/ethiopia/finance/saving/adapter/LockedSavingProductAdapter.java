/*
 * Lists locked saving products as expandable cards, one per SavingActivatableProduct.
 * getItemViewType returns the row layout id, onCreateViewHolder inflates whatever id arrives as
 * viewType, and onBindViewHolder casts the BaseViewHolder's binding back. Each bind tints the
 * border from colorKey, fills title, rate and minimum deposit, and sizes the detail area from the
 * item's isShow flag. Taps on the apply button, the more toggle, the detail area and the card go
 * to listeners built for that item; a card tap reaches detailListener through
 * ProductClickListener.
 */
package com.huawei.ethiopia.finance.saving.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.SizeUtils;
import com.huawei.common.widget.recyclerview.HFRecyclerView;
import com.huawei.common.widget.round.RoundRecyclerView;
import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.databinding.FinanceItemSavingTimeProductBinding;
import com.huawei.ethiopia.finance.resp.SavingActivatableProduct;

import app.ui.listeners2.ActionClickListener;
import uilisteners.BindingClickListener;

import app.loan.LoanUtils;

import app.listeners.GuardedClickListener;

import java.util.List;

/**
 * 锁定储蓄产品
 */
public class LockedSavingProductAdapter extends RecyclerView.Adapter {

    public final Context context;

    /**
     * Lower bound for the expanded container height; the larger of this and SizeUtils.dp2px(87) is used.
     */
    public int expandedMinHeight;

    /**
     * Passed to LoanUtils.getBankColor on every bind to pick the colour resource for the card
     * border, so a change affects rows bound afterwards.
     */
    public String colorKey;

    public ProductSelectListener selectListener;
    /**
     * Called by ProductClickListener when a card itself is tapped.
     */
    public ProductSelectListener detailListener;

    /**
     * A null list counts as empty in getItemCount and is skipped by onBindViewHolder.
     */
    public List<SavingActivatableProduct> products;

    public LockedSavingProductAdapter(FragmentActivity context) {
        this.context = context;
    }


    /**
     * Maps a position inside a header wrapper to this adapter's own index by subtracting the
     * wrapper's header count. For example, with 2 headers, wrapper position 5 becomes product 3.
     * Any other adapter uses the default lookup.
     */
    @Override
    public final int findRelativeAdapterPositionIn(@NonNull RecyclerView.Adapter adapter, @NonNull RecyclerView.ViewHolder viewHolder, int localPosition) {
        if (adapter instanceof HFRecyclerView.WrapAdapter) {
            return localPosition - ((HFRecyclerView.WrapAdapter) adapter).getHeadersCount();
        } else {
            return super.findRelativeAdapterPositionIn(adapter, viewHolder, localPosition);
        }
    }

    @Override
    public final int getItemCount() {
        return products == null ? 0 : products.size();
    }

    /**
     * Every row uses the same layout, and returning its id lets onCreateViewHolder inflate it
     * directly from viewType.
     */
    @Override
    public final int getItemViewType(int position) {
        return R.layout.finance_item_saving_time_product;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BaseViewHolder baseViewHolder = (BaseViewHolder) holder;
        if (products != null) {
            SavingActivatableProduct activatable = products.get(position);
            ViewDataBinding viewDataBinding = baseViewHolder.binding;
            if (viewDataBinding instanceof FinanceItemSavingTimeProductBinding) {
                FinanceItemSavingTimeProductBinding binding = (FinanceItemSavingTimeProductBinding) viewDataBinding;
                binding.recyclerView.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext()));
                // 根据 colorKey 设置主题颜色
                binding.rootLayout.getBaseFilletView().setStrokeColor(ContextCompat.getColor(binding.getRoot().getContext(),
                        LoanUtils.getBankColor(colorKey)));
                binding.tvTitle.setText(activatable.getProductNameI18n());
                binding.tvInterestRateValue.setText(activatable.getRateValue());
                // An empty or null minimum balance is shown as "0.00". The line therefore reads:
                // localized label, a full-width colon, then the value or 0.00.
                String minOpeningBalance = String.format("%s ：%s",
                        context.getString(R.string.min_deposit_amount),
                        TextUtils.isEmpty(activatable.getMinOpeningBalance()) ? "0.00" : activatable.getMinOpeningBalance());
                binding.tvMiniDepositAmount.setText(minOpeningBalance);
                NestedScrollView nsContainer = binding.clDetail;
                View arrow = binding.ivMore;
                TextView tvMore = binding.tvMore;
                RoundRecyclerView recyclerview = binding.recyclerView;
                // isShow drives the expanded state. Expanded shows the "less" text with the arrow
                // turned 180 degrees; collapsed shows "more" with the arrow at 0.
                if (activatable.isShow()) {
                    tvMore.setText(Utils.getApp().getString(R.string.less));
                    arrow.setRotation(180);

                    // 设置容器高度
                    nsContainer.getLayoutParams().height = Math.max(expandedMinHeight, SizeUtils.dp2px(87));
                    nsContainer.requestLayout();

                    recyclerview.getLayoutParams().height = SizeUtils.dp2px(62) * 0;
                    recyclerview.requestLayout();
                } else {
                    tvMore.setText(Utils.getApp().getString(R.string.more));
                    arrow.setRotation(0);

                    // 收拢RecyclerView
                    nsContainer.getLayoutParams().height = 1;
                    nsContainer.requestLayout();

                    ViewGroup.LayoutParams lp = recyclerview.getLayoutParams();
                    int visibleCount = Math.min(2, 0); // 最多显示2个
                    lp.height = SizeUtils.dp2px(62) * visibleCount;
                    recyclerview.requestLayout();
                }

                // Listeners are rebuilt on every bind, so each captures the item now shown in this
                // recycled row rather than one bound earlier.
                binding.btnApply.setOnClickListener(new ActionClickListener(this, activatable, 0));
                binding.llMore.setOnClickListener(new BindingClickListener(this, activatable, binding));
                binding.rclDetail.setOnClickListener(new GuardedClickListener(this, activatable, 4));
                binding.getRoot().setOnClickListener(new ProductClickListener(this, activatable));
            }
        }
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is the layout id from getItemViewType, so the inflated binding matches the cast
        // in onBindViewHolder.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ViewDataBinding viewDataBinding;
        viewDataBinding = DataBindingUtil.inflate(inflater, viewType, parent, false);
        return new BaseViewHolder(viewDataBinding);
    }

    /**
     * Callback that receives the product a row stands for. The adapter holds two of these, one in
     * selectListener and one for card taps.
     */
    public interface ProductSelectListener {

        void onProductSelected(SavingActivatableProduct product);
    }
}
