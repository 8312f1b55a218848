/*
 * Holds typed references to a menu item's icon, list, content, show-type badge and title for code
 * that uses the binding. The constructor takes eleven arguments but keeps only five.
 */
package com.huawei.ethiopia.finance.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.common.widget.round.RoundTextView;

public abstract class FinanceItemFinanceMenuBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final RoundTextView tvShowType;

    @NonNull
    public final TextView tvTitle;

    public FinanceItemFinanceMenuBinding(Object _bindingComponent, View _root, View view2, ImageView ivIcon, ImageView imageView2,
            LinearLayout linearLayout, RecyclerView recyclerView, TextView tvContent, TextView textView2,
            RoundTextView tvShowType, TextView tvTitle) {
        // The 0 means no observable local fields, which matches the subclass's onFieldChange
        // always returning false.
        super(_bindingComponent, _root, 0);
        this.ivIcon = ivIcon;
        this.recyclerView = recyclerView;
        this.tvContent = tvContent;
        this.tvShowType = tvShowType;
        this.tvTitle = tvTitle;
    }
}
