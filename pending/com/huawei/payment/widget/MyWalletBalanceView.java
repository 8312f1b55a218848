/*
 * Wallet card with a balance header above a vertical list of HomeFunctionBean rows. The
 * two-argument constructor inflates wallet_view, then separately inflates layout_balance into the
 * balance container and binds its balance text through LayoutBalanceBinding. The list uses a
 * LinearLayoutManager, a divider and a BalanceAdapter over balanceItems. setBalance writes the
 * header text and setFunctionItems replaces the rows. Both methods need binding and
 * balanceAdapter, which are assigned only in that constructor.
 */
package com.huawei.payment.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import cn.tydic.ethiopartner.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.baselibs2.widget.DividerItemDecoration;
import com.huawei.payment.databinding.LayoutBalanceBinding;

import java.util.ArrayList;
import java.util.List;

import app.util.DensityUtils;

import bean.HomeFunctionBean;

import imageload.ImageLoadUtils;

public class MyWalletBalanceView extends LinearLayout {

  public final ArrayList<HomeFunctionBean> balanceItems = new ArrayList<>();
  public BalanceAdapter balanceAdapter;
  public LayoutBalanceBinding binding;

  public MyWalletBalanceView(Context context) {
    this(context, null);
  }

  public MyWalletBalanceView(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
    LayoutInflater inflater = (LayoutInflater) context.getSystemService(
        Context.LAYOUT_INFLATER_SERVICE);
    View wallet = inflater.inflate(R.layout.wallet_view, this, false);
    int id;
    // The outer block checks wallet_view ids and the inner block checks layout_balance ids, so
    // each failure names a resource from the layout it was looked up in.
    missingId: {
      id = R.id.fl_balance_container;
      FrameLayout flBalanceContainer = ViewBindings.findChildViewById(wallet, id);
      if (flBalanceContainer == null) {
        break missingId;
      }
      id = R.id.rv_balance_item;
      RecyclerView rvBalanceItem = ViewBindings.findChildViewById(wallet, id);
      if (rvBalanceItem == null) {
        break missingId;
      }
      // The root of wallet_view must be a LinearLayout or this cast throws.
      addView((LinearLayout) wallet);
      context.obtainStyledAttributes(attrs, com.huawei.payment.R.styleable.MyWalletBalanceView)
          .recycle();
      // add balance
      View view = inflater.inflate(R.layout.layout_balance, null, false);
      int balanceId;
      missingBalanceId: {
        balanceId = androidx.media.R.id.title;
        // The title view is checked for presence only; the binding keeps tvBalance alone.
        TextView title = ViewBindings.findChildViewById(view, balanceId);
        if (title == null) {
          break missingBalanceId;
        }
        balanceId = R.id.tv_balance;
        TextView tvBalance = ViewBindings.findChildViewById(view, balanceId);
        if (tvBalance == null) {
          break missingBalanceId;
        }
        // layout_balance was inflated with no parent, so its root is attached to
        // flBalanceContainer by hand below.
        ConstraintLayout balanceRoot = (ConstraintLayout) view;
        binding = new LayoutBalanceBinding(balanceRoot, tvBalance);
        flBalanceContainer.addView(balanceRoot);
        rvBalanceItem.setLayoutManager(new LinearLayoutManager(getContext()));
        DividerItemDecoration divider = getDivider();

        rvBalanceItem.removeItemDecoration(divider);
        rvBalanceItem.addItemDecoration(divider);
        balanceAdapter = new BalanceAdapter(balanceItems);
        balanceAdapter.setOnItemClickListener(
            new com.google.firebase.crashlytics.internal.a_2(this, 2));
        rvBalanceItem.setAdapter(balanceAdapter);
        return;
      }
      String resourceName = view.getResources().getResourceName(balanceId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    String resourceName = wallet.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  /**
   * Builds a divider drawn with divider_vertical_drawable from this view's resources.
   */
  private DividerItemDecoration getDivider() {
    DividerItemDecoration divider = new DividerItemDecoration(getContext());
    divider.setDrawable(getResources().getDrawable(R.drawable.divider_vertical_drawable));
    int start = DensityUtils.dpToPx(getContext(), 16);
    int end = DensityUtils.dpToPx(getContext(), 16);
    return divider;
  }

  public void setBalance(String balance) {
    binding.tvBalance.setText(balance);
  }

  public void setFunctionItems(List<HomeFunctionBean> items) {
    // Null or empty input returns early, so this cannot clear the list; for example, an empty list
    // passed after three items leaves those three shown.
    if (items == null || items.size() <= 0) {
      return;
    }
    // balanceItems is final and the adapter was built over it, so contents are replaced in place;
    // notifyDataSetChanged then rebinds every row.
    balanceItems.clear();
    balanceItems.addAll(items);

    balanceAdapter.notifyDataSetChanged();
  }

  /**
   * Only forwards to LinearLayout; nothing is inflated here.
   */
  public MyWalletBalanceView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

  }

  public static final class BalanceAdapter extends
      BaseQuickAdapter<HomeFunctionBean, BaseViewHolder> {

    public BalanceAdapter(@Nullable ArrayList<HomeFunctionBean> list) {
      super(R.layout.item_layout_mywallet, list);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder holder, HomeFunctionBean item) {
      holder.setText(R.id.tv_content, item.getTitle());
      ImageLoadUtils.load(holder.getView(R.id.iv_icon), item.getFunctionIcon());
    }
  }
}
