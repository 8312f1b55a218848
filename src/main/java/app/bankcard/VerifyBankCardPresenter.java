/*
 * Holds the VerifyBankCardView that the verify and config callbacks reach.
 */
package app.bankcard;

import app.subscription.SubscriptionHolder;

public final class VerifyBankCardPresenter extends SubscriptionHolder
{
    public VerifyBankCardPresenter(VerifyBankCardView view)
    {
        super(view);
    }


}
