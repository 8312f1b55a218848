/*
 * Inflates item_remittance_detail into itself and configures it from XML attributes, then draws
 * circular notches over its own edges. The constructor reads the attributes into fields.
 * onFinishInflate looks up the child views and applies visibility and text. onSizeChanged stores
 * the size that dispatchDraw uses to place the notches. setHeadIcon and setIsRegistered look up
 * their view if it is not yet stored, but setValue has no effect until onFinishInflate has stored
 * valueView.
 */
package com.huawei.payment.ui.remittance;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.tydic.ethiopartner.R;

public class RemittanceBgView extends ConstraintLayout {

    public ImageView headIcon;
    public TextView titleView;
    public TextView statusView;
    public TextView valueView;
    public Paint notchPaint;
    public int viewWidth;
    public int viewHeight;
    public final boolean showLeftNotch;
    public boolean showBottomNotch;
    public final boolean headVisible;
    public final String titleText;
    public final String valueText;
    public final boolean statusVisible;
    public final boolean hideContainer;

    public RemittanceBgView(Context context) {
        this(context, null);
    }

    public RemittanceBgView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RemittanceBgView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes are read by index in the RemittanceBgView styleable array. Booleans default
        // to false, and absent strings come back null.
        TypedArray array = context.obtainStyledAttributes(attrs, com.huawei.payment.R.styleable.RemittanceBgView);
        showLeftNotch = array.getBoolean(1, false);
        hideContainer = array.getBoolean(4, false);
        showBottomNotch = array.getBoolean(0, false);
        headVisible = array.getBoolean(2, false);
        titleText = array.getString(5);
        valueText = array.getString(6);
        statusVisible = array.getBoolean(3, false);
        array.recycle();
        LayoutInflater.from(context).inflate(R.layout.item_remittance_detail, this, true);
        notchPaint = new Paint();
        notchPaint.setColor(Color.parseColor("#F5F5F5"));
        notchPaint.setStrokeCap(Paint.Cap.ROUND);
        notchPaint.setStrokeWidth(4f);
        // SOLID draws the circle solid and blurs only outside its border, with a blur radius of
        // 100.
        BlurMaskFilter filter = new BlurMaskFilter(100, BlurMaskFilter.Blur.SOLID);
        notchPaint.setMaskFilter(filter);
        notchPaint.setTextAlign(Paint.Align.CENTER);
        notchPaint.setShadowLayer(5, 2, 2, Color.parseColor("#FFF5F5")); //setShadowLayer(radius, dx, dy, @ColorInt color)
        notchPaint.setAntiAlias(true);
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (showLeftNotch) {
            // showLeftNotch draws the top pair: radius-36 circles centred on y = 0, 4 px in from
            // each side.
            canvas.drawCircle(4, 0f, 36f,notchPaint);
            canvas.drawCircle(viewWidth - 4,  0f, 36f,notchPaint);
        }

        if (showBottomNotch) {
            // The bottom pair sits on y = viewHeight, using the size last given to onSizeChanged.
            canvas.drawCircle(4, viewHeight, 36f,notchPaint);
            canvas.drawCircle(viewWidth - 4, viewHeight, 36f,notchPaint);
        }

    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        ConstraintLayout layout = findViewById(R.id.cl_container);
        if (hideContainer) {
            layout.setVisibility(GONE);
        }
        headIcon = findViewById(R.id.iv_head);
        titleView = findViewById(R.id.tv_title);
        valueView = findViewById(R.id.tv_value);
        statusView = findViewById(R.id.tv_status);
        if (headVisible) {
            headIcon.setVisibility(VISIBLE);
        } else {
            // INVISIBLE keeps the icon's space in the layout, while the hidden status view below
            // collapses with GONE.
            headIcon.setVisibility(INVISIBLE);
        }

        if (statusVisible) {
            statusView.setVisibility(VISIBLE);
        } else {
            statusView.setVisibility(GONE);
        }
        // If the attribute text is empty or absent, the text from the inflated layout stays.
        if (!TextUtils.isEmpty(titleText)) {
            titleView.setText(titleText);
        }
        if (!TextUtils.isEmpty(valueText)) {
            valueView.setText(valueText);
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
    }

    /**
     * Shows the head icon, looking it up first if onFinishInflate has not stored it.
     */
    public void setHeadIcon(String headIconPath) {
        if (headIcon == null) {
            headIcon = findViewById(R.id.iv_head);
        }
        headIcon.setVisibility(VISIBLE);
    }

    public void setValue(String value) {
        // valueView is null until onFinishInflate runs, so earlier values are dropped.
        if (valueView != null) {
            valueView.setText(value);
        }
    }

    public void setIsRegistered(boolean value) {
        if (statusView == null) {
            statusView = findViewById(R.id.tv_status);
        }
        statusView.setVisibility(VISIBLE);
        // The status view is shown in both cases. true picks the registered label and false the
        // unregistered one.
        if (value) {
            statusView.setText(getContext().getResources().getString(R.string.app_registered));
        } else {
            statusView.setText(getContext().getResources().getString(R.string.app_unregister));
        }
    }
}
