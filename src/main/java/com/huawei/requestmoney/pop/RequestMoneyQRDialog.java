/*
 * Shows a dialog pinned to the bottom of the screen, spanning its full width, with its layout
 * inflated through data binding. onCreateView inflates the binding and returns its root. onStart
 * sets the window's gravity, size and animation each time the dialog starts. onViewCreated adds
 * the status bar height to the top padding of the parent container and attaches a click listener
 * to that parent.
 */
package com.huawei.requestmoney.pop;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.BarUtils;
import com.huawei.baselibs2.base.BaseDialog;
import com.huawei.requestmoney.R;
import com.huawei.requestmoney.databinding.RequestMoneyQrPopBinding;

import app.click2.ViewClickListener;

import logging.Logger2;

public class RequestMoneyQRDialog extends BaseDialog {
    @Override
    public int getLayoutId() {
        return R.layout.request_money_qr_pop;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to the container; only the root view is kept.
        RequestMoneyQrPopBinding binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // Window setup is skipped when no dialog or window exists yet.
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setGravity(Gravity.BOTTOM);
                // Full screen width, with the height fitted to the content.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                window.setWindowAnimations(R.style.BottomAnimation);
                dialog.setCanceledOnTouchOutside(true);
                dialog.setCancelable(true);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Requires the view to already sit in a ViewGroup parent at this point.
        ViewGroup parent = (ViewGroup) view.getParent();
        // Adds the status bar height to the existing top padding and leaves the other sides
        // unchanged.
        parent.setPadding(parent.getPaddingLeft(), parent.getPaddingTop()+ BarUtils.getStatusBarHeight(), parent.getPaddingRight(), parent.getPaddingBottom());
        // Clicks on the parent area go to a listener built with this dialog and index 22.
        parent.setOnClickListener(new ViewClickListener(this, 22));
        Logger2.debug(null, 213.0F);
    }
}
