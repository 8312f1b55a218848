/*
 * Shows a bottom-anchored dialog with a title and a one-line text field prefilled with a note.
 * Confirming closes it and hands the field's text to the callback, and cancelling only closes it.
 * onCreateView inflates the layout and builds the binding, onStart styles the window, and
 * onViewCreated fills the views and wires the buttons, so binding must exist before onViewCreated
 * reads it.
 */
package com.huawei.baselibs2.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBindings;

import app.callback.RequestCallback;

import com.huawei.baselibs2.R;
import com.huawei.baselibs2.databinding.DialogAddNoteBinding;
import com.huawei.common.widget.round.RoundConstraintLayout;
import com.huawei.common.widget.round.RoundTextView;

import helper.ShowKeyboardTask;

/**
 * 描述：公共Dialog
 */

public class AddNoteDialog extends DialogFragment {

    public static final int NO_LIMIT = 0;

    public DialogAddNoteBinding binding;

    /**
     * Initial text for the field; null leaves the field empty and skips placing the cursor.
     */
    public final String note;

    public final String title;

    public final RequestCallback<String> callback;

    /**
     * Cap on typed characters, applied only when above zero, so both the default -1 and NO_LIMIT
     * (0) leave input unbounded.
     */
    public int maxLength = -1;

    /**
     * The fragment manager recreates the dialog through this constructor (a rotation, a process
     * restore); such a dialog has no callback to hand a note to, so onCreate closes it.
     */
    public AddNoteDialog() {
        this(null, null, null);
    }

    public AddNoteDialog(String title, String note, RequestCallback<String> callback) {
        this.title = title;
        this.note = note;
        this.callback = callback;
    }

    /**
     * Same as the three-argument constructor but also sets maxLength; for example, 140 caps the
     * field at 140 characters.
     */
    public AddNoteDialog(String title, String note, RequestCallback<String> callback, int maxLength) {
        this.title = title;
        this.note = note;
        this.callback = callback;
        this.maxLength = maxLength;
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        FragmentActivity activity = (FragmentActivity) context;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A non-null bundle means the fragment was rebuilt from saved state; the state-loss
        // variant of dismiss avoids an exception if the host's state is already saved.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss();
        }
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_add_note, container, false);
        // Every child view of the binding is required; a missing one fails with its resource name
        int id = R.id.btn_cancel;
        RoundTextView btnCancel = ViewBindings.findChildViewById(view, id);
        if (btnCancel != null) {
            id = R.id.btn_sure;
            RoundTextView btnSure = ViewBindings.findChildViewById(view, id);
            if (btnSure != null) {
                id = R.id.etNote;
                EditText etNote = ViewBindings.findChildViewById(view, id);
                if (etNote != null) {
                    id = R.id.line;
                    // This view is only checked for presence and is not passed to the binding.
                    if ((RoundTextView) ViewBindings.findChildViewById(view, id) != null) {
                        id = R.id.tv_title;
                        TextView tvTitle = ViewBindings.findChildViewById(view, id);
                        if (tvTitle != null) {
                            RoundConstraintLayout root = (RoundConstraintLayout) view;
                            binding = new DialogAddNoteBinding(root, btnCancel, btnSure, etNote, tvTitle);
                            return root;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; id is advanced before each lookup, so the
        // message names the first missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The window exists by onStart, so styling happens here: bottom edge, full width with
        // content height, a transparent window background so only the layout's own background
        // shows, and BottomAnimation; an outside tap or back closes it.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setGravity(Gravity.BOTTOM);
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                window.setBackgroundDrawableResource(android.R.color.transparent);
                window.setWindowAnimations(R.style.BottomAnimation);
                dialog.setCanceledOnTouchOutside(true);
                dialog.setCancelable(true);
            }
        }
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // binding was assigned in onCreateView, which runs before this method.
        binding.tvTitle.setText(title);
        binding.etNote.setInputType(InputType.TYPE_CLASS_TEXT);
        binding.etNote.requestFocus();
        binding.etNote.setFocusableInTouchMode(true);

        binding.btnCancel.setOnClickListener(v -> {
            dismiss();
        });

        // The note is set before the length filter is installed, so a longer prefilled note is not
        // cut; the filter only limits later edits.
        binding.etNote.setText(note);
        if (note != null) {
            // Puts the cursor after the last character; for example, a 5-character note gets
            // selection 5.
            binding.etNote.setSelection(note.length());
        }
        if (this.maxLength > 0) {
            // setFilters replaces whatever filters the field already had.
            binding.etNote.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        }
        binding.btnSure.setOnClickListener(v -> {
            // The dialog is closed before the callback runs; the callback gets the current text,
            // an empty string if the field was cleared.
            dismiss();
            if (callback != null) {
                callback.onSuccess(binding.etNote.getText().toString());
            }
        });

        // Posted to the field's queue so the task runs after the view is attached and the focus
        // requested above has taken effect.
        binding.etNote.post(new ShowKeyboardTask(this));

    }
}
