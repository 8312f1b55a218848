/*
 * Abstract holder for the popular services section: a title, a transaction detail label, a red-dot
 * badge, an arrow icon and a RecyclerView for the service items, each set once by the subclass
 * constructor. It observes no fields, so the count passed to ViewDataBinding is 0.
 */
package com.huawei.digitalpayment.partner.homev3.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.common.widget.round.RoundTextView;

public abstract class Homev6HomePopularServicesBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView groupFunctionRecycler;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final RoundTextView tvRedDot;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTransactionDetail;

    public Homev6HomePopularServicesBinding(Object bindingComponent, View root, RecyclerView groupFunctionRecycler, ImageView ivArrow, RoundTextView tvRedDot, TextView tvTitle, TextView tvTransactionDetail) {
        // Zero observed local fields, so the subclass's onFieldChange never has a field to handle.
        super(bindingComponent, root,0);
        this.groupFunctionRecycler = groupFunctionRecycler;
        this.ivArrow = ivArrow;
        this.tvRedDot = tvRedDot;
        this.tvTitle = tvTitle;
        this.tvTransactionDetail = tvTransactionDetail;
    }

}
