package com.huawei.viewlibs.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.huawei.viewlibs.R;

import event.EnterPinEvent;
import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of PIN cells. Each key added fills the next cell; when the last cell is filled the PIN is
 * posted as an EnterPinEvent and the finish listener is told.
 */
public class EnterPinView extends LinearLayout {

    public static final int PIN_LENGTH = 6;

    public final List<View> pinViews = new ArrayList<>();

    /** Index of the last filled cell, -1 when nothing has been entered. */
    public int currentIndex = -1;

    public String pinText = "";

    public boolean inputFinished;

    public EnterFinishListener enterFinishListener;

    public EnterPinView(Context context) {
        this(context, null);
    }

    public EnterPinView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        int size = (int) (40 * context.getResources().getDisplayMetrics().density);
        int margin = (int) (4 * context.getResources().getDisplayMetrics().density);
        for (int i = 0; i < PIN_LENGTH; i++) {
            View cell = new View(context);
            cell.setBackgroundResource(R.drawable.enter_pin_view_bg);
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(margin, margin, margin, margin);
            addView(cell, params);
            pinViews.add(cell);
        }
    }

    public void setEnterFinishListener(EnterFinishListener listener) {
        this.enterFinishListener = listener;
    }

    /**
     * Appends one digit. Keys after the PIN is complete are ignored.
     */
    public void addKey(String key) {
        if (inputFinished || currentIndex >= pinViews.size() - 1) {
            return;
        }
        currentIndex++;
        pinViews.get(currentIndex).setBackgroundResource(R.drawable.enter_pin_view_bg_black);
        pinText = pinText + key;
        if (currentIndex == pinViews.size() - 1) {
            inputFinished = true;
            EventBus.getDefault().post(new EnterPinEvent(pinText));
            if (enterFinishListener != null) {
                enterFinishListener.onEnterFinish();
            }
        }
    }

    /**
     * Empties every cell and forgets the entered digits.
     */
    public void clearPin() {
        pinText = "";
        currentIndex = -1;
        inputFinished = false;
        for (View cell : pinViews) {
            cell.setBackgroundResource(R.drawable.enter_pin_view_bg);
        }
    }

    public interface EnterFinishListener {
        void onEnterFinish();
    }
}
