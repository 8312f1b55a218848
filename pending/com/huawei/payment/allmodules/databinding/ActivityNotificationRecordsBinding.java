/*
 * Gathers the views of one layout into typed non-null fields: a root and an inner LinearLayout, a
 * nested title bar binding, a RecyclerView and a SwipeRefreshLayout. The constructor stores what
 * it is handed without any lookup or check, and getRoot returns the root.
 */
package com.huawei.payment.allmodules.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityNotificationRecordsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final NotificationTitleBarBinding titleBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * The two LinearLayout parameters share a type, so swapping them would compile but make
     * getRoot return the inner layout.
     */
    public ActivityNotificationRecordsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentLayout, @NonNull NotificationTitleBarBinding titleBar, @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefresh) {
        this.rootLayout = rootView;
        this.contentLayout = contentLayout;
        this.titleBar = titleBar;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
