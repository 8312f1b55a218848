/*
 * Binds a staff-list screen: an add button, header and footer linear layouts, and a RecyclerView
 * inside a swipe-to-refresh layout, all under a linear-layout root and stored once by the
 * constructor.
 */
package com.huawei.payment.allmodules.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentManageMyStaffBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final Button addStaffButton;

    /**
     * rootView, headerLayout and footerLayout share the LinearLayout type, so the constructor's
     * argument order is the only thing telling them apart.
     */
    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final RecyclerView staffList;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    public FragmentManageMyStaffBinding(@NonNull LinearLayout rootView, @NonNull Button addStaffButton,
            @NonNull LinearLayout headerLayout, @NonNull LinearLayout footerLayout, @NonNull RecyclerView staffList,
            @NonNull SwipeRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.addStaffButton = addStaffButton;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.staffList = staffList;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the linear-layout root given to the constructor.
        return rootView;
    }
}
