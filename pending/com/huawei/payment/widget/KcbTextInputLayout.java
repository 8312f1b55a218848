/*
 * TextInputLayout that reads an error text and an error-background flag from XML and registers an
 * EditAttachedListener for its EditText. Around drawableStateChanged and setError it saves the
 * EditText background's color filter before the superclass runs and puts it back afterwards.
 * EditTextWatcher reads and writes its public errorText, hasError and showErrorBackground fields.
 */
package com.huawei.payment.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.ColorFilter;
import android.util.AttributeSet;

import androidx.core.graphics.drawable.DrawableCompat;

import logging.AppLogger;

import com.google.android.material.textfield.TextInputLayout;
import com.huawei.payment.R;

import callbacks.EditAttachedListener;

public class KcbTextInputLayout extends TextInputLayout {


  public static final int DEFAULT_VALUE = 0;
  public final String errorText;
  /**
   * Starts true before any input; EditTextWatcher sets it to true again when the text becomes
   * empty.
   */
  public boolean hasError = true;
  public final boolean showErrorBackground;

  public KcbTextInputLayout(Context context) {
    this(context, null);
  }

  public KcbTextInputLayout(Context context, AttributeSet attrs) {
    this(context, attrs, DEFAULT_VALUE);
  }

  public KcbTextInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    TypedArray typedAttr = context.obtainStyledAttributes(attrs,
        R.styleable.KcbTextInputLayout);
    // Null when the attribute is absent. Index 2 below defaults to true, so the error background
    // stays on unless XML turns it off.
    errorText = typedAttr.getString(0);
    showErrorBackground = typedAttr.getBoolean(2, true);
    typedAttr.recycle();
    this.addOnEditTextAttachedListener(new EditAttachedListener(this));
  }

  @Override
  public final void addOnEditTextAttachedListener(OnEditTextAttachedListener listener) {
    super.addOnEditTextAttachedListener(listener);
    AppLogger.d("-------addOnEditTextAttachedListener---------");
  }

  private ColorFilter getBackgroundDefaultColorFilter() {
    // Null when there is no EditText or it has no background; in that case nothing is restored
    // afterwards.
    return (getEditText() != null && getEditText().getBackground() != null) ? DrawableCompat
        .getColorFilter(getEditText().getBackground()) : null;
  }

  @Override
  public final void drawableStateChanged() {
    // The filter is read before super because the superclass may change it while updating state;
    // reapplying the saved filter keeps the background's prior look.
    ColorFilter filter = getBackgroundDefaultColorFilter();
    super.drawableStateChanged();
    if (getEditText() != null && getEditText().getBackground() != null) {
      getEditText().getBackground().setColorFilter(filter);
    }
  }

  @Override
  public void setError(CharSequence error) {
    ColorFilter filter = getBackgroundDefaultColorFilter();
    super.setError(error);
    if (getEditText() != null && getEditText().getBackground() != null) {
      getEditText().getBackground().setColorFilter(filter);
    }
  }

  public void setInputListener(InputListener inputListener) {

  }

  public interface InputListener {


  }
}
