/*
 * Source for PreTransferAltCallback and TransferAltCallback, both of which cast it to
 * TransferAltView.
 */
package app.transfer;

import app.subscription.SubscriptionHolder;

public final class TransferAltPresenter extends SubscriptionHolder {
    public TransferAltPresenter(TransferAltView view) {
        super(view);
    }
}
