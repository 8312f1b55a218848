/*
 * Abstract binding for the refund-success layout that exposes one view, the finish button. A
 * concrete subclass finds the button and passes it in, and the 0 sent to the base declares no
 * observed fields.
 */
package com.huawei.ethiopia.transaction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.round.RoundTextView;

public abstract class ActivityRefundSuccessBinding extends ViewDataBinding {
    @NonNull
    public final RoundTextView btnFinish;

    public ActivityRefundSuccessBinding(Object _bindingComponent, View _root, RoundTextView btnFinish) {
        super(_bindingComponent, _root, 0);
        this.btnFinish = btnFinish;
    }
}
