package com.huawei.viewlibs.view;

import android.content.Context;
import android.graphics.Rect;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;

import app.loan.DismissListener;
import app.util4.CommonUtils;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * An edit text typed through its own number pad instead of the system keyboard. A touch opens the
 * pad in a popup at the bottom of the window; when the pad would cover the field, the scrolling
 * container around it is scrolled up by scrollOffset, and scrolled back when the pad closes.
 */
public class SafeKeyBoardEditText extends AppCompatEditText {

    public final SafeKeyboard keyboard;

    public final PopupWindow keyboardDialog;

    /** The scrolling container moved while the pad shows, or null. */
    public View scrollTarget;

    /** How far scrollTarget was scrolled up to keep the field above the pad. */
    public int scrollOffset;

    public SafeKeyBoardEditText(Context context) {
        this(context, null);
    }

    public SafeKeyBoardEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public SafeKeyBoardEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setShowSoftInputOnFocus(false);
        keyboard = new SafeKeyboard(context, this);
        keyboardDialog = new PopupWindow(keyboard, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        keyboardDialog.setOutsideTouchable(true);
        keyboardDialog.setOnDismissListener(new DismissListener(this, 1));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = super.onTouchEvent(event);
        if (event.getAction() == MotionEvent.ACTION_UP && isEnabled()) {
            showKeyboard();
        }
        return handled;
    }

    /**
     * Opens the pad at the bottom of the window, lifting the field above it when needed.
     */
    public void showKeyboard() {
        if (keyboardDialog.isShowing() || getWindowToken() == null) {
            return;
        }
        keyboard.layoutKeys();
        keyboardDialog.showAtLocation(getRootView(), Gravity.BOTTOM, 0, 0);
        scrollOffset = 0;
        scrollTarget = findScrollContainer();
        if (scrollTarget != null) {
            keyboard.measure(View.MeasureSpec.makeMeasureSpec(getRootView().getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            Rect visible = new Rect();
            getRootView().getWindowVisibleDisplayFrame(visible);
            int[] location = new int[2];
            getLocationOnScreen(location);
            int keyboardTop = visible.bottom - keyboard.getMeasuredHeight();
            int fieldBottom = location[1] + getHeight();
            if (fieldBottom > keyboardTop) {
                scrollOffset = fieldBottom - keyboardTop;
                scrollTarget.scrollBy(0, scrollOffset);
            }
        }
    }

    private View findScrollContainer() {
        ViewParent parent = getParent();
        while (parent instanceof View) {
            if (parent instanceof ScrollView || parent instanceof NestedScrollView) {
                return (View) parent;
            }
            parent = parent.getParent();
        }
        return null;
    }

    /**
     * The number pad: 1 to 9, a blank key, 0 and delete. With encrypt set, the digits change
     * places each time the pad opens (the blank and delete keys stay where they are).
     */
    public static class SafeKeyboard extends LinearLayout {

        public static final String DELETE = "\u232B";

        public boolean encrypt = true;

        public final SafeKeyBoardEditText editText;

        public SafeKeyboard(Context context, SafeKeyBoardEditText editText) {
            super(context);
            this.editText = editText;
            setOrientation(VERTICAL);
            layoutKeys();
        }

        public void layoutKeys() {
            ArrayList<Object> keys = new ArrayList<>(Arrays.asList("1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0",
                    DELETE));
            if (encrypt) {
                CommonUtils.shuffleList(keys);
            }
            removeAllViews();
            for (int row = 0; row < 4; row++) {
                LinearLayout line = new LinearLayout(getContext());
                line.setOrientation(HORIZONTAL);
                for (int col = 0; col < 3; col++) {
                    String key = (String) keys.get(row * 3 + col);
                    Button button = new Button(getContext());
                    button.setText(key);
                    button.setEnabled(!key.isEmpty());
                    button.setOnClickListener(v -> press(key));
                    line.addView(button, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
                }
                addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
        }

        public void press(String key) {
            Editable text = editText.getText();
            if (text == null) {
                return;
            }
            if (DELETE.equals(key)) {
                if (text.length() > 0) {
                    text.delete(text.length() - 1, text.length());
                }
            } else {
                text.append(key);
            }
        }
    }
}
