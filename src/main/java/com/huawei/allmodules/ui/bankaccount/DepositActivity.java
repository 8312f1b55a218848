/*
 * Moves money from a bank card into the account balance in two server steps. onViewClick sends the
 * typed amount and the card id as a pre-deposit request. A PreTransferResp handed to
 * onPreTransferResult opens a CheckOutFragment, whose PIN callback sends the deposit with the
 * encrypted PIN and the prepay id. onTransferResult then closes that sheet and opens the shared
 * success route. The card id and account number arrive as ARouter extras, injected in initView,
 * and the loading dialog is shown and hidden through showWarning and showMessage.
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

import app.mvp.BaseView;
import app.subscription.SubscriptionHolder;
import app.transfer.PreTransferCallback;
import app.transfer.PreTransferPresenter;
import app.transfer.PreTransferView;
import app.transfer.SwitchClickListener;
import app.transfer.TransferCallback;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.BarUtils;
import com.huawei.allmodules.widget.CheckOutFragment;
import com.huawei.allmodules.widget.InputItemEditText;
import com.huawei.payment.http.response.PreTransferResp;
import com.huawei.baselibs2.http.response.TransferResp;
import com.huawei.baselibs2.mvp.BaseMvpActivity;
import com.huawei.payment.allmodules.R;
import com.huawei.payment.allmodules.databinding.ActivityDepositBinding;
import com.huawei.payment.allmodules.databinding.LayoutBankCardBinding;

import pin.PinKeyManager;
import config.AppConfig;
import com.alibaba.android.arouter.launcher.ARouter;
import network.ApiServiceClient;

import java.util.HashMap;

// 从银行卡转入
@Route(path = "/partner/bankDeposit")
public class DepositActivity extends BaseMvpActivity implements PreTransferView {
    /**
     * Request code given to the back icon's SwitchClickListener.
     */
    private static final int DEFAULT_REQUEST_CODE = 0;

    /**
     * Sheet opened by onPreTransferResult. onTransferResult dismisses it, so a non-null transfer
     * result must not arrive before a sheet exists.
     */
    public CheckOutFragment checkOutFragment;

    /**
     * Sent as bankCardId in both the pre-deposit and the deposit request. It is null if the launch
     * intent did not carry it.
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
    public ActivityDepositBinding binding;
    public Dialog loadingDialog;

    @Override
    public final void initData() {

    }

    @Override
    public final ViewBinding createBodyBinding() {
        // Each required child is looked up in turn, and id always holds the one just tried. When a
        // lookup fails, the exception below names exactly that missing view.
        View view = getLayoutInflater().inflate(R.layout.activity_deposit, null, false);
        int id = R.id.back;
        ImageView backView = ViewBindings.findChildViewById(view, id);
        if (backView != null) {
            id = R.id.btn_confirm;
            // The button, enter-amount label and title label are only checked for presence; they
            // are not kept in the binding.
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
                                    return binding = new ActivityDepositBinding((LinearLayout) view, backView,
                                            amountInput, bankCardBinding, toolbar);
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
    public final SubscriptionHolder createPresenter() {
        return new PreTransferPresenter(this);
    }

    @Override
    public final void initView() {
        // Base setup runs first. inject must run before the accountNumber reads below, or the card
        // fields would be filled from a still-null value.
        super.initView();
        setTitle(getString(R.string.app_transfer_from_bank_card));
        ARouter.getInstance().inject(this);
        BarUtils.transparentStatusBar(getWindow());
        BarUtils.addMarginTopEqualStatusBarHeight(binding.toolbar);

        View loadingView = LayoutInflater.from(this).inflate(R.layout.layout_loading_circle, null);
        // Back press and outside touches cannot cancel this dialog, so it stays up until
        // showMessage dismisses it.
        loadingDialog = new Dialog(this, R.style.LoadingDialogStyle);
        loadingDialog.setContentView(loadingView);
        loadingDialog.setCancelable(false);
        loadingDialog.setCanceledOnTouchOutside(false);

        binding.backIcon.setOnClickListener(new SwitchClickListener(this, DEFAULT_REQUEST_CODE));
        binding.amountInput.setCurrency(AppConfig.instance.getCurrency());
        binding.bankCardLayout.tvBankAccountNum.setText(accountNumber);
        binding.bankCardLayout.tvCardNumber.setText(accountNumber);
        binding.bankCardLayout.remove.setVisibility(View.GONE);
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
        // Builds the checkout sheet from the pre-deposit response. The response currency goes to
        // amountText (only when it is non-empty), the actual-amount display goes to currencyText,
        // and the prepay id goes to extraInfo.
        response.getBalanceDisplay();
        String amountText = response.getActualAmountDisplay();
        String subtitle = getString(R.string.app_transfer_from_bank_card_to_balance);
        String currencyText = response.getCurrency();
        String orderId = response.getPrepayId();
        final CheckOutFragment.PaymentCallback callback = new CheckOutFragment.PaymentCallback() {
            @Override
            public void onComplete(String pin, String orderId) {
                PreTransferPresenter preTransferPresenter = (PreTransferPresenter) presenter;
                String cardId = bankCardId;
                HashMap<String, String> map = new HashMap<>();
                map.put("initiatorPin", PinKeyManager.encryptPin(pin));
                map.put("pinVersion", PinKeyManager.pinKeyBean.getPinKeyVersion());
                map.put("prepayId", orderId);
                map.put("bankCardId", cardId);
                preTransferPresenter.subscribeTo(ApiServiceClient.create().depositFromBankCard(map),
                        new TransferCallback(preTransferPresenter, (BaseView) preTransferPresenter.source));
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
        PreTransferPresenter preTransferPresenter = (PreTransferPresenter) this.presenter;
        // The amount is sent as the field's text, with no parsing or checks here, together with
        // the fixed trade type BankTrade.
        String transferAmount = binding.amountInput.getText().toString();
        String cardId = this.bankCardId;
        HashMap<String, String> map = new HashMap<>();
        map.put("tradeType", "BankTrade");
        map.put("amount", transferAmount);
        map.put("bankCardId", cardId);
        preTransferPresenter.subscribeTo(ApiServiceClient.create().preDepositFromBankCard(map),
                new PreTransferCallback(preTransferPresenter, (BaseView) preTransferPresenter.source));
    }
}
