/*
 * Linear layout holding one card of extra functions. The two-argument constructor inflates the
 * child-list card, checks that its list and title exist, and adds the card. It fills the list with
 * a three-column grid driven by a HomeMoreAdapter over the items field. Item clicks go to a
 * MoreItemClickListener built with this view.
 */
package com.huawei.payment.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import cn.tydic.ethiopartner.R;

import com.huawei.payment.databinding.ItemHomeMoreChildListBinding;
import com.huawei.payment.ui.datapter.HomeMoreAdapter;

import callbacks.MoreItemClickListener;

import java.util.ArrayList;

//更多功能
public class MoreFunctionView extends LinearLayout {

  public HomeMoreAdapter adapter;
  public ArrayList items;

  public MoreFunctionView(Context context) {
    this(context, null);
  }

  public MoreFunctionView(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);

    LayoutInflater inflater = (LayoutInflater) context.getSystemService(
        Context.LAYOUT_INFLATER_SERVICE);
    View items = inflater.inflate(R.layout.item_home_more_child_list, this, false);
    // The cast runs before any lookup, so a root that is not a CardView fails with
    // ClassCastException instead of the missing-id exception.
    CardView root = (CardView) items;
    int id;
    // id is updated before each lookup, so a break reports the resource name of the first view
    // that is missing.
    missingId: {
      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(items, id);
      if (rvList == null) {
        break missingId;
      }
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(items, id);
      if (tvTitle == null) {
        break missingId;
      }
      new ItemHomeMoreChildListBinding(root, rvList, tvTitle);
      addView(root);

      // The local variable items is the inflated view; the field is reached through this.items and
      // starts as a new empty list.
      this.items = new ArrayList<>();
      rvList.setLayoutManager(new GridLayoutManager(getContext(), 3));
      adapter = new HomeMoreAdapter(this.items);
      rvList.setAdapter(adapter);
      adapter.setOnItemClickListener(new MoreItemClickListener(this));
      return;
    }
    String resourceName = items.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  /**
   * Only forwards to LinearLayout; nothing is inflated or bound on this path.
   */
  public MoreFunctionView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
