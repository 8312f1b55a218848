/*
 * A centred tips dialog with optional title, content text and up to two buttons, laid out from
 * dialog_common_tips. Values are copied from a Builder into public fields and applied in
 * onViewCreated; onStart then sets the window to 80% of the width given by getWidth. Each button
 * first runs its optional listener and then always dismisses. The left button appears only when it
 * has text, while the right one is always shown.
 */
package com.huawei.common.widget.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.baselibs2.base.BaseDialog;
import com.huawei.common.R;

/**
 * A dialog to tips
 */
public class TipsDialog extends BaseDialog {
    /*
    左边按钮点击事件
     */
    public View.OnClickListener leftClickListener;

    /*
    右边按钮点击事件
     */
    public View.OnClickListener rightClickListener;


    /**
     * Applied only when non-empty; otherwise the layout's own text remains.
     */
    public String rightText;
    public String leftText;
    public String content;

    public TextView rightButton;
    public TextView leftButton;
    public TextView contentView;
    public TextView titleView;


    /**
     * Empty constructor that the fragment framework uses when it re-creates the dialog.
     */
    public TipsDialog() {

    }


    @Override
    public int getLayoutId() {
        return R.layout.dialog_common_tips;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }
        Window window = dialog.getWindow();
        if (window != null) {
            // Integer math multiplies before dividing, so a width of 1080 gives 864.
            window.setLayout(getWidth(window) * 8 / 10, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        leftButton = view.findViewById(R.id.tv_left_button);
        rightButton = view.findViewById(R.id.tv_right_button);
        contentView = view.findViewById(R.id.tv_tips_content);
        titleView = view.findViewById(R.id.tv_tips_title);
        // 避免初始化自动获得焦点
        leftButton.setFocusable(false);
        leftButton.setOnClickListener(v -> {
            if (leftClickListener != null) {
                leftClickListener.onClick(v);
            }
            dismiss();
        });
        // 避免初始化自动获得焦点
        rightButton.setFocusable(false);
        rightButton.setOnClickListener(v -> {
            if (rightClickListener != null) {
                rightClickListener.onClick(v);
            }
            dismiss();
        });


        // The test is on a null literal, which TextUtils treats as empty, so the else branch
        // always runs: the title is hidden and the content is black.
        if (!TextUtils.isEmpty(null)) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(null);
            contentView.setTextColor(Color.parseColor("#999999"));
        } else {
            titleView.setVisibility(View.GONE);
            contentView.setTextColor(getResources().getColor(android.R.color.black));
        }

        // Empty content leaves the layout's default text in place.
        if (!TextUtils.isEmpty(content)) {
            contentView.setText(content);
        }
        // A missing left text hides the button entirely, giving a one-button dialog.
        if (!TextUtils.isEmpty(leftText)) {
            leftButton.setVisibility(View.VISIBLE);
            leftButton.setText(leftText);
        } else {
            leftButton.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(rightText)) {
            rightButton.setText(rightText);
        }
    }


    /**
     * Builder
     */
    public static final class Builder {
        public String rightText;
        public String leftText;
        public String content;
        public View.OnClickListener leftClickListener;
        public View.OnClickListener rightClickListener;

        public Builder() {
        }

        public TipsDialog build() {
            return new TipsDialog(this);
        }


    }

    /**
     * Copies each builder field as is; fields left null behave as unset in onViewCreated.
     */
    public TipsDialog(Builder builder) {
        content = builder.content;
        leftText = builder.leftText;
        rightText = builder.rightText;
        leftClickListener = builder.leftClickListener;
        rightClickListener = builder.rightClickListener;
    }

}
