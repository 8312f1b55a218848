/*
 * Holds references to a LinearLayout screen with an amount EditText, a clear icon and a
 * LoadingButton, fixed at construction.
 */
package com.huawei.payment.allmodules.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.common.widget.LoadingButton;

public final class ActivityCashInInputBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final EditText amountInput;

    @NonNull
    public final ImageView clearIcon;

    @NonNull
    public final LoadingButton nextButton;

    /**
     * After the root, the arguments follow the field declaration order, and each is stored exactly
     * as passed.
     */
    public ActivityCashInInputBinding(@NonNull LinearLayout root, @NonNull EditText amountInput,
            @NonNull ImageView clearIcon, @NonNull LoadingButton nextButton) {
        this.rootLayout = root;
        this.amountInput = amountInput;
        this.clearIcon = clearIcon;
        this.nextButton = nextButton;
    }

    /**
     * Returns the LinearLayout root, not any child view.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
