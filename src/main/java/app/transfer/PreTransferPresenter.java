/*
 * Source for PreTransferCallback and TransferCallback, both of which cast it to PreTransferView.
 */
package app.transfer;

import app.subscription.SubscriptionHolder;

public final class PreTransferPresenter extends SubscriptionHolder {
    public PreTransferPresenter(PreTransferView view) {
        super(view);
    }
}
