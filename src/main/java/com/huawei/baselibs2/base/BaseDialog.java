/*
 * Provides a base for dialog fragments. A subclass supplies a layout id, which onCreateView
 * inflates. onStart centres the window at 90% of the display width, gives it a transparent
 * background and turns off cancelling. A public showing flag makes show do nothing while the
 * dialog is up, and dismiss clears that flag. Subclasses annotated with BindEventBus are
 * registered with the default EventBus in onCreate and unregistered in onDestroy.
 */
package com.huawei.baselibs2.base;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;

import annotation.BindEventBus;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseDialog extends AppCompatDialogFragment {
    /**
     * Set true only after super.show returns and set false only after the dismiss call returns;
     * show returns without acting while it is true.
     */
    public boolean showing;

    public abstract int getLayoutId();

    @Override
    public void dismiss() {
        try {
            // The state-loss variant lets dismissing proceed after the host has saved its state.
            // If anything here throws, showing stays true.
            super.dismissAllowingStateLoss();
            this.showing = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getClass is the runtime subclass, so the annotation is checked on the concrete dialog.
        // onDestroy repeats the same check, so each register has a matching unregister.
        if (getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        // A layout id of 0 means none was given, and inflation is refused with a
        // NullPointerException.
        if (getLayoutId() != 0) {
            return layoutInflater.inflate(getLayoutId(), viewGroup, false);
        }
        throw new NullPointerException("please set legitimate Id");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setGravity(Gravity.CENTER);
                Display defaultDisplay = window.getWindowManager().getDefaultDisplay();
                Point point = new Point();
                defaultDisplay.getSize(point);
                // Width is 90% of the display and height wraps its content. For example, 1080
                // px wide gives 972.
                window.setLayout((point.x * 9) / 10, ViewGroup.LayoutParams.WRAP_CONTENT);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // With both flags off, neither a tap outside nor the back key closes the dialog.
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(false);
            }
        }
    }

    /**
     * Width in pixels of the display the window is on.
     */
    public int getWidth(Window window) {
        Point point = new Point();
        window.getWindowManager().getDefaultDisplay().getSize(point);
        return point.x;
    }

    @Override
    public void show(@NonNull FragmentManager fragmentManager, String tag) {
        try {
            if (!this.showing) {
                // super.show commits a fragment transaction. If it throws, for example after the
                // host's state is saved, showing is not set and a later call can try again.
                super.show(fragmentManager, tag);
                this.showing = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
