package app.bankcard;

import app.mvp.BaseView;
import com.huawei.baselibs2.http.response.QueryBalanceResp;

/**
 * View interface for query balance process.
 */
public interface QueryBalanceView extends BaseView
{
    /**
     * resp is null when the balance request failed.
     */
    void showBalance(QueryBalanceResp resp);
}
