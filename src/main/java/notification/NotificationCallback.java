/*
 * View callback that receives a loaded list of notification entries, extending BaseView.
 */
package notification;

import java.util.ArrayList;

import app.mvp.BaseView;

public interface NotificationCallback extends BaseView {
    void onNotificationsLoaded(ArrayList beans);
}
