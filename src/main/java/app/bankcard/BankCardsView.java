package app.bankcard;

import app.mvp.BaseView;
import com.huawei.baselibs2.bean.BankCardBean;

import java.util.ArrayList;

/**
 * View interface for bank cards list flow.
 */
public interface BankCardsView extends BaseView
{
    /**
     * bankCards is null when loading failed.
     */
    void showBankCards(ArrayList<BankCardBean> bankCards);

    void onAuthSensitiveSuccess();

    void onBasicConfigLoaded();
}
