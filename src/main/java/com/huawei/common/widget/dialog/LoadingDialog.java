/*
 * Shows a spinner centred on a transparent dialog that a touch outside cannot close, forwards
 * cancels to onCancelListener, and skips showing, or dismisses without failing, when the screen's
 * state is already saved.
 */
package com.huawei.common.widget.dialog;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * Spinner shown over the screen while a request runs. Cancelling it (back key, when cancelable)
 * tells onCancelListener.
 */
public class LoadingDialog extends AppCompatDialogFragment {

    /**
     * Set by the caller; it is told after the dialog's own cancel handling.
     */
    public DialogInterface.OnCancelListener onCancelListener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The view is built in code, so no layout resource is needed.
        FrameLayout root = new FrameLayout(inflater.getContext());
        ProgressBar progressBar = new ProgressBar(inflater.getContext());
        root.addView(progressBar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Only cancels such as the back key remain, and only while the dialog is cancelable.
            getDialog().setCanceledOnTouchOutside(false);
        }
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        if (onCancelListener != null) {
            onCancelListener.onCancel(dialog);
        }
    }

    /** Dismisses even after the screen saved its state. */
    @Override
    public void dismiss() {
        dismissAllowingStateLoss();
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        // Showing commits a fragment transaction, which fails once the state is saved, so the
        // dialog is then not shown at all.
        if (!manager.isStateSaved()) {
            super.show(manager, tag);
        }
    }
}
