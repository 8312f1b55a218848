/*
 * A horizontal row that shows a title, a content text and an icon, built by inflating a layout
 * into itself. The three-argument constructor reads the texts, colours, sizes and an optional
 * replacement layout from XML attributes, then applies them to the child views. setTitle and
 * setContent change the texts afterwards, and the getters expose the child views for further
 * styling.
 */
package com.huawei.common.widget;

import com.blankj.utilcode.util.SizeUtils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.huawei.common.R;
import com.huawei.common.widget.round.RoundLinearLayout;

public class DisplayView extends RoundLinearLayout {
    public final TextView titleView;

    public final TextView contentView;

    public final ImageView iconView;

    public DisplayView(Context context) {
        this(context, null);
    }

    public ImageView getIvIcon() {
        return iconView;
    }

    public TextView getTvContent() {
        return contentView;
    }

    public TextView getTvTitle() {
        return titleView;
    }

    public void setContent(String content) {
        this.contentView.setText(content);
    }

    public void setTitle(String title) {
        this.titleView.setText(title);
    }


    public DisplayView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DisplayView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta =
                context.obtainStyledAttributes(attrs, R.styleable.DisplayView);
        // A layout given by display_layout replaces the default one. It must contain tvTitle and
        // tvContent, because the constructor sets their text without null checks; if ivIcon is
        // absent, getIvIcon returns null.
        int layoutID = ta.getResourceId(R.styleable.DisplayView_display_layout,
                R.layout.common_view_display);
        String title = ta.getString(R.styleable.DisplayView_display_title_text);
        int titleColor = ta.getColor(R.styleable.DisplayView_display_title_text_color,
                ContextCompat.getColor(context, R.color.colorTextLevel4));

        // Sizes come back in pixels. The 14sp default is converted using the font scale, so a
        // scale of 3 gives 42px; this is why setTextSize below uses COMPLEX_UNIT_PX instead of
        // scaling again.
        int titleSize = ta.getDimensionPixelSize(R.styleable.DisplayView_display_title_text_size,
                SizeUtils.sp2px(14.0f));
        String content = ta.getString(R.styleable.DisplayView_display_content_text);
        int contentColor = ta.getColor(R.styleable.DisplayView_display_content_text_color, Color.BLACK);
        int contentSize = ta.getDimensionPixelSize(R.styleable.DisplayView_display_content_text_size,
                SizeUtils.sp2px(14.0f));
        // Every value is read before recycling, because the TypedArray must not be used
        // afterwards.
        ta.recycle();
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        View.inflate(context, layoutID, this);
        titleView = findViewById(R.id.tvTitle);
        contentView = findViewById(R.id.tvContent);
        iconView = findViewById(R.id.ivIcon);

        titleView.setText(title);
        titleView.setTextColor(titleColor);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize);
        contentView.setText(content);
        contentView.setTextColor(contentColor);
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_PX, contentSize);
    }
}
