/*
 * Presenter for an SmsView; SmsCallback reads its source to report sends.
 */
package login;

import app.subscription.SubscriptionHolder;

public final class SmsPresenter extends SubscriptionHolder {

    public SmsPresenter(SmsView source) { super(source); }
}
