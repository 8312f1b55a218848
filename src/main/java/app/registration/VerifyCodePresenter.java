/*
 * Passes its VerifyCodeView to SubscriptionHolder; BaseRespCallback and VerifyCodeCallback cast
 * the source back to it.
 */
package app.registration;

import app.subscription.SubscriptionHolder;

public final class VerifyCodePresenter extends SubscriptionHolder {
    public VerifyCodePresenter(VerifyCodeView view) {
        super(view);
    }
}
