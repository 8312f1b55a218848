/*
 * Holds the home screen binding's single view, llFuelPayment, which the constructor sets once
 * after giving ViewDataBinding the component, the root and zero observed fields.
 */
package com.huawei.ethiopia.offince.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.round.RoundLinearLayout;

public abstract class OffinceActivityOffinceHomeBinding extends ViewDataBinding {

            @NonNull
            public final RoundLinearLayout llFuelPayment;

    public OffinceActivityOffinceHomeBinding(Object _bindingComponent, View _root
        , RoundLinearLayout llFuelPayment
    ) {
        super(_bindingComponent, _root, 0);
        this.llFuelPayment = llFuelPayment;
    }
}
