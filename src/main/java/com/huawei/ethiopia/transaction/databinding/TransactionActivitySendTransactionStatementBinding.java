/*
 * Holds the send-statement screen's email input and send button. Unlike the sibling bindings, its
 * constructor takes the root first and the binding component last, then passes them to the base in
 * the usual order with no observed fields.
 */
package com.huawei.ethiopia.transaction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.LoadingButton;
import com.huawei.common.widget.input.CommonInputView;

public abstract class TransactionActivitySendTransactionStatementBinding extends ViewDataBinding {

    @NonNull
    public final LoadingButton btnSend;

    @NonNull
    public final CommonInputView inputEmailAddress;

    public TransactionActivitySendTransactionStatementBinding(View _root, LoadingButton btnSend, CommonInputView inputEmailAddress, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.btnSend = btnSend;
        this.inputEmailAddress = inputEmailAddress;
    }

}
