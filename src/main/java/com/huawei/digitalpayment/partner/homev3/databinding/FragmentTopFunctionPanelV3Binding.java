/*
 * Plain view binding with no data-binding state, holding a FrameLayout root and the RecyclerView
 * inside it. getRoot hands back the frame layout given to the constructor.
 */
package com.huawei.digitalpayment.partner.homev3.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentTopFunctionPanelV3Binding implements ViewBinding {
    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final RecyclerView recycler;

    public FragmentTopFunctionPanelV3Binding(@NonNull FrameLayout rootLayout
            , @NonNull RecyclerView recycler
     ) {
        this.rootLayout = rootLayout;
        this.recycler = recycler;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
