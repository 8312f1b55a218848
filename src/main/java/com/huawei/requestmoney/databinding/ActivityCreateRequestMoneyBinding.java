/*
 * Holds the five views of the create-request-money screen as final fields: two radio buttons, a
 * ViewPager2, a RecyclerView for favourites and the next button. A subclass finds them in the
 * inflated layout and passes them to the constructor once.
 */
package com.huawei.requestmoney.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * The views of the create-request-money screen (activity_create_request_money.xml) that its code uses.
 */
public abstract class ActivityCreateRequestMoneyBinding extends ViewDataBinding {
    @NonNull
    public final RadioButton rbForSelf;

    @NonNull
    public final RadioButton rbForMerchant;

    @NonNull
    public final ViewPager2 viewPager;

    @NonNull
    public final RecyclerView rvFavorites;

    @NonNull
    public final Button btnNext;

    /**
     * Callers must pass non-null views; none of them is checked here.
     */
    protected ActivityCreateRequestMoneyBinding(Object bindingComponent, View root, int localFieldCount, RadioButton rbForSelf, RadioButton rbForMerchant, ViewPager2 viewPager, RecyclerView rvFavorites, Button btnNext) {
        super(bindingComponent, root, localFieldCount);
        this.rbForSelf = rbForSelf;
        this.rbForMerchant = rbForMerchant;
        this.viewPager = viewPager;
        this.rvFavorites = rvFavorites;
        this.btnNext = btnNext;
    }
}
