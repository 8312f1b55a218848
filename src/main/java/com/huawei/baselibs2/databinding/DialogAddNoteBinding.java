/*
 * Holds the views of the add-note dialog as typed fields so callers need no view lookups; the
 * constructor receives every view already found, and getRoot hands back the rounded layout that
 * contains them.
 */
package com.huawei.baselibs2.databinding;

import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.common.widget.round.RoundConstraintLayout;
import com.huawei.common.widget.round.RoundTextView;

/**
 * Binding of dialog_add_note: the root, the cancel and confirm buttons, the note field and the
 * title.
 */
public final class DialogAddNoteBinding implements ViewBinding {

  /**
   * Root of the dialog's layout, returned by getRoot.
   */
  @NonNull
  public final RoundConstraintLayout rootView;

  @NonNull
  public final RoundTextView btnCancel;

  @NonNull
  public final RoundTextView btnSure;

  @NonNull
  public final EditText etNote;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only stores what it is given; the caller must pass views from the same inflated layout.
   */
  public DialogAddNoteBinding(@NonNull RoundConstraintLayout rootView, @NonNull RoundTextView btnCancel,
      @NonNull RoundTextView btnSure, @NonNull EditText etNote, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSure = btnSure;
    this.etNote = etNote;
    this.tvTitle = tvTitle;
  }

  @NonNull
  @Override
  public RoundConstraintLayout getRoot() {
    return rootView;
  }
}
