/*
 * Moves money from the account balance to a bank card. On start it queries the balance, shows it
 * and keeps it for transferAll. onViewClick sends a pre-withdraw request with the typed amount and
 * the card id. A PreTransferResp handed to onPreTransferResult opens a CheckOutFragment, whose PIN
 * callback sends the withdrawal. onTransferResult then closes the sheet and opens the shared
 * success route. The card id and account number come from ARouter extras injected in initView.
 */
package com.huawei.allmodules.ui.bankaccount;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.bankcard.QueryBalanceCallback;
import app.bankcard.QueryBalancePresenter;
import app.bankcard.QueryBalanceView;
import app.keys.KeyUtils;
import app.mvp.BaseView;
import app.subscription.SubscriptionHolder;
import app.transfer.ClickDispatcher;
import app.transfer.PreTransferAltCallback;
import app.transfer.TransferAltCallback;
import app.transfer.TransferAltPresenter;
import app.transfer.TransferAltView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.BarUtils;
import com.huawei.allmodules.widget.CheckOutFragment;
import com.huawei.allmodules.widget.InputItemEditText;
import com.huawei.payment.http.response.PreTransferResp;
import com.huawei.baselibs2.http.response.QueryBalanceResp;
import com.huawei.baselibs2.http.response.TransferResp;
import com.huawei.baselibs2.mvp.BaseMvpActivity;
import com.huawei.payment.allmodules.R;
import com.huawei.payment.allmodules.databinding.ActivityWithdrawBinding;
import com.huawei.payment.allmodules.databinding.LayoutBankCardBinding;

import pin.PinKeyManager;
import config.AppConfig;
import com.alibaba.android.arouter.launcher.ARouter;
import network.ApiServiceClient;

import java.util.HashMap;

// 转出到银行卡
@Route(path = "/partner/bankWithdraw")
public class WithdrawActivity extends BaseMvpActivity implements TransferAltView, QueryBalanceView {
    /**
     * Request code given to the back icon's ClickDispatcher.
     */
    private static final int DEFAULT_REQUEST_CODE = 0;
    /**
     * Sheet opened by onPreTransferResult. onTransferResult dismisses it, so a non-null transfer
     * result must not arrive before a sheet exists.
     */
    public CheckOutFragment checkOutFragment;
    /**
     * Raw amount string from the last balance reply. It is null until showBalance runs, and
     * transferAll copies it unchanged.
     */
    public String balanceAmount;

    /**
     * Sent as bankCardId in both the pre-withdraw and the withdraw request. It is null if the
     * launch intent did not carry it.
     */
    @Autowired(name = "bankCardId")
    public String bankCardId;

    /**
     * Shown in both number fields of the card layout and never sent to the server.
     */
    @Autowired(name = "accountNumber")
    public String accountNumber;

    /**
     * Set by createBodyBinding. initView dereferences it, so the binding must be created first.
     */
    public ActivityWithdrawBinding binding;
    public Dialog loadingDialog;

    @Override
    public final void initData() {}

