/*
 * Abstract data binding for an apps group item whose only exposed view is a RoundRecyclerView
 * supplied by the subclass. It registers zero observable fields.
 */
package com.huawei.digitalpayment.partner.homev3.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.round.RoundRecyclerView;

public abstract class Homev6AppsGroupFunctionBinding extends ViewDataBinding {


    @NonNull
    public final RoundRecyclerView recycler;

    public Homev6AppsGroupFunctionBinding(Object bindingComponent, View root, RoundRecyclerView recycler) {
        super(bindingComponent,root, 0);
        this.recycler = recycler;
    }


}
