/*
 * Wraps a LinearLayout root for the ViewBinding contract. getRoot returns that root, and the
 * binding exposes no other view fields.
 */
package com.huawei.payment.allmodules.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityHomeMoreBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    public ActivityHomeMoreBinding(@NonNull LinearLayout root, @NonNull LinearLayout bottomBar) {
        this.rootLayout = root;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