    @Override
    public final ViewBinding createBodyBinding() {
        // Required children are looked up in order, and id always holds the one just tried. When a
        // lookup fails, the exception below names exactly that missing view.
        View view = getLayoutInflater().inflate(R.layout.activity_withdraw, null, false);
        int id = R.id.back;
        ImageView backView = ViewBindings.findChildViewById(view, id);
        if (backView != null) {
            id = R.id.balance;
            TextView balanceView = ViewBindings.findChildViewById(view, id);
            if (balanceView != null) {
                id = R.id.btn_confirm;
                if ((Button) ViewBindings.findChildViewById(view, id) != null) {
                    id = R.id.edit_amount;
                    InputItemEditText amountInput = ViewBindings.findChildViewById(view, id);
                    if (amountInput != null) {
                        id = R.id.layout_bank_card;
                        View bankCardView = ViewBindings.findChildViewById(view, id);
                        if (bankCardView != null) {
                            LayoutBankCardBinding bankCardBinding = LayoutBankCardBinding.bind(bankCardView);
                            id = R.id.toolbar;
                            Toolbar toolbar = ViewBindings.findChildViewById(view, id);
                            if (toolbar != null) {
                                id = R.id.tv_enter_amount;
                                if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                                    id = R.id.tv_toolbar_title;
                                    if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                                        return binding = new ActivityWithdrawBinding((LinearLayout) view, backView,
                                                balanceView, amountInput, bankCardBinding, toolbar);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final boolean showToolbar() {
        return false;
    }

    @Override
    public final SubscriptionHolder createPresenter() {
        return new TransferAltPresenter(this);
    }

    @Override
    public final void initView() {
        super.initView();
        setTitle(getString(R.string.app_transfer_to_bank_card));
        // inject must run before the accountNumber reads below, or the card fields would be filled
        // from a still-null value.
        ARouter.getInstance().inject(this);
        BarUtils.transparentStatusBar(getWindow());
        BarUtils.addMarginTopEqualStatusBarHeight(binding.toolbar);

        View loadingView = LayoutInflater.from(this).inflate(R.layout.layout_loading_circle, null);
        loadingDialog = new Dialog(this, R.style.LoadingDialogStyle);
        loadingDialog.setContentView(loadingView);
        // Back press and outside touches cannot cancel this dialog, so it stays up until
        // showMessage dismisses it.
        loadingDialog.setCancelable(false);
        loadingDialog.setCanceledOnTouchOutside(false);

        binding.backIcon.setOnClickListener(new ClickDispatcher(this, DEFAULT_REQUEST_CODE));
        binding.amountInput.setCurrency(AppConfig.instance.getCurrency());
        binding.bankCardBinding.tvBankAccountNum.setText(accountNumber);
        binding.bankCardBinding.tvCardNumber.setText(accountNumber);
        binding.bankCardBinding.remove.setVisibility(View.GONE);

        // The balance query uses its own QueryBalancePresenter, built with this activity as its
        // view and separate from the transfer presenter.
        QueryBalancePresenter queryBalancePresenter = new QueryBalancePresenter(this);
        queryBalancePresenter.subscribeTo(ApiServiceClient.create().queryBalance(),
                new QueryBalanceCallback(queryBalancePresenter, (BaseView) queryBalancePresenter.source));
    }

    @Override
    public final void showBalance(QueryBalanceResp balance) {
        // Keeps the raw amount for transferAll and shows it formatted into the app_balance string.
        balanceAmount = balance.getAmount();
        binding.titleText.setText(KeyUtils.formatLocalized(getString(R.string.app_balance), balanceAmount));
    }

    @Override
    public final void showWarning(String s) {
        if (this.loadingDialog != null) {
            this.loadingDialog.show();
        }
    }

    @Override
    public final void showMessage(String s) {
        if (this.loadingDialog != null && this.loadingDialog.isShowing()) {
            this.loadingDialog.dismiss();
        }
    }

    @Override
    public final void onPreTransferResult(PreTransferResp response) {
        // Builds the checkout sheet from the pre-withdraw response. The response currency goes to
        // amountText (only when it is non-empty), the actual-amount display goes to currencyText,
        // and the prepay id goes to extraInfo. The subtitle is fixed English text rather than a
        // string resource.
        response.getBalanceDisplay();
        String amountText = response.getActualAmountDisplay();
        String subtitle = "Transfer from balance to bank card";
        String currencyText = response.getCurrency();
        String orderId = response.getPrepayId();
        final CheckOutFragment.PaymentCallback callback = new CheckOutFragment.PaymentCallback() {
            @Override
            public void onComplete(String pin, String orderId) {
                TransferAltPresenter transferAltPresenter = (TransferAltPresenter) presenter;
                String cardId = bankCardId;
                HashMap<String, String> map = new HashMap<>();
                map.put("initiatorPin", PinKeyManager.encryptPin(pin));
                map.put("pinVersion", PinKeyManager.pinKeyBean.getPinKeyVersion());
                map.put("prepayId", orderId);
                map.put("bankCardId", cardId);
                transferAltPresenter.subscribeTo(ApiServiceClient.create().withdrawToBankCard(map),
                        new TransferAltCallback(transferAltPresenter, (BaseView) transferAltPresenter.source));
            }

            @Override
            public void onCancel() {

            }
        };
        CheckOutFragment fragment = new CheckOutFragment();
        if (!TextUtils.isEmpty(null)) {
            fragment.title = null;
        }
        if (!TextUtils.isEmpty(currencyText)) {
            fragment.amountText = currencyText;
        }
        fragment.subtitle = subtitle;
        fragment.callback = callback;
        fragment.currencyText = amountText;
        fragment.displayItems = null;
        fragment.extraInfo = orderId;
        checkOutFragment = fragment;
        checkOutFragment.show(getSupportFragmentManager(), "");
    }

    @Override
    public final void onTransferResult(TransferResp response) {
        // A null response is ignored, and the sheet stays open.
        if(response == null) return;
        checkOutFragment.dismiss();
        // The whole response object is passed to the success route under the key transferResp.
        ARouter.getInstance().build("/partner/commonSuccess").withObject("transferResp", response).navigation();
    }

    public void onViewClick(View view) {
        TransferAltPresenter transferAltPresenter = (TransferAltPresenter) this.presenter;
        // The amount is sent as the field's text, with no parsing or checks here, together with
        // the fixed trade type BankTrade.
        String transferAmount = binding.amountInput.getText().toString();
        String cardId = bankCardId;
        HashMap<String, String> map = new HashMap<>();
        map.put("tradeType", "BankTrade");
        map.put("amount", transferAmount);
        map.put("bankCardId", cardId);
        transferAltPresenter.subscribeTo(ApiServiceClient.create().preWithdrawToBankCard(map),
                new PreTransferAltCallback(transferAltPresenter, (BaseView) transferAltPresenter.source));
    }

    public void transferAll(View view) {
        // Copies the stored balance into the amount field. Before the balance reply arrives, the
        // value passed is null.
        binding.amountInput.setText(balanceAmount);
    }
}
