/*
 * Holds a root ConstraintLayout and two text views from one layout so callers can set their text
 * through fields; getRoot returns the root.
 */
package com.huawei.payment.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityPasswordManagementBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView primaryText;

    @NonNull
    public final TextView secondaryText;

    /**
     * Both text parameters share a type, so passing them in the wrong order compiles but binds
     * each field to the other view.
     */
    public ActivityPasswordManagementBinding(@NonNull ConstraintLayout rootView, @NonNull TextView primaryText,
                                              @NonNull TextView secondaryText) {
        this.rootView = rootView;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
