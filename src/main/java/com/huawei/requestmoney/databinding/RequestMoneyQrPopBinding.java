/*
 * Abstract ViewDataBinding base that hands the binding component and root view to the superclass
 * with zero observable fields.
 */
package com.huawei.requestmoney.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.round.RoundImageView;

public abstract class RequestMoneyQrPopBinding extends ViewDataBinding {

    public RequestMoneyQrPopBinding(Object bindingComponent, View root, RoundImageView qrImageView) {
        super(bindingComponent, root, 0);
    }
}
