/*
 * Holds the views of one transaction record row: an icon, a title, a time and an amount text. The
 * constructor takes them in the order amount, icon, time, title and stores each once, and the base
 * tracks no observable fields.
 */
package com.huawei.ethiopia.transaction.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TransactionItemRecordsBinding extends ViewDataBinding {

    @NonNull
    public final TextView amount;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    public TransactionItemRecordsBinding(Object _bindingComponent, View _root, TextView amount, ImageView ivIcon, TextView tvTime, TextView tvTitle) {
        super(_bindingComponent, _root, 0);
        this.amount = amount;
        this.ivIcon = ivIcon;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

}
