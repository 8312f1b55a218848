/*
 * Declares the binding for one selectable biometric item, holding its content text and its
 * selected-state icon, which a subclass passes in.
 */
package com.huawei.ethiopia.login.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LoginItemSelectBiometricWayBinding extends ViewDataBinding {

    @NonNull
    public final TextView contentText;

    @NonNull
    public final ImageView selectedIcon;

    /**
     * The icon comes first in the parameter list even though the text is assigned first, so
     * callers follow the parameter order.
     */
    public LoginItemSelectBiometricWayBinding(Object bindingComponent, View root, ImageView ivSelected, TextView tvContent) {
        super(bindingComponent, root, 0);
        this.contentText = tvContent;

        this.selectedIcon = ivSelected;

    }



}
