package delegate;

import app.mvp.BaseView;

/**
 * The notification menu screen as its presenter sees it.
 */
public interface NotificationMenuView extends BaseView {
    /**
     * Called when a refresh of the menu has finished.
     */
    void onRefreshDone();
}
