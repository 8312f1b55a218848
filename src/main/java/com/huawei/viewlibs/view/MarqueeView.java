package com.huawei.viewlibs.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.huawei.viewlibs.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A one-line notice board: each message scrolls in after the one before, every flip interval. A
 * tap tells the listener which message is showing.
 */
public class MarqueeView extends ViewFlipper {
    /** Receives the position of the message showing and the view that shows it. */
    public interface OnItemClickListener {
        void onItemClick(int position, TextView textView);
    }

    private static final int FLIP_INTERVAL_MS = 3000;

    public int inAnimResId = R.anim.from_bottom_to_top;
    public int outAnimResId = android.R.anim.fade_out;
    public final List<CharSequence> mMessages = new ArrayList<>();
    public OnItemClickListener mOnItemClickListener;

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(FLIP_INTERVAL_MS);
        setOnClickListener(v -> {
            if (mOnItemClickListener != null && getCurrentView() instanceof TextView) {
                mOnItemClickListener.onItemClick(getDisplayedChild(), (TextView) getCurrentView());
            }
        });
    }

    /** The messages shown from the next start on. */
    public void setmMessages(List<? extends CharSequence> messages) {
        mMessages.clear();
        if (messages != null) {
            mMessages.addAll(messages);
        }
    }

    public void setmOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    /**
     * Shows the messages from the first; with more than one, they take turns with the given
     * animations.
     */
    public void start(int inAnimResId, int outAnimResId) {
        stopFlipping();
        removeAllViews();
        for (CharSequence message : mMessages) {
            TextView textView = new TextView(getContext());
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setSingleLine(true);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setText(message);
            addView(textView);
        }
        if (mMessages.size() > 1) {
            setInAnimation(getContext(), inAnimResId);
            setOutAnimation(getContext(), outAnimResId);
            startFlipping();
        }
    }
}
