/*
 * Shows a dialog anchored to the bottom of the screen with three buttons. Two of them start
 * picture selection through PhotoPicker, and the third closes the dialog. Both picker buttons get
 * what they need by casting the public callback field to PicSelectHolder, which supplies the
 * fragment with its activity and picture callback, the request type, and the dialog to dismiss. So
 * callback must be set to a PicSelectHolder before either button is tapped. The cancel button
 * dismisses this dialog itself after a short delay.
 */
package com.huawei.ethiopia.login.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import photo.PhotoPicker;

import com.blankj.utilcode.util.ThreadUtils;
import com.huawei.baselibs2.base.BaseDialog;
import com.huawei.ethiopia.login.R;
import com.huawei.ethiopia.login.fragment.FillOutInformationFourthStepFragment;

import fillout.FillOutCallback;
import fillout.PicSelectHolder;

public class PicSelectDialog extends BaseDialog {

    public PicSelectCallback callback;

    @Override
    public final int getLayoutId() {
        return R.layout.pic_select_dialog_layout;
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setGravity(Gravity.BOTTOM);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                window.setBackgroundDrawableResource(android.R.color.transparent);
                window.setWindowAnimations(R.style.BottomAnimation);
                dialog.setCanceledOnTouchOutside(true);
                dialog.setCancelable(true);
            }
        }
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView btn_take_photo = view.findViewById(R.id.tv_take_photo);
        TextView btn_choose_album = view.findViewById(R.id.tv_choose_album);
        TextView btn_cancle = view.findViewById(R.id.btn_cancle);
        btn_take_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null callback fails here with NullPointerException on the field read below,
                // and a callback of any other type fails the cast.
                PicSelectHolder holder = (PicSelectHolder) callback;
                FillOutInformationFourthStepFragment fragment = holder.fragment;
                FragmentActivity activity = fragment.requireActivity();
                FillOutCallback pictureCallback = fragment.pictureCallback;
                // Passes 1 as the first argument, while the album handler below passes 2; that is
                // the only difference between the two handlers.
                PhotoPicker.selectPicture(1, holder.requestType, activity, pictureCallback);
                holder.dialog.dismiss();
            }
        });
        btn_choose_album.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PicSelectHolder holder = (PicSelectHolder) callback;
                FillOutInformationFourthStepFragment fragment = holder.fragment;
                FragmentActivity activity = fragment.requireActivity();
                FillOutCallback pictureCallback = fragment.pictureCallback;
                PhotoPicker.selectPicture(2, holder.requestType, activity, pictureCallback);
                holder.dialog.dismiss();
            }
        });
        btn_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ThreadUtils.runOnUiThreadDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Looked up when the delayed task runs, 50 ms after the tap, because the
                        // dialog may already be gone by then.
                        Dialog dialog = getDialog();
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                }, 50L);
            }
        });
    }

    public interface PicSelectCallback {
    }
}
