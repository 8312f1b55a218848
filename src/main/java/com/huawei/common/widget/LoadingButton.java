/*
 * A rounded button that holds a loading icon followed by a text label, built in code rather than
 * from a layout. The constructor reads the corner radius, colour, icon and text attributes, adds
 * the hidden icon and the label, then applies the enabled state. startLoading blocks clicks, shows
 * the icon and spins it. stopLoading reverses this and restores the label from buttonText, which
 * setText keeps current. setEnabled swaps the background and text colours between the enabled and
 * disabled pairs.
 */
package com.huawei.common.widget;

import com.blankj.utilcode.util.SizeUtils;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.huawei.common.R;
import com.huawei.common.widget.round.RoundLinearLayout;

/**
 * 适用于同时存在图片和文本的Button
 */
public class LoadingButton extends RoundLinearLayout {

    /**
     * 背景颜色
     */
    public int enabledBackgroundColor;

    public int disabledBackgroundColor;

    /**
     * 图片资源
     */
    public ImageView loadingIcon;

    /**
     * The label restored by stopLoading. setText updates it, so a text change made during loading
     * survives.
     */
    public String buttonText;

    public int textColor;

    public TextView textView;

    /**
     * Replaced on every startLoading, and ended rather than cancelled when loading stops or
     * restarts.
     */
    public ObjectAnimator rotateAnimator;

    public int disabledTextColor;

    public void stopLoading() {
        // Clicks are re-enabled here unconditionally, even if something else had made the button
        // unclickable.
        setClickable(true);
        if (rotateAnimator != null) {
            rotateAnimator.end();
        }
        textView.setText(buttonText);
        // 3. 隐藏loading
        loadingIcon.setVisibility(GONE);
    }

    public void startLoading() {
        // 1. 暂时不可点击
        setClickable(false);
        // 2. 显示loading
        loadingIcon.setVisibility(VISIBLE);
        // Ending the previous animator first stops two animators from driving the same rotation
        // property.
        if (rotateAnimator != null) {
            rotateAnimator.end();
        }
        rotateAnimator = ObjectAnimator.ofFloat(loadingIcon, "rotation", 0F, 360F);
        // One full turn every 3000 ms, which is 120 degrees per second, repeated without end until
        // stopLoading ends it.
        rotateAnimator.setDuration(3000);
        rotateAnimator.setInterpolator(new LinearInterpolator());
        rotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
        rotateAnimator.setRepeatMode(ValueAnimator.RESTART);
        rotateAnimator.start();
    }

    public LoadingButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setOrientation(LinearLayout.HORIZONTAL);
        // setForeground needs Android 6.0, so older versions get no touch feedback. The theme
        // attribute resolves to a drawable resource id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            TypedValue outValue = new TypedValue();
            context.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue,
                    true);
            setForeground(ContextCompat.getDrawable(context, outValue.resourceId));
        }

        // The corner radius comes from the shared fillet_view attributes, defaults to 10dp, and is
        // applied to the rounded base.
        TypedArray filletView = context.obtainStyledAttributes(attrs, R.styleable.fillet_view);
        int roundCorner = filletView.getDimensionPixelSize(R.styleable.fillet_view_round_corner,
                SizeUtils.dp2px(10));
        filletView.recycle();
        this.getBaseFilletView().setCornerRadius(roundCorner);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.LoadingButton);
        // 1. 背景颜色
        enabledBackgroundColor =
                ta.getColor(R.styleable.LoadingButton_lb_background_enable_color,
                        ContextCompat.getColor(context, R.color.common_colorPrimary));
        disabledBackgroundColor =
                ta.getColor(R.styleable.LoadingButton_lb_background_disable_color,
                        ContextCompat.getColor(context, R.color.common_dialog_bar_color));

        // 2. 图片
        // 2.1 获取用户设置width,height属性值
        int iconHeight =
                ta.getDimensionPixelSize(R.styleable.LoadingButton_icon_height, SizeUtils.dp2px(14));
        int iconWidth = ta.getDimensionPixelSize(R.styleable.LoadingButton_icon_with, SizeUtils.dp2px(14));
        // 2.2 获取icon的图片资源ID
        int iconId =
                ta.getResourceId(R.styleable.LoadingButton_icon_drawable,
                        R.mipmap.common_icon_loading_button_loading);
        // 2.3 loading_button
        // 实例化一个imageview, 并将其加入到linearlayout中
        loadingIcon = new ImageView(context);
        // 2.4 设置图片参数
        LayoutParams linearParams = new LayoutParams(iconWidth, iconHeight);
        loadingIcon.setLayoutParams(linearParams);
        loadingIcon.setBackgroundResource(iconId);
        // Hidden until startLoading. It is added first, so in the horizontal layout it sits to the
        // left of the text.
        loadingIcon.setVisibility(GONE);
        addView(loadingIcon);

        // 3. 文字
        // 3.1 获取用户设施文字参数
        buttonText = ta.getString(R.styleable.LoadingButton_lb_text);
        textColor = ta.getColor(R.styleable.LoadingButton_lb_text_color, Color.WHITE);
        // Without a separate disabled text colour, the enabled one is reused, so disabling changes
        // only the background.
        disabledTextColor = ta.getColor(R.styleable.LoadingButton_lb_text_color_disable,
                textColor);
        int textSize = ta.getDimensionPixelSize(R.styleable.LoadingButton_lb_text_size,
                SizeUtils.sp2px(16));
        // 3.2 为Button追加内容
        textView = new TextView(context);
        textView.setPadding(SizeUtils.dp2px(10), 0, SizeUtils.dp2px(10), 0);
        textView.setTextColor(textColor);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        textView.setText(buttonText);
        addView(textView);
        // setEnabled must run after textView is created, because the override below sets the text
        // colour without a null check.
        boolean enable = ta.getBoolean(R.styleable.LoadingButton_lb_enable, true);
        setEnabled(enable);
        ta.recycle();
    }

    public TextView getTextView() {
        return textView;
    }

    public void setText(String text) {
        if (textView != null) {
            buttonText = text;
            textView.setText(text);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Only colours change here; clicks during loading are blocked separately through
        // setClickable.
        super.setEnabled(enabled);
        if (enabled) {
            setBackgroundColor(enabledBackgroundColor);
            textView.setTextColor(textColor);
        } else {
            setBackgroundColor(disabledBackgroundColor);
            textView.setTextColor(disabledTextColor);
        }
    }


}
