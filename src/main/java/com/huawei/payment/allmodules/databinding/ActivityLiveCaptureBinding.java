package com.huawei.payment.allmodules.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.allmodules.ui.registercustomer.view.CustomerDetectView;

/**
 * View holder for the live-capture screen. It exposes one CustomerDetectView below a LinearLayout
 * root.
 */
public final class ActivityLiveCaptureBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final CustomerDetectView detectView;

    public ActivityLiveCaptureBinding(@NonNull LinearLayout root,
            @NonNull CustomerDetectView detectView) {
        this.rootLayout = root;
        this.detectView = detectView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
