/*
 * Sets up a horizontal LinearLayout with centered children as a page indicator. The one- and
 * two-argument constructors chain to the three-argument one, passing null attributes and a zero
 * default style. That constructor sets gravity and orientation, then reads the indicator width,
 * height, margin and both drawables from the styleable.
 */
package com.huawei.common.widget.viewpager;

import com.blankj.utilcode.util.SizeUtils;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.huawei.common.R;

/**
 * 默认指示器控件
 */
public class ViewPagerIndicator extends LinearLayout {
	public ViewPagerIndicator(final Context context) {
		this(context, null);
	}

	public ViewPagerIndicator(final Context context, @Nullable final AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public ViewPagerIndicator(final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		setGravity(Gravity.CENTER);
		setOrientation(HORIZONTAL);

		final TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.ViewPagerIndicator);
		// When an attribute is not set, each dimension falls back to 5dp converted to pixels, for
		// example 15px at a density of 3.
		arr.getDimensionPixelSize(R.styleable.ViewPagerIndicator_indicator_width,
			SizeUtils.dp2px(5.0F));
		arr.getDimensionPixelSize(R.styleable.ViewPagerIndicator_indicator_height,
			SizeUtils.dp2px(5.0F));
		arr.getDimensionPixelSize(R.styleable.ViewPagerIndicator_indicator_margin,
			SizeUtils.dp2px(5.0F));
		arr.getDrawable(R.styleable.ViewPagerIndicator_indicator_select_drawable);
		arr.getDrawable(R.styleable.ViewPagerIndicator_indicator_unselect_drawable);
		// Returns the TypedArray to the system for reuse, so no read may follow this call.
		arr.recycle();
	}

}
