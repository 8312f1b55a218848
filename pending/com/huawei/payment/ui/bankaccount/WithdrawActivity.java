/*
 * Moves money from the balance to a bank card in two server steps, after loading the current
 * balance. initView sends a balance query through its own BalancePresenter, and onBalanceLoaded
 * stores and displays the amount that transferAll copies into the amount field. onViewClick sends
 * a withdraw pre-transfer with the typed amount and bankCardId. onWithdrawPreTransferSuccess then
 * shows a CheckOutFragment. Its PIN callback sends the encrypted PIN, the key version, the prepay
 * id and bankCardId as the withdraw transfer. onWithdrawTransferSuccess dismisses the stored
 * fragment and opens the common success route with the response.
 */
package com.huawei.payment.ui.bankaccount;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.tydic.ethiopartner.R;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.e_2;
import com.blankj.utilcode.util.f_2;
import com.huawei.payment.http.response.PreTransferResp;
import com.huawei.baselibs2.http.response.QueryBalanceResp;
import com.huawei.baselibs2.http.response.TransferResp;
import com.huawei.baselibs2.mvp.BaseMvpActivity;
import com.huawei.payment.databinding.ActivityWithdrawBinding;
import com.huawei.payment.databinding.LayoutBankCardBinding;
import com.huawei.payment.widget.CheckOutFragment;
import com.huawei.allmodules.widget.InputItemEditText;

import security.PinEncryptor;
import config.CurrencyConfig;
import mvp.MvpView;
import mvp.MvpPresenter;

import balance.BalancePresenter;
import balance.BalanceSubscriber;
import balance.BalanceView;

import router.EventBusRegistry;

import banktransfer.WithdrawPinSubscriber;
import banktransfer.WithdrawPresenter;
import banktransfer.WithdrawSubscriber;
import banktransfer.WithdrawView;

import api.ApiClient;

import java.util.HashMap;

@Route(path = "/partner/bankWithdraw")
public class WithdrawActivity extends BaseMvpActivity implements WithdrawView, BalanceView {
    public final static int NONE_CODE = 0;

    @Autowired(name = "bankCardId")
    public String bankCardId;

    @Autowired(name = "accountNumber")
    public String accountNumber;

    /**
     * Set only in createBinding; initView, onBalanceLoaded, onViewClick and transferAll all read
     * it.
     */
    public ActivityWithdrawBinding binding;
    public Dialog loadingDialog;
    /**
     * Holds the checkout shown by the latest pre-transfer success. onWithdrawTransferSuccess
     * dismisses it, so a transfer result must follow a shown checkout.
     */
    public CheckOutFragment fragment;
    /**
     * The raw amount from the last balance query. It stays null until onBalanceLoaded runs, so
     * transferAll before then passes null to setText.
     */
    public String balance;

