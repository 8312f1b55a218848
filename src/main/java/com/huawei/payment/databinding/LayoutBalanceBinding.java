/*
 * Binding with a ConstraintLayout root and a single balance text view, both set once by the
 * constructor; getRoot returns the root, and callers change the shown text through balanceText.
 */
package com.huawei.payment.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LayoutBalanceBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView balanceText;

    public LayoutBalanceBinding(@NonNull ConstraintLayout rootLayout,
                                @NonNull TextView balanceText) {
        this.rootLayout = rootLayout;
        this.balanceText = balanceText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
