/*
 * Base data binding for the checkout panel. It holds a header (close, subtitle, amount and unit),
 * a discount section, a RecyclerView of confirm rows, a payment method section with its own
 * RecyclerView, a biometric text and the pay button. The constructor only stores the thirteen
 * views. No inflate or bind method is declared here, so instances come from the Impl subclass.
 */
package com.huawei.payment.checkout.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of the checkout panel (fragment_check_stand.xml).
 */
public abstract class FragmentCheckStandBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tvSubtitle;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvUnit;

    @NonNull
    public final LinearLayout layoutDiscount;

    @NonNull
    public final TextView tvDiscountTitle;

    @NonNull
    public final LinearLayout llDiscountTypes;

    @NonNull
    public final RecyclerView rvConfirmItems;

    @NonNull
    public final LinearLayout layoutPaymentMethod;

    @NonNull
    public final TextView tvPaymentMethodTitle;

    @NonNull
    public final RecyclerView rvPaymentMethods;

    @NonNull
    public final TextView tvBiometric;

    @NonNull
    public final Button btnPay;

    /**
     * The argument order matches the Impl's slots 1 to 13; the Impl passes localFieldCount 0.
     */
    protected FragmentCheckStandBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivClose, TextView tvSubtitle, TextView tvAmount, TextView tvUnit, LinearLayout layoutDiscount, TextView tvDiscountTitle, LinearLayout llDiscountTypes, RecyclerView rvConfirmItems, LinearLayout layoutPaymentMethod, TextView tvPaymentMethodTitle, RecyclerView rvPaymentMethods, TextView tvBiometric, Button btnPay) {
        super(bindingComponent, root, localFieldCount);
        this.ivClose = ivClose;
        this.tvSubtitle = tvSubtitle;
        this.tvAmount = tvAmount;
        this.tvUnit = tvUnit;
        this.layoutDiscount = layoutDiscount;
        this.tvDiscountTitle = tvDiscountTitle;
        this.llDiscountTypes = llDiscountTypes;
        this.rvConfirmItems = rvConfirmItems;
        this.layoutPaymentMethod = layoutPaymentMethod;
        this.tvPaymentMethodTitle = tvPaymentMethodTitle;
        this.rvPaymentMethods = rvPaymentMethods;
        this.tvBiometric = tvBiometric;
        this.btnPay = btnPay;
    }
}
