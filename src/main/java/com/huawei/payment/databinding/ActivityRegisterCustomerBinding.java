/*
 * Bundles a LinearLayout root with one edit field and one loading button, so callers read input
 * and drive the button through fields; the constructor only stores what it receives and getRoot
 * returns the root.
 */
package com.huawei.payment.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.common.widget.LoadingButton;

public final class ActivityRegisterCustomerBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final EditText inputEdit;

    @NonNull
    public final LoadingButton submitButton;

    public ActivityRegisterCustomerBinding(@NonNull LinearLayout rootView, @NonNull EditText inputEdit,
                                            @NonNull LoadingButton submitButton) {
        this.rootView = rootView;
        this.inputEdit = inputEdit;
        this.submitButton = submitButton;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
