/*
 * Holds the statement screen's export button, start and end date inputs, root LinearLayout, and
 * the binding of the included search layout. The root can appear twice, once as the base's root
 * and once as rootLayout, when the subclass passes slot 0 for it. All five fields are fixed at
 * construction, and the base tracks no observable fields.
 */
package com.huawei.ethiopia.transaction.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.LoadingButton;
import com.huawei.common.widget.input.CommonInputView;

public abstract class TransactionActivityTransactionStatementBinding extends ViewDataBinding {

    @NonNull
    public final LoadingButton btnExport;

    @NonNull
    public final CommonInputView inputDate;

    @NonNull
    public final CommonInputView inputEndDate;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TransactionLayoutSearchOperatorBinding searchLayout;

    public TransactionActivityTransactionStatementBinding(Object _bindingComponent, View _root, LoadingButton btnExport, CommonInputView inputDate, CommonInputView inputEndDate, LinearLayout rootLayout, TransactionLayoutSearchOperatorBinding searchLayout) {
        super(_bindingComponent, _root, 0);
        this.btnExport = btnExport;
        this.inputDate = inputDate;
        this.inputEndDate = inputEndDate;
        this.rootLayout = rootLayout;
        this.searchLayout = searchLayout;
    }

}
