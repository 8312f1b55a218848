/*
 * Draws one labelled row of the remittance screen. The constructor reads flags and texts from XML
 * attributes and inflates item_remittance_detail into the view, and onFinishInflate then applies
 * them to the icon, title, value and status children. dispatchDraw paints light grey circles
 * centred on the top and/or bottom edge at both sides, using the size kept by onSizeChanged. A
 * caller may switch drawBottom on later and must then invalidate the view. The setters fill the
 * row after the XML values are applied.
 */
package com.huawei.allmodules.ui.remittance;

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

import com.huawei.payment.allmodules.R;

/**
 * The type Remittance bg view.
 */
public class RemittanceBgView extends ConstraintLayout {

    public final boolean isRegistered;
    public final String value;
    public final String title;
    public final boolean hasIcon;
    public final boolean isUserDefaultLayout;
    public final boolean drawTop;
    /**
     * Last size from onSizeChanged; both stay zero until the first layout.
     */
    public int width;
    public int height;
    /**
     * Not final, so a screen can switch the bottom circles on after construction and then call
     * postInvalidate.
     */
    public boolean drawBottom;

    public Paint paint;

    public ImageView headIcon;

    public TextView titleView;

    public TextView valueView;

    public TextView statusView;

    /**
     * Instantiates a new Remittance bg view.
     *
     * @param context the context
     */
    public RemittanceBgView(Context context) {
        this(context, null);
    }

    /**
     * Instantiates a new Remittance bg view.
     *
     * @param context the context
     * @param attrs   the attrs
     */
    public RemittanceBgView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Instantiates a new Remittance bg view.
     *
     * @param context  the context
     * @param attrs    the attrs
     * @param defStyle the def style
     */
    public RemittanceBgView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Attributes are read before the layout is inflated so onFinishInflate can use them; every
        // boolean defaults to false and a missing string comes back null.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RemittanceBgView);

        drawTop = a.getBoolean(R.styleable.RemittanceBgView_drawTop, false);
        isUserDefaultLayout = a.getBoolean(R.styleable.RemittanceBgView_isUserDefaultLayout, false);
        drawBottom = a.getBoolean(R.styleable.RemittanceBgView_drawBottom, false);
        hasIcon = a.getBoolean(R.styleable.RemittanceBgView_hasIcon, false);
        title = a.getString(R.styleable.RemittanceBgView_title);
        value = a.getString(R.styleable.RemittanceBgView_value);
        isRegistered = a.getBoolean(R.styleable.RemittanceBgView_isRegistered, false);

        a.recycle();

        // attachToRoot is true, so the row's children become children of this view and
        // findViewById on it finds them.
        LayoutInflater.from(context).inflate(R.layout.item_remittance_detail, this, true);
        paint = new Paint();
        // 设置颜色
        paint.setColor(Color.parseColor("#F5F5F5"));
        // 设置为圆角笔帽
        paint.setStrokeCap(Paint.Cap.ROUND);
        // 设置笔刷宽度
        paint.setStrokeWidth(4);
        // 创建一个指定样式和半径的模糊遮罩过滤器
        BlurMaskFilter mBlur = new BlurMaskFilter(100, BlurMaskFilter.Blur.SOLID);
        // The SOLID blur keeps each circle opaque inside and blurs only outside its edge, giving
        // the circles a soft rim.
        paint.setMaskFilter(mBlur);
        // 设置绘制文本是的对齐方式
        paint.setTextAlign(Paint.Align.CENTER);
        //设置阴影效果
        paint.setShadowLayer(5, 2, 2, Color.parseColor("#FFF5F5"));
        // 抗锯齿
        paint.setAntiAlias(true);
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        // Children are drawn first, so the circles sit on top of them.
        super.dispatchDraw(canvas);
        // 画上端半圆
        if (drawTop) {
            // Centres lie on the edge, so about half of each radius-36 circle is inside the view;
            // with width 1080 the centres are at x=4 and x=1076.
            canvas.drawCircle(4, 0, 36, paint);
            canvas.drawCircle(width - 4, 0, 36, paint);
        }
        // 画底端半圆
        if (drawBottom) {
            canvas.drawCircle(4, height, 36, paint);
            canvas.drawCircle(width - 4, height, 36, paint);
        }
    }

    @Override
    public final void onFinishInflate() {
        // Runs after this view is inflated from XML; a view built only in code skips it and leaves
        // the child fields null, which is why two setters below look the views up themselves.
        super.onFinishInflate();
        ConstraintLayout clContainer = findViewById(R.id.cl_container);
        if (isUserDefaultLayout) {
            clContainer.setVisibility(GONE);
        }
        headIcon = findViewById(R.id.iv_head);
        titleView = findViewById(R.id.tv_title);
        valueView = findViewById(R.id.tv_value);
        statusView = findViewById(R.id.tv_status);
        if (hasIcon) {
            headIcon.setVisibility(VISIBLE);
        } else {
            // INVISIBLE keeps the icon's space, so the title does not shift between rows with and
            // without an icon.
            headIcon.setVisibility(INVISIBLE);
        }

        if (isRegistered) {
            statusView.setVisibility(VISIBLE);
        } else {
            statusView.setVisibility(GONE);
        }
        // Only non-empty XML texts replace what the layout already shows.
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }
        if (!TextUtils.isEmpty(value)) {
            valueView.setText(value);
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        height = h;
    }

    /**
     * Sets head icon.
     *
     * @param headIconUrl the head icon url
     */
    public void setHeadIcon(String headIconUrl) {
        // Looks the icon up first if onFinishInflate never ran, then shows it.
        if (headIcon == null) {
            headIcon = findViewById(R.id.iv_head);
        }
        headIcon.setVisibility(VISIBLE);
    }

    /**
     * Sets is registered.
     *
     * @param isRegistered the is registered
     */
    public void setIsRegistered(boolean isRegistered) {
        // The status view always becomes visible; the parameter only chooses between the
        // registered and unregistered strings and does not change the final isRegistered field.
        if (statusView == null) {
            statusView = findViewById(R.id.tv_status);
        }
        statusView.setVisibility(VISIBLE);
        if (isRegistered) {
            statusView.setText(getContext().getResources().getString(R.string.app_registered));
        } else {
            statusView.setText(getContext().getResources().getString(R.string.app_unregister));
        }
    }

    /**
     * Sets value.
     *
     * @param value the value
     */
    public void setValue(String value) {
        // Without onFinishInflate valueView is null and the text is dropped.
        if (valueView != null) {
            valueView.setText(value);
        }
    }
}
