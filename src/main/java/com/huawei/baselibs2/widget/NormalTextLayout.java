package com.huawei.baselibs2.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A selection row: a text the user fills by tapping (a picker sets it with setText) and an error
 * line below it.
 */
public class NormalTextLayout extends LinearLayout {
    private final TextView textView;
    private final TextView errorView;

    public NormalTextLayout(Context context) {
        this(context, null);
    }

    public NormalTextLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NormalTextLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        textView = new TextView(context);
        errorView = new TextView(context);
        errorView.setVisibility(View.GONE);
        addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(errorView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public CharSequence getText() {
        return textView.getText();
    }

    /** Sets the chosen value and clears an error shown before. */
    public void setText(CharSequence text) {
        textView.setText(text);
        setError(null);
    }

    public void setError(String error) {
        errorView.setText(error);
        errorView.setVisibility(TextUtils.isEmpty(error) ? View.GONE : View.VISIBLE);
    }
}
