/*
 * Loads the user's bank cards and hands them to its BankCardsView; the auth-sensitive and
 * basic-config callbacks in this package reach that same view through the presenter's source.
 */
package app.bankcard;

import app.mvp.BaseView;
import app.subscription.SubscriptionHolder;
import com.huawei.payment.http.response.BankCardsResp;
import network.ApiServiceClient;
import network.BaseObserver;

/**
 * Presenter for bank cards list and auth flow.
 */
public final class BankCardsPresenter extends SubscriptionHolder
{
    public BankCardsPresenter(BankCardsView view)
    {
        super(view);
    }

    /**
     * Subscribes the bank-cards request through SubscriptionHolder, with an inline observer that
     * forwards the result to the view.
     */
    public void loadBankCards()
    {
        subscribeTo(ApiServiceClient.create().getBankCards(), new BaseObserver((BaseView) source, false)
        {
            @Override
            public void showResult(Object o)
            {
                BankCardsResp resp = (BankCardsResp) o;
                ((BankCardsView) BankCardsPresenter.this.source).showBankCards(resp.getBankCards());
            }

            // Failure is reported as showBankCards(null), so the view must treat a null list as
            // the error case, not as an empty one.
            @Override
            public void showError(String msg)
            {
                ((BankCardsView) BankCardsPresenter.this.source).showBankCards(null);
            }
        });
    }
}
