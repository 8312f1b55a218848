/*
 * Gives typed access to the views the transfer-to-bank screen uses, so its code reads fields
 * instead of searching the view tree. The generated subclass locates each view once and hands it
 * to the protected constructor, which keeps it in a final field. The layout has no variables.
 */
package com.huawei.payment.transfer.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.huawei.common.widget.input.CommonInputView;

/**
 * The views of the transfer-to-bank screen (activity_transfer_to_bank.xml) that its code uses.
 */
public abstract class ActivityTransferToBankBinding extends ViewDataBinding {
    @NonNull
    public final CommonInputView bankInput;

    @NonNull
    public final CommonInputView accountInput;

    @NonNull
    public final LinearLayout emptyView;

    @NonNull
    public final RecyclerView recentList;

    @NonNull
    public final TextView viewAllButton;

    @NonNull
    public final Button nextButton;

    /**
     * localFieldCount is forwarded to ViewDataBinding; the subclass passes 0 because the layout
     * observes no fields.
     */
    protected ActivityTransferToBankBinding(Object bindingComponent, View root, int localFieldCount, CommonInputView bankInput, CommonInputView accountInput, LinearLayout emptyView, RecyclerView recentList, TextView viewAllButton, Button nextButton) {
        super(bindingComponent, root, localFieldCount);
        this.bankInput = bankInput;
        this.accountInput = accountInput;
        this.emptyView = emptyView;
        this.recentList = recentList;
        this.viewAllButton = viewAllButton;
        this.nextButton = nextButton;
    }
}
