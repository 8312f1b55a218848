/*
 * An AppCompatSpinner that registers a SpinnerItemSelectedListener bound to itself from each
 * constructor, and keeps a typed reference to its adapter when that adapter is a
 * DictSpinnerAdapter.
 */
package com.huawei.allmodules.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SpinnerAdapter;

import androidx.appcompat.widget.AppCompatSpinner;

import app.listeners2.SpinnerItemSelectedListener;

import adapter.DictSpinnerAdapter;

public class KcbSpinner extends AppCompatSpinner {
    public DictSpinnerAdapter kcbAdapter;

    public KcbSpinner(Context context) {
        super(context);
        setOnItemSelectedListener(new SpinnerItemSelectedListener(this));
    }

    public KcbSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnItemSelectedListener(new SpinnerItemSelectedListener(this));
    }

    public KcbSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnItemSelectedListener(new SpinnerItemSelectedListener(this));
    }

    @Override
    public void setAdapter(SpinnerAdapter adapter) {
        super.setAdapter(adapter);
        // Adapters of other types still go to the spinner but are not stored, and kcbAdapter keeps
        // its earlier value.
        if (adapter instanceof DictSpinnerAdapter) {
            kcbAdapter = (DictSpinnerAdapter) adapter;
        }
    }
}
