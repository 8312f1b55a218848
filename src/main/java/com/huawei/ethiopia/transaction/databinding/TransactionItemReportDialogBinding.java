/*
 * Holds a single DisplayView for a report dialog item, which the subclass uses as the layout's
 * root; the base tracks no observable fields.
 */
package com.huawei.ethiopia.transaction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.DisplayView;

public abstract class TransactionItemReportDialogBinding extends ViewDataBinding {

    @NonNull
    public final DisplayView displayView;

    public TransactionItemReportDialogBinding(Object _bindingComponent, View _root, DisplayView displayView) {
        super(_bindingComponent, _root, 0);
        this.displayView = displayView;
    }

}
