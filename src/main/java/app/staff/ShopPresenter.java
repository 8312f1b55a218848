/*
 * Presenter that only binds a ShopView; shop responses reach it through ShopActionObserver and
 * ShopDetailObserver.
 */
package app.staff;

import app.subscription.SubscriptionHolder;

public final class ShopPresenter extends SubscriptionHolder {

    public ShopPresenter(ShopView baseView) {
        super(baseView);
    }
}
