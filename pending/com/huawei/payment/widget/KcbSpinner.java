/*
 * Spinner that installs an ItemSelectedListener built with itself in every constructor. It keeps a
 * typed reference to its adapter whenever that adapter is a KcbSpinnerAdapter.
 */
package com.huawei.payment.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SpinnerAdapter;

import androidx.appcompat.widget.AppCompatSpinner;

import callbacks.ItemSelectedListener;

import adapters.KcbSpinnerAdapter;

public class KcbSpinner extends AppCompatSpinner {


  public KcbSpinnerAdapter kcbAdapter;

  public KcbSpinner(Context context) {
    super(context);
    setOnItemSelectedListener(new ItemSelectedListener(this));
  }

  public KcbSpinner(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOnItemSelectedListener(new ItemSelectedListener(this));



  }

  public KcbSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    setOnItemSelectedListener(new ItemSelectedListener(this));
  }

  @Override
  public void setAdapter(SpinnerAdapter adapter) {
    super.setAdapter(adapter);
    // Other adapter types are still set on the spinner, but kcbAdapter keeps what it held before,
    // which is null if no KcbSpinnerAdapter was ever set.
    if (adapter instanceof KcbSpinnerAdapter) {
      kcbAdapter = (KcbSpinnerAdapter) adapter;
    }
  }
}
