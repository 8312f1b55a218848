/*
 * Holds a ConstraintLayout root with a ViewPager and two TextViews, fixed at construction.
 */
package com.huawei.payment.allmodules.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

public final class ActivityGuideBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ViewPager pager;

    @NonNull
    public final TextView nextText;

    @NonNull
    public final TextView skipText;

    /**
     * The two TextViews come first as skip then next, while the fields declare next before skip.
     * Swapping them still compiles and binds each field to the other view.
     */
    public ActivityGuideBinding(@NonNull ConstraintLayout root, @NonNull TextView skipText,
            @NonNull TextView nextText, @NonNull ViewPager pager) {
        this.rootLayout = root;
        this.skipText = skipText;
        this.nextText = nextText;
        this.pager = pager;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
