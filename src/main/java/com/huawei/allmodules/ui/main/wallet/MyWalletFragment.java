/*
 * Shows the wallet balance and the linked bank cards, reloading both on pull-to-refresh, and
 * routes deposit, withdraw, add and remove actions for a card. Card removal stores the card id,
 * asks for confirmation and goes through PIN entry. The EnterPinEvent handler pops the PIN
 * fragment, encrypts the PIN, keeps it in encryptedPin and sends it for server verification.
 * onAuthSensitiveSuccess then either unlinks selectedBankCardId or opens the add-card route,
 * depending on pinRequired. showWarning and showMessage show and hide a non-cancelable loading
 * dialog around requests.
 */
package com.huawei.allmodules.ui.main.wallet;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.alibaba.android.arouter.launcher.ARouter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.blankj.utilcode.util.BarUtils;
import com.huawei.allmodules.event.EventBindCard;
import com.huawei.allmodules.ui.setting.password.ForgotPinActivity;
import com.huawei.allmodules.widget.MyWalletBalanceView;
import com.huawei.baselibs2.base.BaseActivity;
import com.huawei.baselibs2.bean.BankCardBean;
import com.huawei.baselibs2.http.response.QueryBalanceResp;
import com.huawei.baselibs2.mvp.BaseMvpFragment;
import com.huawei.payment.allmodules.R;
import com.huawei.payment.allmodules.databinding.FragmentMyWalletBinding;
import com.huawei.viewlibs.EnterPinFragment;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.ThreadMode;

import annotation.ActivityAnnotation;
import app.bankcard.AuthSensitiveCallback;
import app.bankcard.BankCardsPresenter;
import app.bankcard.BankCardsView;
import app.bankcard.QueryBalanceCallback;
import app.bankcard.QueryBalancePresenter;
import app.bankcard.QueryBalanceView;
import bankcard.RemoveBankCardCallback;
import app.transfer.ClickDispatcher;
import config.AppConfig2;
import listeners.CancelClickListener;
import app.listeners.DelayedRunnable;
import app.listeners.DialogClickListener;
import app.subscription.SubscriptionHolder;
import app.mvp.BaseView;
import network.ApiServiceClient;
import event.EnterPinEvent;
import pin.PinKeyManager;
import org.greenrobot.eventbus.Subscribe;
import toast.ToastUtils2;
import app.keys.KeyUtils;

@ActivityAnnotation
public class MyWalletFragment extends BaseMvpFragment implements BankCardsView, SwipeRefreshLayout.OnRefreshListener, BankCardAdapter.CardActionListener, QueryBalanceView {

    /**
     * Assigned in createBinding; all view access goes through it.
     */
    public FragmentMyWalletBinding binding;
    /**
     * Built in initViews; showWarning and showMessage check it for null in case they run earlier.
     */
    public Dialog loadingDialog;
    public BankCardAdapter adapter;
    /**
     * Written when a card's remove button is tapped and sent as bankCardId in the unlink request.
     */
    public String selectedBankCardId;
    /**
     * When true, the next onAuthSensitiveSuccess call removes selectedBankCardId instead of opening the
     * add-card screen.
     */
    public boolean pinRequired;
    /**
     * Encrypted copy of the last entered PIN; it is sent as initiatorPin when unlinking or passed
     * as encryptPin to the add-card screen.
     */
    public String encryptedPin;
    public static final int DEFAULT_CODE = 0;

    /**
     * The same list instance is handed to the adapter, so showBankCards refills it in place
     * instead of replacing it.
     */
    public final ArrayList<BankCardBean> bankCards = new ArrayList<>();

