/*
 * Abstract data-binding base for the recently used mini apps section. It passes the component and
 * root up with no observable fields and keeps no view field.
 */
package com.huawei.customer.digitalpayment.miniapp.garsarex.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class GarsarexRecentUseMiniAppBinding extends ViewDataBinding {

    public GarsarexRecentUseMiniAppBinding(Object _bindingComponent, View _root, RecyclerView _recentUseList) {
        super(_bindingComponent, _root, 0);
    }

}
