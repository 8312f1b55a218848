/*
 * Row of dot views that records up to pinLength typed characters and shows one enabled dot per
 * filled position. addChar appends a character and fires the finish listener the moment the list
 * reaches pinLength. After that, further characters are dropped until clearInput or the keypad's
 * delete frees a slot. circleStates mirrors which dots are on and must match the number of child
 * views, since refreshStates indexes it by child position.
 */
package com.huawei.ethiopia.basepin.widget;

import com.blankj.utilcode.util.SizeUtils;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.huawei.ethiopia.basepin.R;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;

public class PinInputView extends LinearLayout {

  public final ArrayList<Character> inputList = new ArrayList<>();
  /**
   * Defaults to 6 and can be overridden by the pin_length attribute; it sizes both circleStates
   * and the number of dots.
   */
  public int pinLength = 6;
  public int circleSize;
  public int circleMargin;
  public boolean[] circleStates;
  public OnInputFinishListener finishListener;

  public PinInputView(Context context) {
    super(context);
    initAttrs(context, null);
  }

  public PinInputView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    initAttrs(context, attrs);
  }

  public PinInputView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initAttrs(context, attrs);
  }

  private byte[] getInput() {
    StringBuilder builder = new StringBuilder();
    for (int i = 0, len = inputList.size(); i < len; i++) {
      builder.append(inputList.get(i));
    }
    // Characters are joined and encoded as UTF-8, so '1','2','3','4','5','6' yields the six bytes
    // 0x31 to 0x36.
    return builder.toString().getBytes(StandardCharsets.UTF_8);
  }

  /**
   * 添加输入值
   *
   * @param character 输入的字符
   */
  public final void addChar(char character) {
    if (inputList.size() < pinLength) {
      // The index equals the current size, so with 2 characters entered, dot index 2 (the third
      // dot) turns on.
      circleStates[inputList.size()] = true;
      inputList.add(character);
      refreshStates();
      // Fires once per fill. The list is not cleared here, so clearInput or a delete is needed
      // before another PIN can be typed.
      if (inputList.size() == pinLength && finishListener != null) {
        finishListener.onInputFinish(getInput());
      }
    }
  }

  /**
   * 清空输入值
   */
  public final void clearInput() {
    inputList.clear();
    Arrays.fill(circleStates, false);
    refreshStates();
  }

  public final void initAttrs(Context context, @Nullable AttributeSet attrs) {
    TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PinInputView);
    pinLength = typedArray.getInt(R.styleable.PinInputView_pin_length, pinLength);
    // Defaults are a 14dp diameter and a 7.5dp margin on each side, so adjacent dots sit 15dp
    // apart.
    circleSize =
        typedArray.getDimensionPixelSize(
            R.styleable.PinInputView_pin_circle_size, SizeUtils.dp2px(14.0f));
    circleMargin =
        typedArray.getDimensionPixelSize(
            R.styleable.PinInputView_pin_circle_margin, SizeUtils.dp2px(7.5f));
    typedArray.recycle();

    setOrientation(LinearLayout.HORIZONTAL);
    setGravity(Gravity.CENTER);
    circleStates = new boolean[pinLength];
    Arrays.fill(circleStates, false);
    final LayoutParams params = new LayoutParams(circleSize, circleSize);
    params.rightMargin = circleMargin;
    params.leftMargin = circleMargin;
    for (boolean state : circleStates) {
      View selectView = new View(getContext());
      selectView.setEnabled(state);
      selectView.setBackgroundResource(R.drawable.basepin_pin_input_selector);
      addView(selectView, params);
    }
  }

  public final void refreshStates() {
    for (int i = 0; i < getChildCount(); ++i) {
      getChildAt(i).setEnabled(circleStates[i]);
    }
  }

  public void setOnInputFinishListener(OnInputFinishListener listener) {
    finishListener = listener;
  }

  public interface OnInputFinishListener {
    void onInputFinish(byte[] input);
  }
}
