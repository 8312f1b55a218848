/*
 * Shows a message dialog with a close icon and one confirm button, sized to 80% of the width that
 * getWidth returns. Text, button label and click action arrive through a Params holder and are
 * copied once in the constructor.
 */
package com.huawei.baselibs2.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.baselibs2.R;
import com.huawei.common.widget.LoadingButton;
import com.huawei.baselibs2.base.BaseDialog;

public class UpgradeDialog extends BaseDialog {
    public final String contentText;
    /**
     * Assigned in onViewCreated, so it is null until the view exists.
     */
    public LoadingButton confirmButton;
    public final View.OnClickListener confirmClickListener;
    public final String confirmText;
    public UpgradeDialog(Params params) {
        contentText = params.contentText;
        confirmClickListener = params.confirmClickListener;
        confirmText = params.confirmText;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.layout_upgrade_dialog;
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((TextView) view.findViewById(R.id.tv_content)).setText(contentText);
        ((ImageView) view.findViewById(R.id.iv_close)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        confirmButton = view.findViewById(R.id.lb_confirm);
        confirmButton.setText(confirmText);
        // The optional listener runs first, then the dialog closes whether or not a listener was
        // given.
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != confirmClickListener) {
                    confirmClickListener.onClick(view);
                }
                dismiss();
            }
        });
    }

    @Override
    public final void onStart() {
        super.onStart();
        final Dialog dialog = getDialog();
        if (null != dialog) {
            final Window dialogWindow = dialog.getWindow();
            if (null != dialogWindow) {
                // E.g. a width of 1080 gives 864, while the height follows the content.
                int width = getWidth(dialogWindow);
                dialogWindow.setLayout(width * 8 / 10, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    /**
     * Mutable holder; its fields are copied when the dialog is built, so later changes to it do
     * not reach that dialog.
     */
    public static final class Params {
        public String contentText;
        public View.OnClickListener confirmClickListener;
        public String confirmText;
    }
}
