/*
 * Drives several screens from LiveData updates. Each instance pairs one screen object with a case
 * number, and onChanged casts both that object and the incoming value to the types that case
 * expects. It then updates the screen's views, dialogs or events. Most cases receive a Resource
 * and react to its loading, error and success states in turn. Case 1 receives a scene string, case
 * 6 an OrganizationInfo and the default case a CheckoutResp. Because the casts happen on every
 * update, the target and case number must be chosen together when the observer is created.
 */
package app.observer3;

import org.greenrobot.eventbus.EventBus;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.huawei.allmodules.event.StaffRefreshEvent;
import com.huawei.allmodules.ui.main.shop.activity.StaffInfoActivity;
import com.huawei.payment.http.response.CheckoutResp;
import com.huawei.common.widget.dialog.DialogManager;
import com.huawei.customer.digitalpayment.miniapp.garsarex.ui.activity.GarsarexMiniAppSearchActivity;
import com.huawei.ethiopia.componentlib.service.BiometricService;
import com.huawei.ethiopia.finance.databinding.FinanceActivityCreditContractDetailBinding;
import com.huawei.ethiopia.finance.databinding.FinanceItemSavingProductTransactionTitleBinding;
import com.huawei.ethiopia.finance.od.activity.CreditPayContractDetailActivity;
import com.huawei.ethiopia.finance.repayment.activity.FinanceRepaymentActivity;
import com.huawei.ethiopia.finance.repayment.dialog.LoanContractDialog;
import com.huawei.ethiopia.finance.repayment.resp.ContractResp;
import com.huawei.ethiopia.finance.resp.CreditContractsInfo;
import com.huawei.ethiopia.finance.resp.CreditPayContractsInfo;
import com.huawei.ethiopia.finance.resp.TransactionInfo;
import com.huawei.ethiopia.login.activity.ChangePinActivity;
import com.huawei.ethiopia.login.fragment.FillOutInformationFirstFragment;
import com.huawei.payment.allmodules.R;
import com.huawei.payment.checkout.base.BaseCheckStandFragment;

import app.mvvm.ui.Resource;
import app.mvvm.ui.ResourceDialogs;
import app.ui2.ClickDispatcher;
import app.util3.CommonUtils;
import app.route.Router;
import dialog.MessageDialog;
import organization.OrganizationInfo;
import toast.ToastUtils;

import java.util.List;
import com.blankj.utilcode.util.ThreadUtils;

// Observer that handles updates for several screens, selected by a case ID.
public final class DispatchObserver implements Observer {

    /**
     * Picks the branch of onChanged that runs; any value other than 0, 1, 3, 4, 5 or 6 falls to
     * the default branch, which treats the target as a BaseCheckStandFragment.
     */
    public final int caseId;
    /**
     * Cast on every update to the screen type that matches caseId; a mismatched pair throws
     * ClassCastException on the first update, not at construction.
     */
    public final Object target;

