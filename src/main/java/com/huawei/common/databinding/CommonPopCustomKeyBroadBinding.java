/*
 * Holds a LinearLayout root together with an ImageView and a RecyclerView, all received through
 * the constructor, and getRoot hands back the root. The views are not looked up here: callers find
 * all three and pass them in, and the final fields keep them for the binding's lifetime.
 */
package com.huawei.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class CommonPopCustomKeyBroadBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final RecyclerView recyclerView;

    public CommonPopCustomKeyBroadBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconView,
                                          @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
