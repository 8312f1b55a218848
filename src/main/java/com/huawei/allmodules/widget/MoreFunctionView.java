/*
 * A vertical LinearLayout that inflates a card holding a title and a RecyclerView, and shows the
 * items list as a three-column grid through a HomeMoreAdapter. The adapter is built over the same
 * items list this view exposes. Callers fill items and then notify adapter for the grid to change.
 * Taps go to a MoreFunctionItemClickListener built with this view.
 */
package com.huawei.allmodules.widget;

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

import app.listeners2.MoreFunctionItemClickListener;

import com.huawei.allmodules.ui.datapter.HomeMoreAdapter;
import com.huawei.payment.allmodules.R;
import com.huawei.payment.allmodules.databinding.ItemHomeMoreChildListBinding;

import java.util.ArrayList;

public class MoreFunctionView extends LinearLayout {
    public ArrayList items;
    public HomeMoreAdapter adapter;

    public MoreFunctionView(Context context) {
        this(context, null);
    }

    /**
     * This constructor is the one that inflates and wires the card, and the one-argument
     * constructor delegates to it. The three-argument constructor on its own leaves items and
     * adapter null.
     */
    public MoreFunctionView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        View root = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.item_home_more_child_list, this, false);
        CardView card = (CardView) root;
        // missingId holds the view currently being looked up, so a null lookup throws with that
        // resource's name. A missing rv_list stops before tv_title is checked.
        int missingId = R.id.rv_list;
        RecyclerView rvList = ViewBindings.findChildViewById(root, missingId);
        if (rvList != null) {
            missingId = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(root, missingId);
            if (tvTitle != null) {
                new ItemHomeMoreChildListBinding(card, rvList, tvTitle);
                addView(card);
                // items must exist before the adapter is built, because the adapter takes it as
                // its data list.
                items = new ArrayList<>();
                rvList.setLayoutManager(new GridLayoutManager(getContext(), 3));
                adapter = new HomeMoreAdapter(R.layout.item_home_icon_layout, items);
                adapter.setOnItemClickListener(new MoreFunctionItemClickListener(this));
                rvList.setAdapter(adapter);
                return;
            }
        }
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public MoreFunctionView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
