/*
 * Bottom dialog offering take-photo and choose-album actions, plus a choose-PDF action when
 * showPdf is set, each forwarded to the OnPicSelectListener. The listener field must be assigned
 * before any of these taps, since each click calls it directly. Cancel instead schedules a
 * KeyboardOrCloseRunnable on the UI thread after 50 ms.
 */
package com.huawei.baselibs2.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import app.listeners.KeyboardOrCloseRunnable;

import app.callback.SafeClickListener;

import com.blankj.utilcode.util.ThreadUtils;
import com.huawei.baselibs2.R;
import com.huawei.baselibs2.base.BaseDialog;

public class PicSelectDialog extends BaseDialog {

    public OnPicSelectListener listener;

    /**
     * Read only in onViewCreated, so changing it once the view exists does not change the shown
     * options.
     */
    public boolean showPdf;

    public PicSelectDialog() {
    }

    /**
     * The argument is ignored; this constructor only turns on the PDF option.
     */
    public PicSelectDialog(int i) {
        showPdf = true;
    }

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
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                window.setBackgroundDrawableResource(android.R.color.transparent);
                window.setWindowAnimations(R.style.BottomAnimation);
                dialog.setCanceledOnTouchOutside(true);
                dialog.setCancelable(true);
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        TextView takePhoto = view.findViewById(R.id.tv_take_photo);
        TextView chooseAlbum = view.findViewById(R.id.tv_choose_album);
        View view5 = view.findViewById(R.id.view5);
        TextView choosePdf = view.findViewById(R.id.tv_choose_pdf);
        TextView cancel = view.findViewById(R.id.btn_cancle);

        takePhoto.setOnClickListener(new SafeClickListener() {
            @Override
            public final void onSafeClick(View v) {
                listener.takePhoto();
            }
        });

        chooseAlbum.setOnClickListener(new SafeClickListener() {
            @Override
            public final void onSafeClick(View v) {
                listener.chooseAlbum();
            }
        });

        // Only when showPdf is true are view5 and the PDF option made visible and the PDF click
        // wired; otherwise they keep the visibility the layout gives them.
        if (showPdf) {
            view5.setVisibility(View.VISIBLE);
            choosePdf.setVisibility(View.VISIBLE);
            choosePdf.setOnClickListener(new SafeClickListener() {
                @Override
                public final void onSafeClick(View v) {
                    listener.choosePdf();
                }
            });
        }
        cancel.setOnClickListener(new SafeClickListener() {
            @Override
            public final void onSafeClick(View v) {
                ThreadUtils.runOnUiThreadDelayed(
                        new KeyboardOrCloseRunnable(PicSelectDialog.this, 4), 50L);
            }
        });
    }

    /**
     * Receives the picked action; choosePdf is reachable only when showPdf was true as the view
     * was created.
     */
    public interface OnPicSelectListener {

        void takePhoto();

        void chooseAlbum();

        void choosePdf();

    }

}