    public DispatchObserver(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onChanged(Object value) {
        // The value's type depends on the case: a Resource for 0, 3, 4 and 5, a String for 1, an
        // OrganizationInfo for 6 and a CheckoutResp for every other case.
        switch (caseId) {
            case 0: {
                StaffInfoActivity activity = (StaffInfoActivity) target;
                Resource<Object> resource = (Resource<Object>) value;
                // Any state other than loading dismisses the dialog, so error and success both
                // close it before their own handling runs.
                if (resource.isLoading()) {
                    DialogManager.showLoading(activity);
                } else {
                    DialogManager.dismissLoading(activity.getSupportFragmentManager());
                }
                if (resource.isError()) {
                    ToastUtils.show(Toast.LENGTH_LONG, resource.getErrorMessage());
                } else if (resource.isSuccess()) {
                    // On success the button is relabelled and rebound to ClickDispatcher case 4,
                    // and a StaffRefreshEvent goes out on the default EventBus for its
                    // subscribers.
                    activity.binding.btnActive.setText(activity.getString(R.string.reactivate));
                    activity.binding.btnActive.setOnClickListener(new ClickDispatcher(activity, 4));
                    EventBus.getDefault().post(new StaffRefreshEvent());
                }
                break;
            }
            case 1: {
                GarsarexMiniAppSearchActivity activity = (GarsarexMiniAppSearchActivity) target;
                String scene = (String) value;
                // Each scene hides the other panels before showing its own, so one panel is
                // visible at a time; a null or unrecognised scene matches no branch and leaves
                // visibility unchanged.
                if ("SHOW_EMPTY".equals(scene)) {
                    activity.binding.recyclerView.setVisibility(View.GONE);
                    activity.binding.historyRecyclerView.setVisibility(View.GONE);
                    activity.binding.searchLoadingView.setVisibility(View.GONE);
                    activity.binding.rootLayout.setVisibility(View.VISIBLE);
                } else if ("SHOW_RECENTLY_KEYWORD".equals(scene)) {
                    activity.binding.recyclerView.setVisibility(View.GONE);
                    activity.binding.searchLoadingView.setVisibility(View.GONE);
                    activity.binding.rootLayout.setVisibility(View.GONE);
                    activity.binding.historyRecyclerView.setVisibility(View.VISIBLE);
                    // Only this scene also hides imageView; the other scenes leave its visibility
                    // as it was.
                    activity.binding.imageView.setVisibility(View.GONE);
                } else if ("SHOW_MINI_APP_LIST".equals(scene)) {
                    activity.binding.historyRecyclerView.setVisibility(View.GONE);
                    activity.binding.searchLoadingView.setVisibility(View.GONE);
                    activity.binding.rootLayout.setVisibility(View.GONE);
                    activity.binding.recyclerView.setVisibility(View.VISIBLE);
                } else if ("SHOW_SEARCHING".equals(scene)) {
                    activity.binding.recyclerView.setVisibility(View.GONE);
                    activity.binding.historyRecyclerView.setVisibility(View.GONE);
                    activity.binding.rootLayout.setVisibility(View.GONE);
                    activity.binding.searchLoadingView.setVisibility(View.VISIBLE);
                }
                break;
            }
            case 3: {
                CreditPayContractDetailActivity activity = (CreditPayContractDetailActivity) target;
                Resource<CreditContractsInfo> resource = (Resource<CreditContractsInfo>) value;
                // The loading dialog is handled for every state before the error and success
                // branches run.
                ResourceDialogs.handleActivityLoading(activity, resource, true, null);
                if (resource.isError()) {
                    ResourceDialogs.showErrorToast(resource);
                } else if (resource.isSuccess()) {
                    CreditContractsInfo data = resource.data;
                    CreditPayContractsInfo contractInfo = data.getContractInfo();
                    // The active flag in the loaded contract is replaced with the one from
                    // activity.currentContract before the contract is shown.
                    contractInfo.setActive(activity.currentContract.isActive());
                    activity.showContractInfo(contractInfo);
                    List<TransactionInfo> items = data.getTransactionItems();
                    // The title header and list are only touched when there is at least one
                    // transaction; a null or empty list leaves them as they were.
                    if (items != null && !items.isEmpty()) {
                        FinanceItemSavingProductTransactionTitleBinding binding = DataBindingUtil
                                .inflate(activity.getLayoutInflater(),
                                        com.huawei.ethiopia.finance.R.layout.finance_item_saving_product_transaction_title,
                                        ((FinanceActivityCreditContractDetailBinding) activity.dataBinding).container, false);
                        binding.tvTitle.setText(com.huawei.ethiopia.finance.R.string.transaction_detail);
                        ((FinanceActivityCreditContractDetailBinding) activity.dataBinding).container.addHeaderView(-1, binding.getRoot());
                        activity.transactionAdapter.submitList(items);
                    }
                }
                break;
            }
            case 4: {
                FinanceRepaymentActivity activity = (FinanceRepaymentActivity) target;
                Resource<ContractResp> resource = (Resource<ContractResp>) value;
                // Called for every state, so the empty loading branch below needs no dialog
                // handling of its own.
                ResourceDialogs.handleActivityLoading(activity, resource, true, null);
                if (resource.isLoading()) {
                } else if (resource.isError()) {
                    ResourceDialogs.showErrorToast(resource);
                } else if (resource.isSuccess()) {
                    ContractResp data = resource.data;
                    // The dialog opens only when data is non-null and CommonUtils.isFastRepeat()
                    // returns false; otherwise a success update shows nothing.
                    if (data != null && !CommonUtils.isFastRepeat()) {
                        new LoanContractDialog(data,
                                new app.listeners.DateAndContractListener(activity, data))
                                .show(activity.getSupportFragmentManager(), "");
                    }
                }
                break;
            }
            case 5: {
                ChangePinActivity activity = (ChangePinActivity) target;
                Resource<Object> resource = (Resource<Object>) value;
                ResourceDialogs.handleActivityLoading(activity, resource, true, null);
                // Runs for every state, not only errors, so whatever showErrorToast does with
                // non-error resources applies here too.
                ResourceDialogs.showErrorToast(resource);
                if (resource.isSuccess()) {
                    // The new PIN goes to BiometricService with the activity's cipher only when
                    // the cipher exists and the PIN is non-empty; otherwise only the success
                    // dialog appears.
                    if (activity.cipher != null && !TextUtils.isEmpty(activity.newPin)) {
                        BiometricService biometricService = Router.getProvider(BiometricService.class);
                        biometricService.saveCryptoObject(activity.cipher, activity.newPin);
                    }
                    MessageDialog successDialog = new MessageDialog(activity,
                            activity.getString(com.huawei.ethiopia.login.R.string.login_pin_successfully_changed));
                    successDialog.show();
                    // Posts the activity itself as a Runnable on the UI thread 2000 ms later, so
                    // ChangePinActivity must implement Runnable; what follows is decided there.
                    ThreadUtils.runOnUiThreadDelayed(activity, 2000L);
                }
                break;
            }
            case 6: {
                FillOutInformationFirstFragment fragment = (FillOutInformationFirstFragment) target;
                OrganizationInfo info = (OrganizationInfo) value;
                // The saved name is copied as-is into its input, replacing any text already typed.
                fragment.binding.cvInputFirst.getEditText().setText(info.organizationName);
                break;
            }
            default: {
                BaseCheckStandFragment fragment = (BaseCheckStandFragment) target;
                CheckoutResp checkoutResp = (CheckoutResp) value;
                // A null response is ignored, so the fragment's onCheckoutLoaded only ever
                // receives a loaded response.
                if (checkoutResp != null) {
                    fragment.onCheckoutLoaded(checkoutResp);
                }
                break;
            }
        }
    }
}
