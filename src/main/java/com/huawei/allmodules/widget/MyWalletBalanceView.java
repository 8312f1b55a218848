/*
 * A vertical LinearLayout that inflates a wallet layout, puts a balance header into its frame
 * container and lists wallet function entries in a vertical RecyclerView with a divider
 * decoration. Construction checks each required child view and throws with the missing view's
 * resource name if one is absent. After construction, setBalance writes the header text through
 * the kept LayoutBalanceBinding. setFunctionItems replaces the contents of items, the list the
 * WalletItemAdapter was built over, and then tells the adapter to redraw.
 */
package com.huawei.allmodules.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.common.AppUtils;
import app.listeners2.CallbackListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.baselibs2.widget.DividerItemDecoration;
import com.huawei.payment.allmodules.R;
import com.huawei.payment.allmodules.databinding.LayoutBalanceBinding;

import app.util.DensityUtils;

import java.util.ArrayList;
import java.util.List;

import model.WalletFunctionItem;

public class MyWalletBalanceView extends LinearLayout {
    /**
     * Set only on the two-argument constructor path, which the one-argument constructor also
     * takes; setBalance depends on it.
     */
    public LayoutBalanceBinding binding;
    public WalletItemAdapter adapter;
    /**
     * Passed to the adapter as its data list. setFunctionItems edits it in place, so the adapter
     * keeps reading the same list object.
     */
    public final ArrayList<WalletFunctionItem> items = new ArrayList<>();

    public MyWalletBalanceView(Context context) {
        this(context, null);
    }

    /**
     * Builds a new decoration on each call, with divider_vertical_drawable as its drawable.
     */
    private DividerItemDecoration getDivider() {
        DividerItemDecoration decoration = new DividerItemDecoration(getContext());
        decoration.setDrawable(getResources().getDrawable(R.drawable.divider_vertical_drawable));
        DensityUtils.dp2px(getContext(), 16f);
        DensityUtils.dp2px(getContext(), 16f);
        return decoration;
    }

    /**
     * Lookups run in two rounds: first the wallet layout (fl_balance_container, then
     * rv_balance_item), then the balance layout (title, then tv_balance). Each round has its own
     * missing-id variable, so the thrown message names the view from the right layout.
     */
    public MyWalletBalanceView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);

        LayoutInflater inflater = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        View walletView = inflater.inflate(R.layout.wallet_view, this, false);
        int missingId = R.id.fl_balance_container;
        FrameLayout balanceContainer = ViewBindings.findChildViewById(walletView, missingId);
        if (balanceContainer != null) {
            missingId = R.id.rv_balance_item;
            RecyclerView rvBalanceItem = ViewBindings.findChildViewById(walletView, missingId);
            if (rvBalanceItem != null) {
                // The wallet view is attached only after both of its required children are found.
                addView((LinearLayout) walletView);
                context.obtainStyledAttributes(attrs, R.styleable.MyWalletBalanceView).recycle();
                // Inflated without a parent and then added to balanceContainer below, so the
                // balance root is a child of the frame container rather than of this view.
                View balanceView = inflater.inflate(R.layout.layout_balance, null, false);
                int missingBalanceId = R.id.title;
                // The title view only has to be present; it is not kept in the binding.
                if (ViewBindings.findChildViewById(balanceView, missingBalanceId) != null) {
                    missingBalanceId = R.id.tv_balance;
                    TextView tvBalance = ViewBindings.findChildViewById(balanceView, missingBalanceId);
                    if (tvBalance != null) {
                        ConstraintLayout balanceRoot = (ConstraintLayout) balanceView;
                        binding = new LayoutBalanceBinding(balanceRoot, tvBalance);
                        balanceContainer.addView(balanceRoot);
                        rvBalanceItem.setLayoutManager(new LinearLayoutManager(getContext()));
                        DividerItemDecoration decoration = getDivider();

                        rvBalanceItem.removeItemDecoration(decoration);
                        rvBalanceItem.addItemDecoration(decoration);
                        adapter = new WalletItemAdapter(R.layout.item_layout_mywallet, items);
                        // Item taps are routed to a CallbackListener built with this view and 0.
                        adapter.setOnItemClickListener(new CallbackListener(this, 0));
                        rvBalanceItem.setAdapter(adapter);
                        return;
                    }
                }
                String resourceName = balanceView.getResources().getResourceName(missingBalanceId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        String resourceName = walletView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public MyWalletBalanceView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setBalance(String balance) {
        binding.textView.setText(balance);
    }

    /**
     * Null or empty input is ignored, and the current rows stay shown. Otherwise the list is
     * cleared and refilled: for example, three current items and two new ones leave exactly the
     * two new ones, and then the whole list is redrawn.
     */
    public void setFunctionItems(List<WalletFunctionItem> datas) {
        if (datas != null) {
            if (datas.size() > 0) {
                items.clear();
                items.addAll(datas);
                adapter.notifyDataSetChanged();
            }
        }
    }


    /**
     * Row adapter for the function list, inflating item_layout_mywallet per row and binding its
     * tv_content and iv_icon views in convert.
     */
    public static final class WalletItemAdapter extends BaseQuickAdapter<WalletFunctionItem, BaseViewHolder> {


        public WalletItemAdapter(int layoutResId, @Nullable ArrayList<WalletFunctionItem> data) {
            super(layoutResId, data);
        }

        @Override
        public final void convert(@NonNull BaseViewHolder holder, WalletFunctionItem item) {
            holder.setText(R.id.tv_content, null);


            AppUtils.loadImage((ImageView) holder.getView(R.id.iv_icon), null);
        }
    }
}
