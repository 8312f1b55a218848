/*
 * Finds the four views of the add-note dialog layout under its root and holds them as fields.
 * inflate builds the layout and passes the root to bind. bind looks the views up by id one after
 * another and either returns a binding holding them or throws if one is absent.
 */
package com.huawei.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.common.R;

/**
 * View binding of common_dialog_add_note: title, note field and the cancel / confirm buttons.
 */
public final class CommonDialogAddNoteBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final EditText etNote;
    @NonNull
    public final TextView btnCancel;
    @NonNull
    public final TextView btnSure;

    private CommonDialogAddNoteBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle,
                                       @NonNull EditText etNote, @NonNull TextView btnCancel,
                                       @NonNull TextView btnSure) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.etNote = etNote;
        this.btnCancel = btnCancel;
        this.btnSure = btnSure;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonDialogAddNoteBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated detached, taking layout params from parent if one is
        // given. It is then added by hand only when attachToParent is set and parent is not null.
        View root = inflater.inflate(R.layout.common_dialog_add_note, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonDialogAddNoteBinding bind(@NonNull View rootView) {
        // id always holds the id being looked up, so when a lookup fails the throw below names
        // that view.
        int id = R.id.tv_title;
        TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvTitle != null) {
            id = R.id.et_note;
            EditText etNote = ViewBindings.findChildViewById(rootView, id);
            if (etNote != null) {
                id = R.id.btn_cancel;
                TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
                if (btnCancel != null) {
                    id = R.id.btn_sure;
                    TextView btnSure = ViewBindings.findChildViewById(rootView, id);
                    if (btnSure != null) {
                        // The layout's root must be a LinearLayout, or this cast throws
                        // ClassCastException.
                        return new CommonDialogAddNoteBinding((LinearLayout) rootView, tvTitle, etNote,
                                btnCancel, btnSure);
                    }
                }
            }
        }
        // Only reached when a lookup came back null; getResourceName turns the id into its full
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
