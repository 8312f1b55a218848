package app.observers;

import android.view.View;

import app.route.Router;

/**
 * The bell of the fuel merchant home's header: opens the notification menu.
 */
public final class NotificationMenuClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        Router.route(null, "/partner/notificationMenu", null, null);
    }
}
