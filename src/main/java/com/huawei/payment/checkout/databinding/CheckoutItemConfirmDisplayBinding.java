/*
 * Base data binding for one key/value row made of two TextViews. The Impl subclass supplies both
 * views from its slots. The static inflate builds the row from the layout through data binding's
 * default component.
 */
package com.huawei.payment.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huawei.payment.checkout.R;

/**
 * One label/value row of the checkout confirm list (checkout_item_confirm_display.xml).
 */
public abstract class CheckoutItemConfirmDisplayBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvKey;

    @NonNull
    public final TextView tvValue;

    /**
     * localFieldCount is the number of observable slots the base class tracks; the Impl passes 0.
     */
    protected CheckoutItemConfirmDisplayBinding(Object bindingComponent, View root, int localFieldCount, TextView tvKey, TextView tvValue) {
        super(bindingComponent, root, localFieldCount);
        this.tvKey = tvKey;
        this.tvValue = tvValue;
    }

    @NonNull
    public static CheckoutItemConfirmDisplayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the row is added to root at once. With false, root only supplies
        // layout params, which is what RecyclerView adapters need.
        return ViewDataBinding.<CheckoutItemConfirmDisplayBinding>inflateInternal(inflater, R.layout.checkout_item_confirm_display, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
