/*
 * Abstract binding holding one final RoundRecyclerView reference, set once by the constructor. The
 * zero passed to ViewDataBinding means it observes no fields.
 */
package com.huawei.digitalpayment.partner.homev3.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.round.RoundRecyclerView;

public abstract class Homev6MenuPopLayoutBinding extends ViewDataBinding {

    @NonNull
    public final RoundRecyclerView recyclerView;

    public Homev6MenuPopLayoutBinding(
        Object localFieldsClassName, View rootElement, RoundRecyclerView recyclerView) {
        super(localFieldsClassName, rootElement, 0);
        this.recyclerView = recyclerView;
    }

}
