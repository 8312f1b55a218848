/*
 * Shows the wallet screen: a balance header and a list of bound bank cards, with actions to
 * deposit, withdraw, remove a card or add one. Card data comes from BankCardPresenter through
 * setBankCards, and the balance comes through showBalance or from CurrencyConfig on resume.
 * Removing and adding a card share one PIN flow. showEnterPin opens EnterPinFragment, and its
 * PinEvent arrives in onReceiveEnterPinFinishEvent, which stores the encrypted PIN and sends a
 * verify request. onConfirmClick then reads pinRequired to choose between unbinding and opening
 * the add-card route. An EventBindCard posted after a bind makes the list reload.
 */
package com.huawei.payment.ui.main.wallet;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.room.t_2;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import cn.tydic.ethiopartner.R;

import com.blankj.utilcode.util.e_2;
import com.blankj.utilcode.util.f_2;
import com.huawei.astp.garsarex.ui.q_2;
import com.huawei.baselibs2.base.BaseActivity;
import com.huawei.baselibs2.bean.BankCardBean;
import com.huawei.baselibs2.http.response.QueryBalanceResp;
import com.huawei.baselibs2.mvp.BaseMvpFragment;
import com.huawei.payment.databinding.FragmentMyWalletBinding;
import com.huawei.payment.event.EventBindCard;
import com.huawei.payment.ui.setting.password.ForgotPinActivity;
import com.huawei.viewlibs.EnterPinFragment;

