/*
 * Holds typed references to the views of the transaction record detail screen: an icon, title,
 * amount and unit texts, a list, and a refund area with its button. A subclass resolves these
 * views from the inflated layout and hands them to the constructor, which stores each one once, so
 * the fields never change afterwards.
 */
package com.huawei.ethiopia.transaction.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.common.widget.LoadingButton;
import com.huawei.common.widget.round.RoundConstraintLayout;

public abstract class TransactionActivityRecordsDetailBinding extends ViewDataBinding {

    @NonNull
    public final LoadingButton btnRefund;

    @NonNull
    public final RoundConstraintLayout clRefund;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvAmount;

    @NonNull

    public final TextView tvTitle;

    @NonNull
    public final TextView tvUnit;

    public TransactionActivityRecordsDetailBinding(Object _bindingComponent, View _root, LoadingButton btnRefund, RoundConstraintLayout clRefund, ImageView ivIcon, RecyclerView recyclerView, TextView tvAmount, TextView tvTitle, TextView tvUnit) {
        // The trailing 0 tells the base binding that it tracks no observable fields, so it
        // registers no change listeners.
        super(_bindingComponent, _root, 0);
        this.btnRefund = btnRefund;
        this.clRefund = clRefund;
        this.ivIcon = ivIcon;
        this.recyclerView = recyclerView;
        this.tvAmount = tvAmount;
        this.tvTitle = tvTitle;
        this.tvUnit = tvUnit;
    }

}
