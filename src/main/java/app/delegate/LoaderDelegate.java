/*
 * SubscriptionHolder for a NotificationMenuView, passed unchanged to the superclass constructor.
 */
package app.delegate;

import app.subscription.SubscriptionHolder;
import delegate.NotificationMenuView;

public final class LoaderDelegate extends SubscriptionHolder {
    public LoaderDelegate(NotificationMenuView subscription) {
        super(subscription);
    }
}
