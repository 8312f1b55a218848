/*
 * Abstract data-binding base for the mini app home screen. It keeps the ConstraintLayout container
 * and the HFRecyclerView list passed in by a subclass, and declares zero observable fields.
 */
package com.huawei.customer.digitalpayment.miniapp.garsarex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.recyclerview.HFRecyclerView;

public abstract class GarsarexActivityGarsarexMiniAppBinding extends ViewDataBinding {

    @NonNull
    public final HFRecyclerView recyclerView;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Stores both views as given; neither argument is checked for null.
     */
    public GarsarexActivityGarsarexMiniAppBinding(Object _bindingComponent, View _root, ConstraintLayout rootView,
                                            HFRecyclerView recycler) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootView;
        this.recyclerView = recycler;
    }

}
