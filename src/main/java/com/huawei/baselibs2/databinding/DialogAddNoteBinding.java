package com.huawei.baselibs2.databinding;

import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.common.widget.round.RoundConstraintLayout;
import com.huawei.common.widget.round.RoundTextView;

/**
 * Binding of dialog_add_note: a = root, b = cancel button, c = confirm button, d = note field,
 * e = title.
 */
public final class DialogAddNoteBinding implements ViewBinding {

  @NonNull
  public final RoundConstraintLayout a;

  @NonNull
  public final RoundTextView b;

  @NonNull
  public final RoundTextView c;

  @NonNull
  public final EditText d;

  @NonNull
  public final TextView e;

  public DialogAddNoteBinding(@NonNull RoundConstraintLayout a, @NonNull RoundTextView b,
      @NonNull RoundTextView c, @NonNull EditText d, @NonNull TextView e) {
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
  }

  @NonNull
  @Override
  public RoundConstraintLayout getRoot() {
    return a;
  }
}
