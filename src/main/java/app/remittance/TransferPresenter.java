/*
 * Presenter that holds a TransferView through SubscriptionHolder for transfer requests.
 */
package app.remittance;

import app.subscription.SubscriptionHolder;

public final class TransferPresenter extends SubscriptionHolder {
    public TransferPresenter(TransferView transferView) {
        super(transferView);
    }
}
