/*
 * Declares the binding type for a bottom dialog layout and exposes a close image view and a
 * rounded recycler view. The generated subclass supplies both views from its mapped slots.
 */
package com.huawei.ethiopia.transaction.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class TransactionRecordsReportBottomDialogLayoutBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.ImageView closeButton;
    @NonNull
    public final com.huawei.common.widget.round.RoundRecyclerView recyclerView;

public TransactionRecordsReportBottomDialogLayoutBinding(Object _bindingComponent, View _root
    , android.widget.ImageView closeButton
    , com.huawei.common.widget.round.RoundRecyclerView recyclerView
) {
        // Passes 0 because no observable fields are tracked.
        super(_bindingComponent, _root, 0);
        this.closeButton = closeButton;
        this.recyclerView = recyclerView;
    }

}
