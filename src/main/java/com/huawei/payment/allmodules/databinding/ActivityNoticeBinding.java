/*
 * Holds a ConstraintLayout root and one checkbox, both final and set by the constructor.
 */
package com.huawei.payment.allmodules.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityNoticeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatCheckBox agreeCheckBox;

    public ActivityNoticeBinding(@NonNull ConstraintLayout root,
            @NonNull AppCompatCheckBox agreeCheckBox) {
        this.rootLayout = root;
        this.agreeCheckBox = agreeCheckBox;
    }

    /**
     * Returns the root; the checkbox is reached through agreeCheckBox.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
