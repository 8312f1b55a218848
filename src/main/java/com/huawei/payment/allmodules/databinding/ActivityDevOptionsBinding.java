/*
 * Binds a LinearLayout root and one Button, both final and set once in the constructor; getRoot
 * returns the root.
 */
package com.huawei.payment.allmodules.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityDevOptionsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final Button optionButton;

    public ActivityDevOptionsBinding(@NonNull LinearLayout root, @NonNull Button optionButton) {
        this.rootLayout = root;
        this.optionButton = optionButton;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
