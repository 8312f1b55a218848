/*
 * Abstract data-binding base for a staff footer layout with no exposed views and zero observable
 * fields.
 */
package com.huawei.digitalpayment.partner.homev3.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class Homev6FooterAddStaffBinding extends ViewDataBinding {
    public Homev6FooterAddStaffBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }
}
