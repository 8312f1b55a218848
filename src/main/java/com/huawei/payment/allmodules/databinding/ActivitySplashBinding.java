/*
 * Abstract data-binding base that exposes a skip button, an image and the root relative layout as
 * final fields for subclasses and callers.
 */
package com.huawei.payment.allmodules.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySplashBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnSkip;

    @NonNull
    public final ImageView ivSplash;

    @NonNull
    public final RelativeLayout rootLayout;

    public ActivitySplashBinding(Object _bindingComponent, View _root, TextView btnSkip, ImageView ivSplash,
            RelativeLayout rootLayout) {
        // The 0 passed to ViewDataBinding is its count of observable fields, so this binding
        // tracks no live data.
        super(_bindingComponent, _root, 0);
        this.btnSkip = btnSkip;
        this.ivSplash = ivSplash;
        this.rootLayout = rootLayout;
    }
}
