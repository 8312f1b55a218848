/*
 * Abstract holder for a menu popup list item, exposing a bank logo ImageView and a name TextView,
 * set once by the subclass with no observed fields.
 */
package com.huawei.digitalpayment.partner.homev3.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class Homev6ItemMenuPopBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBankLogo;

    @NonNull
    public final TextView tvName;

    public Homev6ItemMenuPopBinding(Object bindingComponent, View root, ImageView ivBankLogo, TextView tvName) {
        super(bindingComponent, root,0);
        this.ivBankLogo = ivBankLogo;
        this.tvName = tvName;
    }
}
