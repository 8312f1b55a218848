/*
 * Wraps three text views and their ConstraintLayout root, all found by the caller before
 * construction; getRoot returns that root unchanged.
 */
package com.huawei.payment.allmodules.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the help and feedback screen's three entries: FAQ, feedback and help.
 */
public final class ActivityHelpFeedbackBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView tvFaq;
    @NonNull
    public final TextView tvFeedback;
    @NonNull
    public final TextView tvHelp;

    /**
     * Only stores the references; nothing here checks that the views actually sit under the given
     * root.
     */
    public ActivityHelpFeedbackBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvFaq, @NonNull TextView tvFeedback, @NonNull TextView tvHelp) {
        this.rootView = rootView;
        this.tvFaq = tvFaq;
        this.tvFeedback = tvFeedback;
        this.tvHelp = tvHelp;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
