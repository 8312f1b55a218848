/*
 * Presenter that hands its RemittanceView to SubscriptionHolder, where the callbacks read it back
 * as source.
 */
package app.remittance;

import app.subscription.SubscriptionHolder;

public final class RemittancePresenter extends SubscriptionHolder {

    public RemittancePresenter(RemittanceView remittanceView) {
        super(remittanceView);
    }
}
