/*
 * Fetches one page of app notifications and hands each record's data to the NotificationCallback
 * view. requestNotifications builds the request and subscribes to the API call through
 * SubscriptionHolder. The observer calls onNotificationsLoaded on success and on error, so the
 * view gets one call either way.
 */
package notification;

import network.ApiServiceClient;
import network.BaseObserver;

import android.text.TextUtils;

import com.huawei.baselibs2.http.response.AppNotificationResp;
import com.huawei.baselibs2.http.resquest.AppNotificationRequest;

import java.util.ArrayList;

import app.mvp.BaseView;
import app.subscription.SubscriptionHolder;

public final class NotificationPresenter extends SubscriptionHolder {

    public NotificationPresenter(NotificationCallback source) {
        super(source);
    }

    public final void requestNotifications(String lastRecordId, String startDate, String endDate, int requestId, boolean filterChanged) {
        // The date range is sent only when both dates are non-empty. In both cases the page size
        // is 10.
        final AppNotificationRequest request = TextUtils.isEmpty(startDate) || TextUtils.isEmpty(endDate) ?
                new AppNotificationRequest(lastRecordId, requestId, 10) :
                new AppNotificationRequest(lastRecordId, requestId, 10, startDate, endDate);
        this.subscribeTo(ApiServiceClient.create().queryAppNotificationList(request), new BaseObserver<AppNotificationResp>((BaseView) source, !filterChanged) {
            @Override
            public void showResult(AppNotificationResp data) {
                ArrayList temp = new ArrayList<>();
                // A null response or a null record list yields an empty list. Otherwise each
                // record's data is added in response order.
                if (data != null && data.getRecords() != null) {
                    for (final AppNotificationResp.RecordsBean value : data.getRecords()) {
                        temp.add(value.getData());
                    }
                }
                ((NotificationCallback) source).onNotificationsLoaded(temp);
            }

            @Override
            public void showError(String message) {
                ((NotificationCallback) source).onNotificationsLoaded(new ArrayList<>());
            }
        });
    }

}
