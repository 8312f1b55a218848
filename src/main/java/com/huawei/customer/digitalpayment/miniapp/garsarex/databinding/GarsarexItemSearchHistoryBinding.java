/*
 * Abstract data-binding base for one search history row. It keeps the row's LinearLayout root and
 * the TextView that holds the history text.
 */
package com.huawei.customer.digitalpayment.miniapp.garsarex.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class GarsarexItemSearchHistoryBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView historyContent;

    /**
     * Both views come straight from the subclass; nothing is checked here.
     */
    public GarsarexItemSearchHistoryBinding(Object _bindingComponent, View _root, LinearLayout view, TextView text) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = view;
        this.historyContent = text;
    }

}
