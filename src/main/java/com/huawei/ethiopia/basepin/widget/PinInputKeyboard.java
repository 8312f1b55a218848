/*
 * On-screen keypad that inflates its key layout into itself and attaches one click handler to
 * every direct child of that layout. Clicks are sorted by view type and text. A LinearLayout child
 * deletes the last digit, a TextView whose text equals the forget-PIN string opens the dialer, and
 * any other TextView appends its first character. Rather than calling through its listener, it
 * casts the listener to PinInputHandler and edits the host activity's PinInputView and error text
 * directly. This means the host's binding must be an ActivityAbstractPinBinding.
 */
package com.huawei.ethiopia.basepin.widget;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.huawei.ethiopia.basepin.R;
import com.huawei.ethiopia.basepin.databinding.ActivityAbstractPinBinding;
import com.huawei.ethiopia.basepin.databinding.BasepinPinInputKeyboardBinding;
import com.huawei.payment.mvvm.DataBindingActivity;

import input.PinInputHandler;

import java.util.ArrayList;

/**
 * 数字键盘输入控件
 */
public class PinInputKeyboard extends ConstraintLayout
    implements View.OnClickListener {

  /**
   * Set by AbstractPinActivity; while it is null, every key press is ignored.
   */
  public OnInputListener inputListener;

  public PinInputKeyboard(@NonNull Context context) {
    super(context);
    initView();
  }

  public PinInputKeyboard(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    initView();
  }

  public PinInputKeyboard(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    initView();
  }

  public final void initView() {
    LayoutInflater inflater = LayoutInflater.from(getContext());
    BasepinPinInputKeyboardBinding binding = DataBindingUtil.inflate(
        inflater, R.layout.basepin_pin_input_keyboard, this, true);

    ViewGroup layout = (ConstraintLayout) binding.getRoot();
    int chirds = layout.getChildCount();
    // Only direct children get the listener, so keys must sit directly in the root
    // ConstraintLayout.
    for (int i = 0; i < chirds; ++i) {
      View view = layout.getChildAt(i);
      view.setOnClickListener(this);
    }
  }

  @Override
  public final void onClick(View v) {
    if (v instanceof LinearLayout) { // 删除
      if (inputListener != null) {
        PinInputHandler handler = (PinInputHandler) inputListener;
        PinInputView pinInputView =
            ((ActivityAbstractPinBinding) handler.activity.binding).pinInputView;
        ArrayList<Character> inputList = pinInputView.inputList;
        if (!inputList.isEmpty()) {
          // Turns off the dot for the last filled position before removing that character, which
          // keeps circleStates in step with inputList.
          pinInputView.circleStates[inputList.size() - 1] = false;
          inputList.remove(inputList.size() - 1);
          pinInputView.refreshStates();
        }
      }
    } else {
      TextView text = (TextView) v;
      CharSequence c = text.getText();
      // Keys are matched by label, so the forget key is told apart from digit keys only by its
      // text.
      if (TextUtils.equals(getResources().getString(R.string.baselib_forget_pin), c)) {
        // 忘记密码
        if (inputListener != null) {
          Context context = ((PinInputHandler) inputListener).activity;
          Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:+000000"));
          intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
          context.startActivity(intent);
        }
      } else {
        if (inputListener != null) {
          // Digit keys need non-empty text, because charAt(0) throws on an empty label.
          char character = c.charAt(0);
          DataBindingActivity activity = ((PinInputHandler) inputListener).activity;
          ((ActivityAbstractPinBinding) activity.binding).pinInputView.addChar(character);
          ((ActivityAbstractPinBinding) activity.binding).tvError.setText("");
        }
      }
    }
  }

  public void setOnInputListener(OnInputListener listener) {
    this.inputListener = listener;
  }

  public interface OnInputListener {
  }
}
