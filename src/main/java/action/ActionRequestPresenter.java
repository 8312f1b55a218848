/*
 * Presenter for an ActionResultView; ActionCallback reads its source to report outcomes.
 */
package action;

import app.subscription.SubscriptionHolder;

public final class ActionRequestPresenter extends SubscriptionHolder {

    public ActionRequestPresenter(ActionResultView source) {
        super(source);
    }
}
