package com.huawei.customer.digitalpayment.miniapp.garsarex.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class GarsarexItemRecentUseMiniAppBinding extends ViewDataBinding {

    /**
     * 0 means no observable fields are tracked, and no views are kept as fields.
     */
    public GarsarexItemRecentUseMiniAppBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }

}