    @Override
    public final ViewBinding createBinding(LayoutInflater layoutInflater) {
        View view = layoutInflater.inflate(R.layout.fragment_my_wallet, null, false);
        // missingId always holds the id of the last lookup, so the exception below names the view
        // that was not found.
        int missingId = R.id.add_card;
        ImageView addCard = ViewBindings.findChildViewById(view, missingId);
        if (addCard != null) {
            missingId = R.id.balance_view;
            MyWalletBalanceView balance = ViewBindings.findChildViewById(view, missingId);
            if (balance != null) {
                missingId = R.id.bank_card_list;
                RecyclerView bankCardList = ViewBindings.findChildViewById(view, missingId);
                if (bankCardList != null) {
                    // The root view itself is the refresh layout
                    SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) view;
                    missingId = R.id.tv_my_wallet;
                    TextView titleTv = ViewBindings.findChildViewById(view, missingId);
                    if (titleTv != null) {
                        missingId = R.id.unbind_bank_card;
                        if ((CardView) ViewBindings.findChildViewById(view, missingId) != null) {
                            // The root SwipeRefreshLayout is passed twice: once as the binding
                            // root and once as the refresh layout field.
                            binding = new FragmentMyWalletBinding(refreshLayout, addCard, balance, bankCardList,
                                    refreshLayout, titleTv);
                            return binding;
                        }
                    }
                }
            }
        }
        // The message ends with the full resource name of the missing view.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initViews(View view) {
        super.initViews(view);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View loadingView = inflater.inflate(R.layout.layout_loading_circle, null);
        // The dialog cannot be dismissed by back or outside taps; only showMessage closes it.
        loadingDialog = new Dialog(getContext(), R.style.LoadingDialogStyle);
        loadingDialog.setContentView(loadingView);
        loadingDialog.setCancelable(false);
        loadingDialog.setCanceledOnTouchOutside(false);
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorSecondary);
        binding.swipeRefreshLayout.setOnRefreshListener(this);
        // Top padding equal to the status bar height keeps the title below the status bar.
        binding.textView.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0);
        binding.imageView.setOnClickListener(new ClickDispatcher(this, 2));
        adapter = new BankCardAdapter(bankCards);
        // Registers this fragment as the adapter's CardActionListener.
        adapter.listener = this;
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public final void initListeners() {
    }

    @Override
    public final void loadData() {
    }

    @Override
    public final SubscriptionHolder createPresenter() {
        return new BankCardsPresenter(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBindCardFinishEvent(EventBindCard event) {
        ((BankCardsPresenter) presenter).loadBankCards();
        new Handler(Looper.getMainLooper()).postDelayed(new DelayedRunnable(this, 0), 1000L);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEnterPinFinishEvent(EnterPinEvent event) {
        // Pops the PIN fragment with its back stack entry, using the same "enterPin" name that
        // showEnterPin added it under.
        getActivity().getSupportFragmentManager().popBackStack("enterPin", FragmentManager.POP_BACK_STACK_INCLUSIVE);
        String pin;
        // The "forget" action opens the forgot-PIN screen instead of verifying anything.
        if ("forget".equals(event.action)) {
            ((BaseActivity) getActivity()).openActivity(ForgotPinActivity.class, false);
        } else {
            pin = event.action;
            // An empty action ends here without any request.
            if ("".equals(pin)) {
                return;
            }

            // Keeps the encrypted PIN for the later unlink or add-card step.
            encryptedPin = PinKeyManager.encryptPin(pin);
            BankCardsPresenter bankCardsPresenter = (BankCardsPresenter) presenter;
            HashMap<String, String> params = new HashMap<>();
            params.put("initiatorPin", PinKeyManager.encryptPin(pin));
            params.put("pinVersion", "01");
            params.put("operationType", "BankCardManagement");
            // Sends the PIN for server verification under the BankCardManagement operation;
            // AuthSensitiveCallback handles the result for this presenter.
            bankCardsPresenter.subscribeTo(ApiServiceClient.create().verifyPin(params),
                    new AuthSensitiveCallback(bankCardsPresenter, (BaseView) bankCardsPresenter.source));
        }
    }

    @Override
    public final void onRefresh() {
        // A new balance presenter is created on every refresh, and its result comes back through
        // showBalance.
        QueryBalancePresenter balancePresenter = new QueryBalancePresenter(this);
        balancePresenter.subscribeTo(ApiServiceClient.create().queryBalance(),
                new QueryBalanceCallback(balancePresenter, (BaseView) balancePresenter.source));
        ((BankCardsPresenter) presenter).loadBankCards();

        // One second later, a RefreshStopRunnable with code 1 runs on the main looper.
        new Handler(Looper.getMainLooper()).postDelayed(new app.listeners.RefreshStopRunnable(this, 1), 1000L);
    }

    public final void loadBankCards() {
        ((BankCardsPresenter) presenter).loadBankCards();
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public final void showBankCards(ArrayList<BankCardBean> bankCards) {
        // A null result keeps the old list, while an empty list clears it.
        if (bankCards != null) {
            this.bankCards.clear();
            this.bankCards.addAll(bankCards);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void showBalance(QueryBalanceResp balance) {
        if (balance != null) {
            // Formats currency then amount with a space between, e.g. currency "ABC" and amount
            // "12.50" give "ABC 12.50".
            binding.balanceView.setBalance(KeyUtils.formatLocalized("%s %s", balance.getCurrency(), balance.getAmount()));
        }
    }

    @Override
    public final void showWarning(String msg) {
        // Shows the loading dialog for any message; msg is not used.
        if (loadingDialog != null) {
            loadingDialog.show();
        }
    }

    @Override
    public final void showMessage(String msg) {
        // Dismisses only a showing dialog, so repeated calls do nothing after the first.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public final void onAuthSensitiveSuccess() {
        // After a PIN entered for removal, unbind the selected card; otherwise open the add-card flow
        if (pinRequired) {
            // The flag is cleared first, so the next success takes the add-card branch unless it
            // is set again.
            pinRequired = false;
            BankCardsPresenter bankCardsPresenter = (BankCardsPresenter) presenter;
            HashMap<String, String> params = new HashMap<>();
            params.put("bankCardId", selectedBankCardId);
            params.put("initiatorPin", encryptedPin);
            params.put("pinVersion", "01");
            bankCardsPresenter.subscribeTo(ApiServiceClient.create().unlinkBankCard(params),
                    new RemoveBankCardCallback(bankCardsPresenter, (BaseView) bankCardsPresenter.source));
        } else {
            // Without a pending removal, the verified PIN is forwarded to the add-card screen.
            ARouter.getInstance().build("/partner/addBankCard")
                    .withString("encryptPin", encryptedPin)
                    .navigation();
        }
    }

    @Override
    public final void onBasicConfigLoaded() {

    }

    /**
     * Dispatches on the clicked view's id: deposit and withdraw open their routes with the card's
     * id and display number, and remove starts the confirmation.
     */
    public final void onBankCardAction(View view, BankCardBean card) {
        final int id = view.getId();
        if (id == R.id.ll_deposit) {
            ARouter.getInstance().build("/partner/bankDeposit")
                    .withString("bankCardId", card.getBankCardId())
                    .withString("accountNumber", card.getAccountNumberDisplay())
                    .navigation();
        } else if (id == R.id.ll_withdraw) {
            ARouter.getInstance().build("/partner/bankWithdraw")
                    .withString("bankCardId", card.getBankCardId())
                    .withString("accountNumber", card.getAccountNumberDisplay())
                    .navigation();
        } else if (id == R.id.remove) {
            // Remembered so that onAuthSensitiveSuccess knows which card to remove.
            this.selectedBankCardId = card.getBankCardId();
            // With AlertDialog.Builder the second setMessage replaces the first, so the dialog
            // shows the PIN-entry prompt. The Cancel label sits on the positive button and Confirm
            // on the negative one, which runs DialogClickListener with code 0.
            new AlertDialog.Builder(getContext())
                    .setMessage(R.string.app_are_you_sure_you_want_to_refund)
                    .setMessage(getString(R.string.app_do_you_confirm_to_remove_the_bank_card_please_enter_pin))
                    .setCancelable(false)
                    .setPositiveButton(getString(R.string.app_cancel), new CancelClickListener())
                    .setNegativeButton(getString(R.string.app_confirm), new DialogClickListener(this, 0))
                    .create()
                    .show();
        }
    }

    /**
     * Overlays an EnterPinFragment on the activity's content view under tag and back stack name
     * "enterPin", which onReceiveEnterPinFinishEvent pops once the PIN is entered.
     */
    public final void showEnterPin() {
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        EnterPinFragment enterPinFragment = new EnterPinFragment();
        // Asks the PIN fragment to use its secure keyboard.
        enterPinFragment.secureKeyboard = true;
        fragmentTransaction.add(android.R.id.content, enterPinFragment, "enterPin");
        fragmentTransaction.addToBackStack("enterPin").commit();
    }

    @Override
    public final void onResume() {
        super.onResume();
        AppConfig2 appConfig = AppConfig2.INSTANCE;
        // A null cached balance shows as "0.00". An empty string stays empty, so the check below
        // skips the update and keeps the old text.
        String balanceStr = appConfig.balance == null ? "0.00" : appConfig.balance;

        if (!TextUtils.isEmpty(balanceStr)) {
            binding.balanceView.setBalance(KeyUtils.formatLocalized("%s %s", appConfig.getCurrency(), balanceStr));
        }
    }

    public final void onRemoveBankCardSuccess() {
        ((BankCardsPresenter) presenter).loadBankCards();
        new Handler(Looper.getMainLooper()).postDelayed(new DelayedRunnable(this, 0), 1000L);
        // Shows a long toast confirming the removal.
        ToastUtils2.show(getString(R.string.app_remove_success), Toast.LENGTH_LONG);
    }
}
