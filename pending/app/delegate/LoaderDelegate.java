package app.delegate;

import app.subscription.SubscriptionHolder;

/**
 * Adds nothing of its own; it only passes the subscription to SubscriptionHolder.
 */
public final class LoaderDelegate extends SubscriptionHolder {
    public LoaderDelegate(Subscription subscription) {
        super(subscription);
    }
}
