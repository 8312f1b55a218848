package com.huawei.payment.allmodules.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.common.widget.LoadingButton;

/**
 * Holds the customer registration screen: one input field and a submit button.
 */
public final class ActivityRegisterCustomerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final EditText inputEdit;
    @NonNull
    public final LoadingButton submitButton;

    /**
     * The references are stored as given. Nothing here checks that they belong to the same
     * inflated layout.
     */
    public ActivityRegisterCustomerBinding(@NonNull LinearLayout rootView, @NonNull EditText inputEdit, @NonNull LoadingButton submitButton) {
        this.rootLayout = rootView;
        this.inputEdit = inputEdit;
        this.submitButton = submitButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
