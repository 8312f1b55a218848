/*
 * Declares the eye icon and the deposit amount text of a total balance item as final fields the
 * layout binding sets once.
 */
package com.huawei.ethiopia.finance.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FinanceItemTimeSavingAllBalanceBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivEye;

    @NonNull
    public final TextView tvDepositAmountValue;

    public FinanceItemTimeSavingAllBalanceBinding(Object _bindingComponent, View _root, ImageView ivEye,
                                                  TextView tvDepositAmountValue) {
        // Zero observed fields are declared to the base class.
        super(_bindingComponent, _root, 0);
        this.ivEye = ivEye;
        this.tvDepositAmountValue = tvDepositAmountValue;
    }
}
