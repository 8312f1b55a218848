/*
 * Abstract binding for the mini-statement export screen that exposes only the share button. A
 * concrete subclass finds the button and passes it in, and no observed fields are declared to the
 * base.
 */
package com.huawei.ethiopia.transaction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.LoadingButton;

public abstract class TransactionActivityMiniStatementExportBinding extends ViewDataBinding {

    @NonNull
    public final LoadingButton btnShare;

    public TransactionActivityMiniStatementExportBinding(Object _bindingComponent, View _root, LoadingButton btnShare) {
        super(_bindingComponent, _root, 0);
        this.btnShare = btnShare;
    }
}
