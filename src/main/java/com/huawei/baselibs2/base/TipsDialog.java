/*
 * Confirmation dialog with an optional title, a message and one or two buttons. Its texts are set
 * directly on the fields or copied from TipsParams. onViewCreated binds the views, wires the
 * buttons and applies the texts. The right-button text is required, so a dialog with an empty
 * rightText fails when its view is created. onStart sizes the window to eight tenths of
 * BaseDialog's getWidth.
 */
package com.huawei.baselibs2.base;

import com.huawei.baselibs2.R;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.baselibs2.base.BaseDialog;

import app.transfer.SwitchClickListener;

//带确定和取消按钮，用来做提示弹框
public class TipsDialog extends BaseDialog {
    /**
     * 标题显示
     */
    public String titleText;
    /**
     * 标题提示内容
     */
    public String contentText;
    /**
     * 左边按钮显示内容
     */
    public String leftText;
    /**
     * 右边按钮显示内容
     */
    public String rightText;
    /**
     * 对应 左边按钮id或右边按钮id
     */
    public TextView leftButton;
    public TextView rightButton;
    public TextView contentView;
    public TextView titleView;

    /**
     * 左右按钮的点击回调接口
     */
    public View.OnClickListener clickListener;
    public final static int DEFAULT_INT = 0;

    /**
     * Leaves every text null, so rightText must be set before the dialog is shown.
     */
    public TipsDialog() {
    }

    public TipsDialog(TipsParams builder) {
        titleText = builder.titleText;
        contentText = builder.contentText;
        leftText = builder.leftText;
        rightText = builder.rightText;
        clickListener = builder.clickListener;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_common_tips;
    }

    @Override
    public final void onStart() {
        super.onStart();
        final Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }
        final Window window = dialog.getWindow();
        if (window != null) {
            // Multiplying before dividing keeps integer precision: a width of 1080 gives 1080 * 8
            // / 10 = 864. The height follows the content.
            window.setLayout(getWidth(window) * 8 / 10, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        leftButton = view.findViewById(R.id.tv_left_button);
        rightButton = view.findViewById(R.id.tv_right_button);
        contentView = view.findViewById(R.id.tv_tips_content);
        titleView = view.findViewById(R.id.tv_tips_title);

        // The left (cancel) button only dismisses (the hub case the first commit names for it); the
        // right one runs clickListener (if set) with the button as argument, then dismisses.
        leftButton.setOnClickListener(new SwitchClickListener(this, 7));
        rightButton.setOnClickListener(this::onButtonClick);

        String titleStr = this.titleText;
        // TextUtils.isEmpty treats null and "" alike, so either one hides the title.
        if (!TextUtils.isEmpty(titleStr)) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(titleStr);
            contentView.setTextColor(getResources().getColor(R.color.colorAuxiliaryText));
        } else {
            titleView.setVisibility(View.GONE);
            contentView.setTextColor(getResources().getColor(R.color.colorBlack));
        }

        String contentStr = this.contentText;
        // An empty message leaves the text from the layout in place.
        if (!TextUtils.isEmpty(contentStr)) {
            contentView.setText(contentStr);
        }

        String leftStr = this.leftText;
        if (!TextUtils.isEmpty(leftStr)) {
            leftButton.setVisibility(View.VISIBLE);
            leftButton.setText(leftStr);
        } else {
            // Without left text, only the right button is shown.
            leftButton.setVisibility(View.GONE);
        }

        String rightStr = this.rightText;
        if (TextUtils.isEmpty(rightStr)) {
            // Null and empty text both throw here, after the title, message and left button have
            // already been set.
            throw new RuntimeException("rightButtonText must not null.");
        } else {
            rightButton.setText(rightStr);
        }
    }

    private void onButtonClick(View v) {
        // The listener runs before dismiss, so it still sees the dialog showing. With no listener,
        // the button only dismisses the dialog.
        if (clickListener != null) {
            clickListener.onClick(v);
        }
        dismiss();
    }

    /**
     * A plain holder that the TipsDialog(TipsParams) constructor reads once. Reassigning its
     * fields later does not reach a dialog already built.
     */
    public static final class TipsParams {

        /**
         * 标题显示
         */
        public String titleText;
        /**
         * 标题提示内容
         */
        public String contentText;
        /**
         * 左边按钮显示内容
         */
        public String leftText;
        /**
         * 右边按钮显示内容
         */
        public String rightText;
        /**
         * 左右按钮的点击回调
         */
        public View.OnClickListener clickListener;

    }

}
