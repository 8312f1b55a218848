/*
 * Binds a shop-list screen: a RecyclerView inside a swipe-to-refresh layout, an empty-state linear
 * layout and the linear-layout root, each stored once by the constructor.
 */
package com.huawei.payment.allmodules.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentManageMyShopBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * rootView and emptyLayout are both LinearLayouts, so swapping those two constructor arguments
     * compiles but exchanges the views.
     */
    @NonNull
    public final LinearLayout emptyLayout;

    @NonNull
    public final RecyclerView shopList;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    public FragmentManageMyShopBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout emptyLayout,
            @NonNull RecyclerView shopList, @NonNull SwipeRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.emptyLayout = emptyLayout;
        this.shopList = shopList;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
