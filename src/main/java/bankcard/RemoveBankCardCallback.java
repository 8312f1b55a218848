package bankcard;

import com.huawei.allmodules.ui.main.wallet.MyWalletFragment;
import com.huawei.payment.http.response.BasicConfigResp;

import app.bankcard.BankCardsPresenter;
import app.mvp.BaseView;
import network.BaseObserver;

/**
 * The answer to the wallet's card removal (v1/unlinkBankcard): the wallet reloads its cards and
 * says the card is gone. A refusal reaches the view through handleResponse, as for the other
 * bank-card calls.
 */
public final class RemoveBankCardCallback extends BaseObserver {
    public final BankCardsPresenter presenter;

    public RemoveBankCardCallback(BankCardsPresenter presenter, BaseView view) {
        super(view, true);
        this.presenter = presenter;
    }

    @Override
    public void showResult(Object result) {
        BasicConfigResp resp = (BasicConfigResp) result;
        ((MyWalletFragment) presenter.source).onRemoveBankCardSuccess();
    }

    @Override
    public void showError(String msg) {
    }
}
