/*
 * Presenter that holds subscriptions for a VersionView; it adds nothing to SubscriptionHolder.
 */
package app.settings;

import app.subscription.SubscriptionHolder;

/**
 * 应用版本管理Presenter
 */
public final class VersionPresenter<T extends VersionView> extends SubscriptionHolder {
    public VersionPresenter(T v) {
        super(v);
    }

}