    @Override
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_withdraw, null, false);
        // id always names the view being looked up, so the exception reports the first missing
        // one. For example, if the balance TextView is absent, the message ends with that view's
        // resource name.
        int id = R.id.back;
        ImageView back = ViewBindings.findChildViewById(view, R.id.back);
        if (back != null) {
            id = R.id.balance;
            TextView balanceText = ViewBindings.findChildViewById(view, R.id.balance);
            if (balanceText != null) {
                id = R.id.btn_confirm;
                // btn_confirm, tv_enter_amount and tv_toolbar_title are only checked for presence;
                // the binding does not keep references to them.
                if (ViewBindings.findChildViewById(view, R.id.btn_confirm) != null) {
                    id = R.id.edit_amount;
                    InputItemEditText editAmount = ViewBindings.findChildViewById(view, R.id.edit_amount);
                    if (editAmount != null) {
                        id = R.id.layout_bank_card;
                        View layoutBankCard = ViewBindings.findChildViewById(view, R.id.layout_bank_card);
                        if (layoutBankCard != null) {
                            LayoutBankCardBinding bankCardBinding = LayoutBankCardBinding.bind(layoutBankCard);
                            id = R.id.toolbar;
                            Toolbar toolbar = ViewBindings.findChildViewById(view, R.id.toolbar);
                            if (toolbar != null) {
                                id = R.id.tv_enter_amount;
                                if (ViewBindings.findChildViewById(view, R.id.tv_enter_amount) != null) {
                                    id = R.id.tv_toolbar_title;
                                    if (ViewBindings.findChildViewById(view, R.id.tv_toolbar_title) != null) {
                                        // The root is cast to LinearLayout, so activity_withdraw's
                                        // root view must be a LinearLayout.
                                        binding = new ActivityWithdrawBinding((LinearLayout) view, back,
                                                balanceText, editAmount, bankCardBinding, toolbar);
                                        return binding;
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
    public final MvpPresenter createPresenter() {
        return new WithdrawPresenter(this);
    }

    @Override
    public final boolean shouldAutoLoad() {
        // Returns false; initData is empty, the balance query is sent from initView, and the
        // withdraw request is sent from onViewClick.
        return false;
    }

    @Override
    public final void initView() {
        super.initView();
        setToolbarTitle(getString(R.string.app_transfer_to_bank_card));

        EventBusRegistry.getInstance();
        // Fills bankCardId and accountNumber from the extras before the card row below displays
        // accountNumber.
        EventBusRegistry.inject(this);

        e_2.h(getWindow());
        e_2.a(binding.toolbar);

        // With both cancel flags false, neither a back press nor an outside touch closes the
        // dialog; within this class, only hideLoading dismisses it.
        View view = LayoutInflater.from(this).inflate(R.layout.layout_loading_circle, null);
        loadingDialog = new Dialog(this, R.style.LoadingDialogStyle);
        loadingDialog.setContentView(view);
        loadingDialog.setCancelable(false);
        loadingDialog.setCanceledOnTouchOutside(false);

        binding.back.setOnClickListener(v -> finish());
        binding.editAmount.setCurrency(CurrencyConfig.instance.getCurrency());
        // Both the name row and the number row show accountNumber; bankCardId is never shown and
        // is only sent in requests.
        binding.layoutBankCard.tvAccountName.setText(accountNumber);
        binding.layoutBankCard.tvAccountNumber.setText(accountNumber);
        binding.layoutBankCard.arrow.setVisibility(View.GONE);

        // A separate presenter built with this activity as its BalanceView, so the balance query
        // runs apart from mvpPresenter's withdraw requests.
        BalancePresenter presenter = new BalancePresenter(this);
        presenter.subscribe(ApiClient.getInstance().queryBalance(),
                new BalanceSubscriber(presenter, (MvpView) presenter.view));
    }

    @Override
    public final void initData() {

    }

    @Override
    public final void showLoading(String index) {
        // index is ignored, so the balance and withdraw requests share the one dialog.
        if (null != loadingDialog) loadingDialog.show();
    }

    @Override
    public final void hideLoading(String index) {
        // The isShowing check skips the dismiss when the dialog is not visible.
        if (null != loadingDialog && loadingDialog.isShowing()) loadingDialog.dismiss();
    }

    @Override
    public final void onBalanceLoaded(QueryBalanceResp resp) {
        // The unformatted amount is kept so that transferAll can put it into the amount field as
        // is.
        balance = resp.getAmount();
        binding.balance.setText(f_2.e(getString(R.string.app_balance), balance));
    }

    @Override
    public final void onWithdrawPreTransferSuccess(PreTransferResp resp) {

        resp.getBalanceDisplay();
        String amount = resp.getActualAmountDisplay();
        String currency = resp.getCurrency();
        // The prepay id travels through the fragment and comes back as the prepay argument of
        // onPinEntered.
        String prepayId = resp.getPrepayId();

        CheckOutFragment.Callback callback = new CheckOutFragment.Callback() {
            @Override
            public final void onCancel() {}

            @Override
            public final void onPinEntered(String pin, String prepay) {
                WithdrawActivity activity = WithdrawActivity.this;
                WithdrawPresenter presenter = (WithdrawPresenter) activity.mvpPresenter;
                String bankCardId = activity.bankCardId;
                HashMap<String, String> map = new HashMap<>();
                // Only the encrypted PIN goes into the request, together with the key version it
                // was encrypted under.
                map.put("initiatorPin", PinEncryptor.encrypt(pin));
                map.put("pinVersion", PinEncryptor.keyInfo.getPinKeyVersion());
                map.put("prepayId", prepay);
                map.put("bankCardId", bankCardId);
                presenter.subscribe(ApiClient.getInstance().withdrawTransfer(map),
                        new WithdrawPinSubscriber(presenter, (MvpView) presenter.view));
            }
        };

        CheckOutFragment checkOutFragment = new CheckOutFragment();
        if (!TextUtils.isEmpty(null)) {
            checkOutFragment.icon = null;
        }
        // An empty currency leaves the fragment's own currency field unchanged.
        if (!TextUtils.isEmpty(currency)) {
            checkOutFragment.currency = currency;
        }
        checkOutFragment.title = "Transfer from balance to bank card";
        checkOutFragment.callback = callback;
        checkOutFragment.amount = amount;
        checkOutFragment.balance = null;
        checkOutFragment.prepayId = prepayId;
        // Stored so that onWithdrawTransferSuccess can dismiss this same instance.
        fragment = checkOutFragment;

        checkOutFragment.show(getSupportFragmentManager(), "");
    }

    @Override
    public final void onWithdrawTransferSuccess(TransferResp resp) {
        // A null response returns early, leaving the checkout open and not navigating.
        if (null == resp) return;

        fragment.dismiss();

        EventBusRegistry.getInstance();
        // The full TransferResp is passed as an object extra under "transferResp".
        EventBusRegistry.build("/partner/commonSuccess")
                .withObject("transferResp", resp)
                .navigation();
    }

    public void onViewClick(View view) {
        WithdrawPresenter presenter = (WithdrawPresenter) mvpPresenter;
        // The amount is sent exactly as typed, for example "150.00" after transferAll, with no
        // parsing here.
        String amount = binding.editAmount.getText().toString();
        String bankCardId = this.bankCardId;
        HashMap<String, String> map = new HashMap<>();
        // tradeType is fixed to "BankTrade" for every withdraw pre-transfer.
        map.put("tradeType", "BankTrade");
        map.put("amount", amount);
        map.put("bankCardId", bankCardId);
        presenter.subscribe(ApiClient.getInstance().withdrawPreTransfer(map),
                new WithdrawSubscriber(presenter, (MvpView) presenter.view));
    }

    /**
     * Copies the last loaded balance into the amount field, so the next confirm click requests a
     * withdrawal of the whole balance.
     */
    public void transferAll(View view){
        binding.editAmount.setText(balance);
    }

}
