/*
 * A RelativeLayout that holds a full-size mask plus two children declared in XML: a content view
 * and a drop-down panel. The constructor adds the mask first, hidden, so the inflated children
 * land after it at indexes 1 and 2, and onFinishInflate picks them up by those positions. Mask
 * clicks go to a DropDownClickListener, and a ParentCheckRunnable is posted to run after
 * construction, both given this view.
 */
package com.huawei.allmodules.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.huawei.payment.allmodules.R;

import app.listeners2.DropDownClickListener;
import app.listeners2.ParentCheckRunnable;

public class DropDownMenuView extends RelativeLayout {
    public static final int DEFAULT_ZERO = 0;
    //动画插值器
    public Interpolator interpolator = new DecelerateInterpolator();
    public View maskView, contentView, dropDownPanel;
    /**
     * Default ARGB tint of the mask; a mask_view_color attribute overrides it.
     */
    public int maskColor = 0x60434444;
    public int duration = 300;
    public boolean expanded = false;

    public DropDownMenuView(Context context) {
        this(context, null);
    }

    public DropDownMenuView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, DEFAULT_ZERO);
    }

    public DropDownMenuView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DropDownMenuView);
        // Attributes are read before the mask is built, because the mask takes its background from
        // maskColor only once, here.
        maskColor = a.getColor(R.styleable.DropDownMenuView_mask_view_color, maskColor);
        duration = a.getInteger(R.styleable.DropDownMenuView_duration, duration);
        a.recycle();

        if (maskView == null) {
            maskView = new View(context);
            LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            maskView.setLayoutParams(params);
            maskView.setBackgroundColor(maskColor);
            addView(maskView);
            // Added before the XML children are inflated, so the mask sits at index 0 and is drawn
            // beneath them.
            maskView.setVisibility(View.GONE);
            maskView.setOnClickListener(new DropDownClickListener(this));
        }
        post(new ParentCheckRunnable(this));
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        int numcount = getChildCount();
        // Three children means the mask plus exactly two from XML; any other count fails during
        // inflation.
        if (numcount != 3) {
            throw new RuntimeException("Only two child view support!");
        }

        contentView = getChildAt(1);
        dropDownPanel = getChildAt(2);

        // Clickable content and panel consume their own taps, so those touches do not fall through
        // to the mask underneath.
        contentView.setClickable(true);
        dropDownPanel.setClickable(true);

        if (contentView.getBackground() == null) {
            contentView.setBackgroundColor(Color.WHITE);
        }

        if (dropDownPanel.getBackground() == null) {
            dropDownPanel.setBackgroundColor(Color.WHITE);
        }
        // The panel starts hidden, like the mask, and gets a white background above when it has
        // none.
        dropDownPanel.setVisibility(GONE);
    }


    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }
}
