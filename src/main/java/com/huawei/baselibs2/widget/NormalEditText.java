package com.huawei.baselibs2.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.regex.Pattern;

/**
 * An input row: an optional area-code prefix, the edit text, and an error line below. The text is
 * valid when it matches the pattern set with setRegEx (any non-empty text when none is set); an
 * invalid check shows the tips set with setErrorTips.
 */
public class NormalEditText extends LinearLayout {
    private final TextView areaCodeView;
    private final EditText inputEditText;
    private final TextView errorView;
    private String regEx;
    private String errorTips;

    public NormalEditText(Context context) {
        this(context, null);
    }

    public NormalEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NormalEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(HORIZONTAL);
        areaCodeView = new TextView(context);
        areaCodeView.setVisibility(View.GONE);
        inputEditText = new EditText(context);
        row.addView(areaCodeView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        row.addView(inputEditText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        errorView = new TextView(context);
        errorView.setVisibility(View.GONE);
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(errorView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public EditText getInputEditText() {
        return inputEditText;
    }

    public Editable getText() {
        return inputEditText.getText();
    }

    public void setText(CharSequence text) {
        inputEditText.setText(text);
    }

    public void setRegEx(String regEx) {
        this.regEx = regEx;
    }

    public void setErrorTips(String errorTips) {
        this.errorTips = errorTips;
    }

    /** Shows the area code before the input; an empty code hides it. */
    public void setAreaCode(String areaCode) {
        areaCodeView.setText(areaCode);
        areaCodeView.setVisibility(TextUtils.isEmpty(areaCode) ? View.GONE : View.VISIBLE);
    }

    /** Checks the text against the pattern; an invalid text shows the error tips. */
    public boolean isValid() {
        String text = inputEditText.getText().toString();
        boolean valid = TextUtils.isEmpty(regEx) ? !TextUtils.isEmpty(text) : Pattern.matches(regEx, text);
        setError(valid ? null : errorTips);
        return valid;
    }

    /** Shows the message under the input; null or empty hides the error line. */
    public void setError(String error) {
        errorView.setText(error);
        errorView.setVisibility(TextUtils.isEmpty(error) ? View.GONE : View.VISIBLE);
    }
}
