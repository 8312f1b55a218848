package app.bankcard;

import app.mvp.BaseView;
import com.huawei.baselibs2.http.response.VerifyBankAccountResp;

/**
 * View interface for verify bank card page.
 */
public interface VerifyBankCardView extends BaseView
{

    void showVerifyResult( VerifyBankAccountResp resp);

    /**
     * Called with no data; the config response is not passed on.
     */
    void onConfigLoaded();
}
