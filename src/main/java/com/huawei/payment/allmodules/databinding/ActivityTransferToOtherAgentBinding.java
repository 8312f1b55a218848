/*
 * Pairs an input field with a loading confirm button under a constraint-layout root, storing each
 * view once so the screen's code can read the entry and drive the button without id lookups.
 */
package com.huawei.payment.allmodules.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.common.widget.LoadingButton;

public final class ActivityTransferToOtherAgentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final EditText agentInput;

    @NonNull
    public final LoadingButton confirmButton;

    public ActivityTransferToOtherAgentBinding(@NonNull ConstraintLayout rootView, @NonNull EditText agentInput,
            @NonNull LoadingButton confirmButton) {
        this.rootView = rootView;
        this.agentInput = agentInput;
        this.confirmButton = confirmButton;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Hands back the constraint-layout root stored at construction.
        return rootView;
    }
}
