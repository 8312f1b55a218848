/*
 * Abstract binding for a layout whose root is a LinearLayout, exposed as rootLayout. It declares
 * no variables and no observed fields.
 */
package com.huawei.digitalpayment.partner.webview.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWebviewEmptyBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout rootLayout;

    public ActivityWebviewEmptyBinding(Object bindingComponent, View view, LinearLayout rootLayout) {
        super(bindingComponent, view, 0);
        this.rootLayout = rootLayout;
    }
}
