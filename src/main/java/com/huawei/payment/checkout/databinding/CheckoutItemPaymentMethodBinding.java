/*
 * Base data binding for a payment method row with a logo, title, subtitle and selection mark. The
 * Impl subclass supplies the four views in slot order. The static inflate builds the row through
 * data binding's default component.
 */
package com.huawei.payment.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huawei.payment.checkout.R;

/**
 * One payment method row (checkout_item_payment_method.xml).
 */
public abstract class CheckoutItemPaymentMethodBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvSubtitle;

    @NonNull
    public final ImageView ivSelected;

    /**
     * The views arrive in the order of slots 1 to 4 from the Impl, which passes localFieldCount 0.
     */
    protected CheckoutItemPaymentMethodBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivLogo, TextView tvTitle, TextView tvSubtitle, ImageView ivSelected) {
        super(bindingComponent, root, localFieldCount);
        this.ivLogo = ivLogo;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.ivSelected = ivSelected;
    }

    @NonNull
    public static CheckoutItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Pass attachToRoot false when a RecyclerView adapter will add the row itself.
        return ViewDataBinding.<CheckoutItemPaymentMethodBinding>inflateInternal(inflater, R.layout.checkout_item_payment_method, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
