/*
 * Dispatches LiveData updates to one of several screens, using a single Observer class for all of
 * them. The int type passed to the constructor picks a branch in onChanged. That branch casts both
 * the held target and the emitted value to the types it expects, so a type paired with the wrong
 * target or value fails with ClassCastException. Most branches read a Resource and act on its
 * loading, error or success state: showing dialogs or toasts, feeding view-model LiveData, routing
 * to another screen, or finishing the activity. Types 0 to 6 have their own branches, and any
 * other value takes the default bank-account branch.
 */
package app.ui.observer;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.core.view.GravityCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.loan.BankInfo2;
import app.loan.LoanUtils;
import app.mvvm.ui.Resource;
import app.mvvm.ui.ResourceDialogs;
import app.route.Router;

import com.huawei.common.display.DisplayItem;
import com.huawei.common.widget.dialog.DialogManager;
import com.huawei.digitalpayment.partner.homev3.MainV3Activity;
import com.huawei.digitalpayment.partner.homev3.entity.BalanceInfo;
import com.huawei.digitalpayment.partner.homev3.fragment.BalanceCommissionFragment;
import com.huawei.digitalpayment.partner.homev3.fragment.MyStaffV3FuelAdminFragment;
import com.huawei.digitalpayment.partner.homev3.viewmodel.BalanceAndCommissionModel;
import com.huawei.ethiopia.componentlib.service.AppService;
import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.constants.TransactionType;
import com.huawei.ethiopia.finance.loan.activity.FinanceDispacherActivity;
import com.huawei.ethiopia.finance.loan.viewmodel.FinanceDispacherViewModel;
import com.huawei.ethiopia.finance.resp.ActiveState;
import com.huawei.ethiopia.finance.resp.SavingTransactionResult;
import com.huawei.ethiopia.finance.saving.activity.DepositWithDrawActivity;
import com.huawei.ethiopia.login.activity.AccountActiveActivity;
import com.huawei.ethiopia.login.databinding.LoginActivityAccountActiveBinding;
import com.huawei.ethiopia.login.fragment.FillOutInformationLastStepFragment;
import com.huawei.ethiopia.login.model.RegisterResultResp;
import com.huawei.payment.mvvm.DataBindingActivity;
import com.huawei.payment.transfer.bank.activity.TransferToBankActivity;

import toast.ToastUtils2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Shared LiveData observer; the type selects which screen the update is dispatched to.
 */
public final class LiveDataObserver implements Observer {
    /**
     * Branch selector read on every update; values outside 0 to 6 fall to the default branch,
     * which treats target as TransferToBankActivity.
     */
    public final int type;
    /**
     * Screen object the chosen branch casts and updates; its runtime class must match what the
     * branch for type expects.
     */
    public final Object target;

