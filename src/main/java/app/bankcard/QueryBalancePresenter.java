package app.bankcard;

import app.subscription.SubscriptionHolder;

/**
 * Holds the QueryBalanceView that QueryBalanceCallback writes results to.
 */
public final class QueryBalancePresenter extends SubscriptionHolder
{
    public QueryBalancePresenter(QueryBalanceView view)
    {
        super(view);
    }
}
