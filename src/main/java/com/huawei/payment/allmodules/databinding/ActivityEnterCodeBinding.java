package com.huawei.payment.allmodules.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.allmodules.widget.CodeEditText;

/**
 * View holder for the code-entry screen. The constructor takes titleText before hintText, the
 * reverse of the field order.
 */
public final class ActivityEnterCodeBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final CodeEditText codeInput;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final TextView titleText;

    public ActivityEnterCodeBinding(@NonNull LinearLayout root, @NonNull CodeEditText codeInput,
            @NonNull TextView titleText, @NonNull TextView hintText) {
        this.rootLayout = root;
        this.codeInput = codeInput;
        this.titleText = titleText;
        this.hintText = hintText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
