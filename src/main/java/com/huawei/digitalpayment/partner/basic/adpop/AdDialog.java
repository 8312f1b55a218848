/*
 * Advertisement dialog. The caller sets adParams before the view is created. onViewCreated then
 * sizes the image from the optional width and height, wires the click handlers, loads the image
 * URL with Glide and starts a Timer that dismisses the dialog after the configured seconds.
 * dismiss is overridden so a pending timer is cancelled whenever the dialog closes.
 */
package com.huawei.digitalpayment.partner.basic.adpop;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.huawei.baselibs2.base.BaseDialog;
import com.huawei.digitalpayment.partner.basic.R;

import logging.Logger2;

import dispatch.ClickDispatcher;

import java.util.Timer;
import java.util.TimerTask;

import app.dispatch2.DispatchClickListener;

public class AdDialog extends BaseDialog {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Must be assigned before onViewCreated runs; if it is still null there, the dialog dismisses
     * itself at once.
     */
    public AdParams adParams;
    public Timer timer;

    @Override
    public final int getLayoutId() {
        return R.layout.basic_layout_ad_dialog;
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (adParams == null) {
            dismiss();
            return;
        }
        ImageView ivAdvertisement = view.findViewById(R.id.iv_advertisement);
        ImageView ivClose = view.findViewById(R.id.iv_close);
        // Both sizes must be non-empty to override the layout. They are parsed as integers, so a
        // non-numeric value throws NumberFormatException, and each passes through Logger2.dpToPx
        // before use.
        if (!TextUtils.isEmpty(adParams.getHeight()) && !TextUtils.isEmpty(adParams.getWidth())) {
            int width = Integer.parseInt(adParams.getWidth());
            width = Logger2.dpToPx(getActivity(), width);
            int height = Integer.parseInt(adParams.getHeight());
            height = Logger2.dpToPx(getActivity(), height);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, height);
            ivAdvertisement.setLayoutParams(layoutParams);
            ivAdvertisement.setMaxHeight(0);
            ivAdvertisement.setScaleType(ImageView.ScaleType.FIT_XY);
        }
        ivAdvertisement.setOnClickListener(new ClickDispatcher(this, 18));
        // Closes the dialog automatically after the configured display time.
        timer = new Timer();
        // The delay is in milliseconds, so a getShowSeconds of 5 gives 5000.
        timer.schedule(new TimerTask() {
            @Override
            public final void run() {
                dismiss();
            }
        }, adParams.getShowSeconds() * 1000);
        // The close view may be absent from the layout, so it is wired only when found.
        if (ivClose != null) {
            ivClose.setOnClickListener(new DispatchClickListener(this, 6));
        }

        Glide.with(getActivity()).load(adParams.getImgUrl()).into(ivAdvertisement);
    }

    @Override
    public final void dismiss() {
        super.dismiss();
        // Timer is null if onViewCreated returned early, hence the check; cancelling it stops a
        // pending auto-close after a manual close.
        if (timer != null) {
            timer.cancel();
        }
    }
}
