/*
 * Abstract binding that holds final references to seven views: a rounded root layout, a
 * ConstraintLayout, two ImageViews, a rounded text view, a TextView and a RecyclerView. A subclass
 * resolves the views once and passes them to the constructor, which stores each one unchanged. The
 * zero passed to the superclass means no observable fields are watched.
 */
package com.huawei.digitalpayment.partner.homev3.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.common.widget.round.RoundConstraintLayout;
import com.huawei.common.widget.round.RoundTextView;

public abstract class Homev6LifeGroupFunctionBinding extends ViewDataBinding {

    /**
     * Every field is final and set only in the constructor, so a caller can keep these references
     * for the binding's lifetime.
     */
    @NonNull
    public final RecyclerView groupFunctionRecycler;
    @NonNull
    public final ImageView arrowView;
    @NonNull
    public final ImageView groupIconView;
    @NonNull
    public final RoundConstraintLayout rootLayout;
    @NonNull
    public final ConstraintLayout topLayout;
    @NonNull
    public final RoundTextView redDotView;
    @NonNull
    public final TextView titleView;

    public Homev6LifeGroupFunctionBinding(
        Object localFieldsClassName, View rootElement, RecyclerView groupFunctionRecycler,
        ImageView arrowView, ImageView groupIconView, RoundConstraintLayout rootLayout, ConstraintLayout topLayout,
        RoundTextView redDotView, TextView titleView) {
        super(localFieldsClassName, rootElement, 0);
        this.groupFunctionRecycler = groupFunctionRecycler;
        this.arrowView = arrowView;
        this.groupIconView = groupIconView;
        this.rootLayout = rootLayout;
        this.topLayout = topLayout;
        this.redDotView = redDotView;
        this.titleView = titleView;
    }

}
