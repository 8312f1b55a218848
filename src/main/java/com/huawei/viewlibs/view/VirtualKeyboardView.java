package com.huawei.viewlibs.view;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

/**
 * An on-screen number pad for a PIN: digits are appended to pinEditText (the screen assigns it)
 * and the last key deletes the last digit.
 */
public class VirtualKeyboardView extends LinearLayout {
    private static final String[] KEYS = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", "\u232B"};

    public PinEditText pinEditText;

    public VirtualKeyboardView(Context context) {
        this(context, null);
    }

    public VirtualKeyboardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VirtualKeyboardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        for (int row = 0; row < 4; row++) {
            LinearLayout line = new LinearLayout(context);
            line.setOrientation(HORIZONTAL);
            for (int col = 0; col < 3; col++) {
                final String key = KEYS[row * 3 + col];
                Button button = new Button(context);
                button.setText(key);
                button.setEnabled(!key.isEmpty());
                button.setOnClickListener(v -> press(key));
                line.addView(button, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            }
            addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * Makes this pad the PIN field's only input: the system keyboard stays hidden for the field,
     * and the keys go to it.
     */
    public void bindEditText(FragmentActivity activity, PinEditText editText) {
        pinEditText = editText;
        editText.setShowSoftInputOnFocus(false);
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    void press(String key) {
        if (pinEditText == null) {
            return;
        }
        Editable text = pinEditText.getText();
        if (text == null) {
            return;
        }
        if (KEYS[KEYS.length - 1].equals(key)) {
            if (text.length() > 0) {
                text.delete(text.length() - 1, text.length());
            }
        } else {
            text.append(key);
        }
    }
}
