/*
 * View binding that holds a LinearLayout root and its title TextView, both supplied by the caller,
 * and returns that root from getRoot.
 */
package com.huawei.ethiopia.finance.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FinanceLockedSavingProductTitleLayoutBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView titleTextView;

    /**
     * Both views are stored exactly as given, with no lookup, so the caller must pass the root and
     * its title child.
     */
    public FinanceLockedSavingProductTitleLayoutBinding(@NonNull LinearLayout rootLayout, @NonNull TextView titleTextView) {
        this.rootLayout = rootLayout;
        this.titleTextView = titleTextView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
