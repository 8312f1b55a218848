package ui.click;

import app.subscription.SubscriptionHolder;

/**
 * Holds the request subscriptions of a CashInConfirmView; both cash-in observers cast its source
 * to that view.
 */
public final class CashInConfirmPresenter extends SubscriptionHolder {
    public CashInConfirmPresenter(CashInConfirmView view) {
        super(view);
    }
}
