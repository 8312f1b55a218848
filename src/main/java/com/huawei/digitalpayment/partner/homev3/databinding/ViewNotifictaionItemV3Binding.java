package com.huawei.digitalpayment.partner.homev3.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of one notification row (view_notifictaion_item_v3), made by hand by
 * NotificationV3Fragment's adapter: the ConstraintLayout root (passed twice, as root and as the
 * row's own view; nothing reads the second), its icon, date, title and the divider under it.
 */
public final class ViewNotifictaionItemV3Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View viewLine;

    public ViewNotifictaionItemV3Binding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clNotificationItem,
                                         @NonNull ImageView ivIcon, @NonNull TextView tvDate, @NonNull TextView tvTitle,
                                         @NonNull View viewLine) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvDate = tvDate;
        this.tvTitle = tvTitle;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
