/*
 * Hosts a drop-down menu over content in a RelativeLayout. The constructor reads the mask color
 * and the animation duration from XML attributes, adds a full-size hidden mask as a child, and
 * posts a MenuInitRunnable. After XML inflation, onFinishInflate takes the two declared children
 * as the content and the menu. Mask clicks go to a MaskClickListener built with this view. The
 * public fields expose the views, the colors, the duration, the interpolator and the expanded
 * flag.
 */
package com.huawei.payment.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.huawei.payment.R;

import callbacks.MaskClickListener;
import callbacks.MenuInitRunnable;

public class DropDownMenuView extends RelativeLayout {
    public final static int DEFAULT_VALUE = 0;
    public Interpolator interpolator = new DecelerateInterpolator();
    public View menuView;
    public View maskView;
    public View contentView;
    /**
     * ARGB value where alpha 0x60 (96 of 255) makes the mask translucent.
     */
    public int maskColor = 0x60434444;//默认背景颜色
    public int duration = 300;//动画执行时间
    public boolean expanded = false;//是否展开

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        // the mask view added in the constructor is the first child
        if (getChildCount()!=3){
            throw new RuntimeException("Only two child view support!");
        }
        contentView = getChildAt(1);
        menuView = getChildAt(2);
        // Clickable views consume taps, so touches on the content or the menu are not passed on to
        // views beneath them.
        contentView.setClickable(true);
        menuView.setClickable(true);
        // An opaque fill keeps overlapping siblings from showing through a view that has no
        // background of its own.
        if (contentView.getBackground() == null) {
            contentView.setBackgroundColor(Color.WHITE);
        }
        if (menuView.getBackground() == null) {
           menuView.setBackgroundColor(Color.WHITE);

        }

        // The menu starts hidden, matching expanded=false.
        menuView.setVisibility(GONE);

    }
    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    public DropDownMenuView(Context context) {
        this(context, null);
    }

    public DropDownMenuView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, DEFAULT_VALUE);
    }

    public DropDownMenuView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedAttr = context.obtainStyledAttributes(attrs, R.styleable.DropDownMenuView);
        // Indices are positions in the DropDownMenuView styleable array; absent attributes keep
        // the field defaults 0x60434444 and 300.
        this.maskColor = typedAttr.getColor(1, maskColor);
        this.duration = typedAttr.getInteger(0, duration);
        // Recycling returns the TypedArray to the framework, so it must not be read after this
        // point.
        typedAttr.recycle();

        if (maskView == null) {
            maskView = new View(context);
            LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT,
                    LayoutParams.MATCH_PARENT);
            maskView.setLayoutParams(params);
            maskView.setBackgroundColor(maskColor);
            // The constructor runs before the inflater adds XML children, so the mask lands at
            // index 0 and is drawn beneath them.
            addView(maskView);
            maskView.setVisibility(GONE);
            maskView.setOnClickListener(new MaskClickListener(this));

        }

        // post defers MenuInitRunnable to the view's message queue, so it runs later rather than
        // during construction.
        post(new MenuInitRunnable(this));
    }
}
