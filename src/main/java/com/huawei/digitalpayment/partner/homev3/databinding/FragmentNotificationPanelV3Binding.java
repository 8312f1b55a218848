/*
 * Groups the notification panel's views: a FrameLayout root, top and bottom LinearLayoutCompat
 * panels, and a RecyclerView for the notifications. The caller supplies all four through the
 * constructor, so no lookup or id check happens here. getRoot returns the FrameLayout.
 */
package com.huawei.digitalpayment.partner.homev3.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentNotificationPanelV3Binding implements ViewBinding {
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final LinearLayoutCompat topPanel;
    @NonNull
    public final LinearLayoutCompat bottomPanel;
    @NonNull
    public final RecyclerView notificationList;

    public FragmentNotificationPanelV3Binding(@NonNull FrameLayout rootView,
                                               @NonNull  LinearLayoutCompat topPanel, @NonNull LinearLayoutCompat bottomPanel,
                                               @NonNull  RecyclerView notificationList) {
        this.rootLayout = rootView;
        this.topPanel = topPanel;
        this.bottomPanel = bottomPanel;
        this.notificationList = notificationList;
    }

    @Override
    public @NonNull View getRoot() {
        return rootLayout;
    }

}
