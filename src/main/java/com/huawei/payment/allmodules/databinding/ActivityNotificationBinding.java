/*
 * Holds four LinearLayout entries and their LinearLayout root, filled entirely through the public
 * constructor. This class has no inflate or bind, so the caller must locate every view before
 * constructing it.
 */
package com.huawei.payment.allmodules.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Views of the notification menu; NotificationActivity finds them and builds this holder itself.
 */
public final class ActivityNotificationBinding implements ViewBinding {
    /**
     * Private, unlike the entry fields, so outside code reaches the root only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llCommerceMessage;

    @NonNull
    public final LinearLayout llPromotionNews;

    @NonNull
    public final LinearLayout llSystemInformation;

    @NonNull
    public final LinearLayout llTransactionMessage;

    public ActivityNotificationBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llCommerceMessage,
            @NonNull LinearLayout llPromotionNews, @NonNull LinearLayout llSystemInformation,
            @NonNull LinearLayout llTransactionMessage) {
        this.rootView = rootView;
        this.llCommerceMessage = llCommerceMessage;
        this.llPromotionNews = llPromotionNews;
        this.llSystemInformation = llSystemInformation;
        this.llTransactionMessage = llTransactionMessage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