import crypto.PinEncryptor;
import toast.ToastHelper;
import account.CurrencyConfig;
import mvp.MvpPresenter;
import mvp.MvpView;
import dialogs.CancelClickListener;
import bankcard.BalancePresenter;
import bankcard.BalanceSubscriber;
import bankcard.BalanceView;
import bankcard.BankCardPresenter;
import bankcard.BankCardView;
import bankcard.UnbindCardSubscriber;
import bankcard.VerifyPinSubscriber;
import events.PinEvent;
import route.FragmentRoute;
import network.ApiClient;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@FragmentRoute
public class MyWalletFragment extends BaseMvpFragment
        implements BankCardView,
                SwipeRefreshLayout.OnRefreshListener,
                BankCardAdapter.OnCardActionListener,
                BalanceView {

    /**
     * Set in inflateBinding and read by initViews and every later view update, so inflateBinding
     * must run before any of them.
     */
    public FragmentMyWalletBinding binding;

    public BankCardAdapter bankCardAdapter;

    /**
     * Final because this same list is handed to the adapter in initViews; updates change its
     * contents rather than replacing it.
     */
    public final ArrayList<BankCardBean> bankCards = new ArrayList<>();

    /**
     * Set when the remove action is chosen, before the PIN prompt, and read later by
     * onConfirmClick as the bankCardId of the unbind request.
     */
    public String removingCardId;

    /**
     * Built in initViews, so showLoading and hideLoading check it for null in case they are called
     * before that.
     */
    public Dialog loadingDialog;

    /**
     * A null list leaves the current cards on screen. Otherwise the contents are replaced in
     * place, so the list the adapter was given keeps matching what is shown.
     */
    @Override
    public final void setBankCards(ArrayList<BankCardBean> bankCardBeans) {
        if (bankCardBeans != null) {
            this.bankCards.clear();
            this.bankCards.addAll(bankCardBeans);
            this.bankCardAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void loadBankCards() {
        ((BankCardPresenter) presenter).queryBankCards();
    }

    // true while a card removal waits for the PIN to be verified
    public boolean pinRequired;
    /**
     * Holds the PIN from the latest PinEvent after PinEncryptor.encrypt. onConfirmClick sends it
     * unchanged, either as initiatorPin for unbinding or as the encryptPin route extra.
     */
    public String encryptedPin;

    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater) {
        return binding = FragmentMyWalletBinding.inflate(inflater);
    }

    @Override
    public final MvpPresenter createPresenter() {
        return new BankCardPresenter(this);
    }

    @Override
    public final void initViews(View view) {
        super.initViews(view);
        Context content = getContext();
        LayoutInflater inflater = LayoutInflater.from(content);
        // The loading dialog can't be dismissed by back or outside touch, so only hideLoading
        // closes it.
        View dialogView = inflater.inflate(R.layout.layout_loading_circle, null);
        loadingDialog = new Dialog(content, R.style.LoadingDialogStyle);
        loadingDialog.setContentView(dialogView);
        loadingDialog.setCancelable(false);
        loadingDialog.setCanceledOnTouchOutside(false);

        binding.emptyRefreshLayout.setColorSchemeResources(R.color.colorSecondary);
        binding.emptyRefreshLayout.setOnRefreshListener(this);

        binding.tvMyWallet.setPadding(0, e_2.d(), 0, 0);

        // Clearing pinRequired before the PIN prompt sends a verified PIN down the add-card branch
        // of onConfirmClick.
        binding.addCard.setOnClickListener(v -> {
            pinRequired = false;
            showEnterPin();
        });

        bankCardAdapter = new BankCardAdapter(bankCards);
        // Routes deposit, withdraw and remove clicks from each card row to onBankCardAction.
        bankCardAdapter.listener = this;
        binding.bankCardList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.bankCardList.setAdapter(bankCardAdapter);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBindCardFinishEvent(EventBindCard event) {
        ((BankCardPresenter) presenter).queryBankCards();
        // The card list is queried right away and again one second later on the main thread.
        new Handler(Looper.getMainLooper())
                .postDelayed(() -> ((BankCardPresenter) presenter).queryBankCards(), 1000);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEnterPinFinishEvent(PinEvent event) {
        // Flag 1 is FragmentManager.POP_BACK_STACK_INCLUSIVE, so the "enterPin" entry pushed by
        // showEnterPin is removed along with everything above it.
        getActivity().getSupportFragmentManager().popBackStack("enterPin", 1);
        // FORGET.equals also handles a null result, which falls through to the else branch.
        if (FORGET.equals(event.result)) {
            ((BaseActivity) getActivity()).openActivity(ForgotPinActivity.class, false);
        } else {
            String pin = event.result;
            // An empty result sends no request; only the PIN screen is closed.
            if (!"".equals(pin)) {
                // This encrypted copy is stored for onConfirmClick, while the verify request below
                // encrypts the raw pin again.
                encryptedPin = pin;
                encryptedPin = PinEncryptor.encrypt(encryptedPin);

                BankCardPresenter bankCardPresenter = (BankCardPresenter) presenter;
                HashMap<String, String> map = new HashMap<>();
                map.put("initiatorPin", PinEncryptor.encrypt(pin));
                // The PIN version is fixed at "01" here and in the unbind request.
                map.put("pinVersion", "01");
                map.put("operationType", "BankCardManagement");
                bankCardPresenter.execute(
                        ApiClient.getApi().verifyPin(map),
                        new VerifyPinSubscriber(
                                bankCardPresenter, (MvpView) bankCardPresenter.view));
            }
        }
    }

    private static final String FORGET = "forget";

    public final void showEnterPin() {
        FragmentTransaction fragmentTransaction =
                getActivity().getSupportFragmentManager().beginTransaction();
        EnterPinFragment fragment = new EnterPinFragment();
        fragment.showForgotPin = true;
        // The back stack name must match the one popped in onReceiveEnterPinFinishEvent, or the
        // PIN screen would stay on top.
        fragmentTransaction.addToBackStack("enterPin");
        fragmentTransaction.add(android.R.id.content, fragment, "enterPin").commit();
    }

    @Override
    public final void showBalance(QueryBalanceResp queryBalanceResp) {
        // A null response leaves the shown balance as it was. The text follows the "%s %s" pattern
        // with the currency first and the amount second.
        if (queryBalanceResp != null) {
            binding.balanceView.setBalance(
                    f_2.e(
                            "%s %s", queryBalanceResp.getCurrency(), queryBalanceResp.getAmount()));
        }
    }

    @Override
    public final void showLoading(String msg) {
        if (loadingDialog != null) {
            loadingDialog.show();
        }
    }

    @Override
    public final void hideLoading(String msg) {
        // The dialog is dismissed only while it is showing. The msg argument is ignored here and
        // in showLoading.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public final void onEmptyState() {}

    @Override
    public final void onRefresh() {
        // A new BalancePresenter is created on each pull-to-refresh; only the card query goes
        // through the fragment's own presenter.
        BalancePresenter balancePresenter = new BalancePresenter(this);
        balancePresenter.execute(
                ApiClient.getApi().queryBalance(),
                new BalanceSubscriber(balancePresenter, (MvpView) balancePresenter.view));
        ((BankCardPresenter) presenter).queryBankCards();
        // One second later this posts a task built from this fragment.
        new Handler(Looper.getMainLooper())
                .postDelayed(new q_2(this, 2), 1000);
    }

    @Override
    public final void onResume() {
        super.onResume();
        CurrencyConfig config = CurrencyConfig.instance;
        // A null cached balance shows as "0.00", so the isEmpty check only skips an empty string.
        // For example, a null balance displays the currency followed by "0.00".
        String balance = config.balance == null ? "0.00" : config.balance;
        if (!TextUtils.isEmpty(balance)) {
            binding.balanceView.setBalance(
                    f_2.e("%s %s", config.getCurrency(), balance));
        }
    }

    /**
     * Dispatches on the id of the clicked child view. Deposit and withdraw pass the card id and
     * its display account number to the matching route.
     */
    public final void onBankCardAction(View view, BankCardBean bankCardBean) {
        int id = view.getId();
        if (id == R.id.ll_deposit) {
            t_2.b("/partner/bankDeposit")
                    .withString("bankCardId", bankCardBean.getBankCardId())
                    .withString("accountNumber", bankCardBean.getAccountNumberDisplay())
                    .navigation();
        } else if (id == R.id.ll_withdraw) {
            t_2.b("/partner/bankWithdraw")
                    .withString("bankCardId", bankCardBean.getBankCardId())
                    .withString("accountNumber", bankCardBean.getAccountNumberDisplay())
                    .navigation();
        } else if (id == R.id.remove){
            // Recorded before the dialog opens, so the id stays set through the PIN prompt and
            // verification.
            removingCardId = bankCardBean.getBankCardId();
            // The Cancel label sits on the positive button and only closes the dialog. The Confirm
            // label sits on the negative button and starts the PIN prompt.
            new AlertDialog.Builder(getContext())
                    .setMessage(R.string.app_are_you_sure_you_want_to_refund)
                    .setMessage(
                            getString(R.string.app_do_you_confirm_to_remove_the_bank_card_please_enter_pin))
                    .setCancelable(false)
                    .setPositiveButton(getString(R.string.app_cancel), new CancelClickListener())
                    .setNegativeButton(
                            getString(R.string.app_confirm),
                            (dialogInterface, which) -> {
                                // Setting pinRequired makes onConfirmClick remove the card; the
                                // add-card button sets it false.
                                pinRequired = true;
                                showEnterPin();
                            })
                    .create()
                    .show();
        }
    }

    /**
     * After a successful unbind, the list is reloaded right away and again one second later, and
     * then a success toast is shown.
     */
    @Override
    public final void onCardRemoved() {
        ((BankCardPresenter) presenter).queryBankCards();
        new Handler(Looper.getMainLooper())
                .postDelayed(() -> ((BankCardPresenter) presenter).queryBankCards(), 1000);
        ToastHelper.showResource(R.string.app_remove_success, 1);
    }

    // Called once the PIN is verified: removes the chosen card or opens the add-card page.
    @Override
    public final void onConfirmClick() {
        if (pinRequired) {
            // The flag is cleared before the request, so a later verified PIN goes to the add-card
            // branch unless a new removal sets it again.
            pinRequired = false;
            BankCardPresenter bankCardPresenter = (BankCardPresenter) presenter;
            HashMap<String, String> map = new HashMap<>();
            map.put("bankCardId", removingCardId);
            // This is the PIN already encrypted in onReceiveEnterPinFinishEvent; it is not
            // encrypted again here.
            map.put("initiatorPin", encryptedPin);
            map.put("pinVersion", "01");
            bankCardPresenter.execute(
                    ApiClient.getApi().unbindBankCard(map),
                    new UnbindCardSubscriber(
                            bankCardPresenter, (MvpView) bankCardPresenter.view));
        } else {
            // The add-card page receives the encrypted PIN as its "encryptPin" extra.
            t_2.b("/partner/addBankCard")
                    .withString("encryptPin", encryptedPin)
                    .navigation();
        }
    }

}
