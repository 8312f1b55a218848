/*
 * Presenter for an ActionView that adds no members to its base class.
 */
package action;

import app.subscription.SubscriptionHolder;

public final class ActionPresenter extends SubscriptionHolder {

    public ActionPresenter(ActionView source) {
        super(source);
    }
}
