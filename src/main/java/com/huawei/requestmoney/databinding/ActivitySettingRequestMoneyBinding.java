/*
 * Abstract ViewDataBinding base for a settings layout. It hands the binding component and root to
 * the superclass with zero observable fields, and keeps final references to two RoundLinearLayout
 * rows.
 */
package com.huawei.requestmoney.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.round.RoundLinearLayout;

public abstract class ActivitySettingRequestMoneyBinding extends ViewDataBinding {

    @NonNull
    public final RoundLinearLayout blockUserLayout;

    @NonNull
    public final RoundLinearLayout favorListLayout;

    public ActivitySettingRequestMoneyBinding(Object bindingComponent, View root, RoundLinearLayout blockUserLayout, RoundLinearLayout favorListLayout) {
        super(bindingComponent, root, 0);
        this.blockUserLayout = blockUserLayout;
        this.favorListLayout = favorListLayout;
    }
}