    public LiveDataObserver(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * Every branch ends with a return, so exactly one branch runs for each emitted value.
     */
    @Override
    public final void onChanged(Object t) {
        switch (this.type) {
            case 0:
                MainV3Activity mainActivity = (MainV3Activity) target;
                Boolean bool = (Boolean) t;
                int mainDefaultIndex = MainV3Activity.DEFAULT_INDEX;
                mainActivity.getClass();
                // A false value does nothing, so this observer only opens the drawer and never
                // closes it; unboxing a null value throws NullPointerException.
                if (bool) {
                    mainActivity.binding.drawerLayout.openDrawer(GravityCompat.END);
                    return;
                }
                return;
            case 1:
                BalanceCommissionFragment balanceFragment = (BalanceCommissionFragment) target;
                Resource<List<BalanceInfo>> resources = (Resource<List<BalanceInfo>>) t;
                int initialValue = BalanceCommissionFragment.INITIAL_VALUE;
                balanceFragment.getClass();
                // Loading and error states change nothing here; only a successful resource is read.
                if (resources.isSuccess()) {
                    // Each entry is routed by its balance type, compared case-sensitively; unknown
                    // types are skipped, and a later entry of the same type overwrites an earlier
                    // one through setValue.
                    Iterator<BalanceInfo> it = resources.data.iterator();
                    while (it.hasNext()) {
                        BalanceInfo balanceInfo = it.next();
                        if (TextUtils.equals("balance", balanceInfo.getBalanceType())) {
                            balanceFragment.viewModel.getBalanceLiveData().setValue(balanceInfo);
                        } else if (TextUtils.equals("commission", balanceInfo.getBalanceType())) {
                            balanceFragment.viewModel.getCommissionLiveData().setValue(balanceInfo);
                        } else if (TextUtils.equals("annuityCommission", balanceInfo.getBalanceType())) {
                            BalanceAndCommissionModel viewModel = balanceFragment.viewModel;
                            // The annuity LiveData is created lazily, so it is built here on first
                            // use to avoid calling setValue on null.
                            if (viewModel.annuityLiveData == null) {
                                viewModel.annuityLiveData = new MutableLiveData<>();
                            }
                            viewModel.annuityLiveData.setValue(balanceInfo);
                        }
                    }
                    return;
                }
                return;
            case 2:
                MyStaffV3FuelAdminFragment staffFragment = (MyStaffV3FuelAdminFragment) target;
                List list = (List) t;
                // Replaces the adapter's whole data set with the emitted list rather than
                // appending to it.
                staffFragment.adapter.setNewData(list);
                return;
            case 3:
                FinanceDispacherActivity dispacherActivity = (FinanceDispacherActivity) target;
                Resource<ActiveState> resources2 = (Resource<ActiveState>) t;
                dispacherActivity.getClass();
                // Runs before the state checks, so the loading display is updated for every state
                // before any early return or finish.
                ResourceDialogs.handleActivityLoading(dispacherActivity, resources2, true, null);
                if (resources2.isError()) {
                    ResourceDialogs.showErrorToast(resources2);
                    // On error the dispatcher closes right after the toast, so the user goes back
                    // without being routed anywhere.
                    dispacherActivity.finish();
                    return;
                }
                if (resources2.isSuccess()) {
                    // An active product goes to its home page; an inactive one goes to the
                    // agreement screen to be activated.
                    if (((ActiveState) resources2.data).isActive()) {
                        String destination = "";
                        String id = dispacherActivity.id;
                        String fundsLenderId = dispacherActivity.fundsLenderId;
                        // Calling getClass here throws NullPointerException if id is null, before
                        // the hashCode switch is reached.
                        id.getClass();
                        // Maps the finance product id to its home page
                        int pageIndex = -1;
                        // The hash value only narrows the candidates; the equals check confirms
                        // the match, and an unmatched id leaves pageIndex at -1 and destination at
                        // its initial value.
                        switch (id.hashCode()) {
                            case -2015763672:
                                if (id.equals("finance_overdraft")) {
                                    pageIndex = 0;
                                }
                                break;
                            case 295896629:
                                if (id.equals("finance_loan")) {
                                    pageIndex = 1;
                                }
                                break;
                            default:
                                break;
                            case 1076918015:
                                if (id.equals("finance_saving")) {
                                    pageIndex = 2;
                                }
                                break;
                        }
                        switch (pageIndex) {
                            case 0:
                                destination = "/finance/odHome";
                                break;
                            case 1:
                                // For example, a lender id "L1" gives
                                // "/finance/loanHome?fundsLenderId=L1"; a null lender id is
                                // appended as the text "null", and the overdraft route carries no
                                // lender id.
                                destination = "/finance/loanHome?fundsLenderId=" + fundsLenderId;
                                break;
                            case 2:
                                destination = "/finance/savingHome?fundsLenderId=" + fundsLenderId;
                                break;
                        }
                        Router.route(null, destination, null, null);
                    } else {
                        // Reuses the launching intent's extras, so they pass on to the agreement
                        // screen along with the id, title, protocol URL and lender id added below.
                        Bundle bundle = dispacherActivity.getIntent().getExtras();
                        bundle.putString("id", dispacherActivity.id);
                        String id2 = dispacherActivity.id;
                        id2.getClass();
                        String agreementTitle = "";
                        // Maps the finance product id to its agreement title
                        int titleIndex = -1;
                        // Same id matching as the page switch above; an unmatched id leaves
                        // agreementTitle at its initial value.
                        switch (id2.hashCode()) {
                            case -2015763672:
                                if (id2.equals("finance_overdraft")) {
                                    titleIndex = 0;
                                }
                                break;
                            case 295896629:
                                if (id2.equals("finance_loan")) {
                                    titleIndex = 1;
                                }
                                break;
                            case 1076918015:
                                if (id2.equals("finance_saving")) {
                                    titleIndex = 2;
                                }
                                break;
                            default:
                                break;
                        }
                        switch (titleIndex) {
                            case 0:
                                agreementTitle = dispacherActivity.getString(R.string.activate_endekise);
                                break;
                            case 1:
                                agreementTitle = dispacherActivity.getString(R.string.activate_agazh);
                                break;
                            case 2:
                                agreementTitle = dispacherActivity.getString(R.string.activate_sanduq);
                                break;
                        }
                        bundle.putString("agreementTitle", agreementTitle);
                        bundle.putString("protocolUrl", ((FinanceDispacherViewModel) dispacherActivity.viewModel).protocolUrl);
                        bundle.putString("fundsLenderId", dispacherActivity.fundsLenderId);
                        Router.route(null, "/finance/financeAgreement", bundle, null);
                    }
                    // Finishing after either route removes the dispatcher from the back stack, so
                    // Back from the destination does not land on it again.
                    dispacherActivity.finish();
                    return;
                }
                return;
            case 4:
                DepositWithDrawActivity depositActivity = (DepositWithDrawActivity) target;
                Resource<SavingTransactionResult> resources3 = (Resource<SavingTransactionResult>) t;
                int depositIndex = DepositWithDrawActivity.INDEX;
                depositActivity.getClass();
                // As in the dispatcher branch, loading is handled first; here an error only shows
                // a toast and keeps the screen open.
                ResourceDialogs.handleActivityLoading(depositActivity, resources3, true, null);
                if (resources3.isError()) {
                    ResourceDialogs.showErrorToast(resources3);
                    return;
                } else {
                    if (resources3.isSuccess()) {
                        SavingTransactionResult data = (SavingTransactionResult) resources3.data;
                        ArrayList<DisplayItem> arrayList = new ArrayList<>();
                        String currency = LoanUtils.getCurrency();
                        // Wraps the currency in full-width parentheses, e.g. a currency "ABC"
                        // gives the unit "（ABC）", which is reused both for the balance line and in
                        // the bundle.
                        String unit = "（" + currency + "）";
                        // Any transaction type other than DEPOSIT is labelled as a withdrawal.
                        String title = (depositActivity.transactionType == TransactionType.DEPOSIT) ? depositActivity.getString(R.string.deposit_amount) : depositActivity.getString(R.string.withdraw_amount);
                        // The balance label depends on the bank name: one name gets its own label,
                        // two others share a second one, and every other name gets the fallback
                        // label; a balance "100" with unit "（ABC）" shows "100（ABC）".
                        if (TextUtils.equals(depositActivity.bankName, "CBE")) {
                            arrayList.add(new DisplayItem(depositActivity.getString(R.string.sinq_current_balance), data.getBalance() + unit));
                        } else if (TextUtils.equals("Siinqee", depositActivity.bankName) || TextUtils.equals("Awash", depositActivity.bankName)) {
                            arrayList.add(new DisplayItem(depositActivity.getString(R.string.saving_balance_awash), data.getBalance() + unit));
                        } else {
                            arrayList.add(new DisplayItem(depositActivity.getString(R.string.sanduq_current_balance), data.getBalance() + unit));
                        }
                        Bundle bundle2 = new Bundle();
                        bundle2.putString("title", title);
                        bundle2.putString("amount", data.getTransactionAmount());
                        bundle2.putString("unit", unit);
                        bundle2.putSerializable("displayItems", arrayList);
                        bundle2.putString("execute", BankInfo2.INSTANCE.buildBankRoute());
                        // The result screen gets the title, amount, unit, display items and an
                        // "execute" route string; after routing, the app service logs out and this
                        // activity finishes, in that order.
                        Router.route(null, "/finance/transactionResult", bundle2, null);
                        Router.getProvider(AppService.class).logout();
                        depositActivity.finish();
                        return;
                    }
                    return;
                }
            case 5:
                DataBindingActivity accountActiveActivity = (AccountActiveActivity) target;
                String str = (String) t;
                Pattern pattern = AccountActiveActivity.ascendingPattern;
                ((LoginActivityAccountActiveBinding) accountActiveActivity.binding).etPinTwoTwo.setError(str);
                return;
            case 6:
                FillOutInformationLastStepFragment registerFragment = (FillOutInformationLastStepFragment) target;
                Resource<RegisterResultResp> resources4 = (Resource<RegisterResultResp>) t;
                int registerDefaultIndex = FillOutInformationLastStepFragment.DEFAULT_INDEX;
                registerFragment.getClass();
                // Every state other than loading dismisses the dialog, so it is gone before the
                // error toast or the routing below.
                if (resources4.isLoading()) {
                    DialogManager.showLoading(registerFragment.requireActivity());
                } else {
                    DialogManager.dismissLoading(registerFragment.requireActivity());
                }
                if (resources4.isError()) {
                    // Error does not return early; the success check that follows is simply false
                    // for an error resource.
                    ToastUtils2.show(Toast.LENGTH_LONG, resources4.getErrorMessage());
                }
                if (resources4.isSuccess()) {
                    RegisterResultResp data2 = (RegisterResultResp) resources4.data;
                    // A successful resource with null data does nothing: no flag is set and there
                    // is no navigation.
                    if (data2 != null) {
                        // skipSave is set on the fragment before it routes away to the
                        // registration result screen.
                        registerFragment.skipSave = true;
                        Bundle bundle3 = new Bundle(1);
                        bundle3.putSerializable("registerResultResp", data2);
                        Router.route(null, "/loginModule/registerResult", bundle3, null);
                        return;
                    }
                    return;
                }
                return;
            default:
                TransferToBankActivity transferActivity = (TransferToBankActivity) target;
                Resource resources5 = (Resource) t;
                transferActivity.getClass();
                ResourceDialogs.handleActivityLoading(transferActivity, resources5, true, null);
                if (resources5.isSuccess()) {
                    // Copies the collection into a new ArrayList, so the activity's list is
                    // separate from the resource's collection object.
                    transferActivity.bankAccounts = new ArrayList<>((Collection) resources5.data);
                }
                // Unlike the finance branches, the loading handling and the success copy above
                // both run before the error check.
                if (resources5.isError()) {
                    ToastUtils2.show(Toast.LENGTH_LONG, resources5.getErrorMessage());
                    return;
                }
                return;
        }
    }
}
