/*
 * Shows a bottom-anchored dialog with one plain-text note field, a cancel button and a confirm
 * button. onCreateView inflates the binding, onViewCreated clears the title and field and wires
 * the buttons, onStart styles the window and adds a mask to the host, and onStop removes a view
 * tagged "mastView" from the host content. Confirm closes the dialog only when the trimmed note is
 * non-blank. The typed text is not passed anywhere by this class.
 */
package com.huawei.common.widget.dialog;

import com.blankj.utilcode.util.KeyboardUtils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.huawei.common.R;
import com.huawei.common.databinding.CommonDialogAddNoteBinding;

import util.ActivityHelper;

/**
 * 添加备注
 */
public class AddNoteDialog extends DialogFragment {
    public static final int CODE = 0;
    public CommonDialogAddNoteBinding binding;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host context must be a FragmentActivity, otherwise this cast throws
        // ClassCastException during attach.
        FragmentActivity activity = (FragmentActivity) context;

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setReenterTransition(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = CommonDialogAddNoteBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog window exists only after onStart of DialogFragment, so the window setup runs
        // here rather than in onCreateView. It pins the dialog to the bottom edge at full width
        // with a transparent background so the layout's own shape shows.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setGravity(Gravity.BOTTOM);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                window.setBackgroundDrawableResource(android.R.color.transparent);
                window.setWindowAnimations(R.style.BottomAnimation);

                dialog.setCanceledOnTouchOutside(true);
                dialog.setCancelable(true);
            }
        }
        // Runs on every start even when no window was found, so a mask is added each time the
        // dialog comes back to the foreground.
        ActivityHelper.addMaskView(getContext());
    }

    @Override
    public void onStop() {
        super.onStop();
        // Removal looks only for a direct child of the content view tagged "mastView"; it does
        // nothing when the activity cannot be found or no such view is present.
        Activity activity = ActivityHelper.findActivity(getContext());
        if (activity != null) {
            ViewGroup contentView = activity.findViewById(android.R.id.content);
            View maskView = contentView.findViewWithTag("mastView");
            if (maskView != null) {
                contentView.removeView(maskView);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        binding.tvTitle.setText(null);

        binding.etNote.setInputType(InputType.TYPE_CLASS_TEXT);

        binding.etNote.requestFocus();
        binding.etNote.setFocusableInTouchMode(true);
        binding.btnCancel.setOnClickListener(v -> {
            dismiss();
        });

        binding.etNote.setText(null);
        binding.btnSure.setOnClickListener(v -> {
            // Trimming means input of only spaces, like "   ", counts as empty and leaves the
            // dialog open.
            String text = binding.etNote.getText().toString().trim();
            if (text.length() == 0) {
                return;
            }
            dismiss();
        });
        // Deferred with post so the keyboard is requested after the view is attached and has taken
        // focus; calling it directly here can run before the field can receive input.
        binding.etNote.post(() -> {
            KeyboardUtils.showSoftInput(binding.etNote);
        });

    }

}
