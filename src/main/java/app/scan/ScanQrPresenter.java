/*
 * Presenter that passes its ScanQrView to the SubscriptionHolder constructor and adds no
 * behaviour.
 */
package app.scan;

import app.subscription.SubscriptionHolder;

public final class ScanQrPresenter extends SubscriptionHolder {

    public ScanQrPresenter(ScanQrView scanQrView) {
        super(scanQrView);
    }
}
