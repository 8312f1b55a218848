/*
 * Exposes only the root RoundLinearLayout of a closed fixed-term saving item; its child views stay
 * reachable only through that layout.
 */
package com.huawei.ethiopia.finance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.round.RoundLinearLayout;

public abstract class FinanceItemMyClosedSavingTimeProductBinding extends ViewDataBinding {

    @NonNull
    public final RoundLinearLayout layout;

    public FinanceItemMyClosedSavingTimeProductBinding(Object _bindingComponent, View _root, RoundLinearLayout layout) {
        // Passes 0 because this binding watches no observable fields.
        super(_bindingComponent, _root, 0);
        this.layout = layout;
    }

}
