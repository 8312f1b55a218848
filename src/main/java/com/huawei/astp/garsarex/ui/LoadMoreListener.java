package com.huawei.astp.garsarex.ui;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.huawei.payment.ui.notification.system.NotificationRecordsActivity;

import notification.NotificationPresenter;

/**
 * The notification records' load-more: asks the page after the records received since the last
 * refresh, to be appended (isLoadingMore), without the refresh spinner.
 */
public final class LoadMoreListener implements OnLoadMoreListener {
    public final NotificationRecordsActivity activity;

    public LoadMoreListener(NotificationRecordsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoadMore() {
        activity.isLoadingMore = true;
        ((NotificationPresenter) activity.presenter).requestNotifications(activity.pushType, null, null,
                activity.loadedCount, true);
    }
}
