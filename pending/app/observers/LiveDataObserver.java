package app.observers;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.Observer;

import app.route.Router;

import app.mvvm.ui.Resource;
import app.mvvm.ui.ResourceDialogs;

import com.huawei.digitalpayment.partner.homev3.adapter.AppsRecyclerAdapter;
import com.huawei.digitalpayment.partner.homev3.fragment.AppsFragment;
import com.huawei.ethiopia.finance.databinding.FinanceActivityLockedSavingProductDetailBinding;
import com.huawei.ethiopia.finance.saving.activity.LockedSavingProductDetailActivity;
import com.huawei.ethiopia.finance.saving.activity.SavingFragment;
import com.huawei.ethiopia.finance.saving.adapter.LockedSavingProductAdapter;
import com.huawei.module_transfer.ui.c2b.C2BTransferConfirmationActivity;
import com.huawei.module_transfer.ui.resp.TransferPayResp;
import com.huawei.payment.cash.cashin.activity.CashInConfirmAmountActivity;
import com.huawei.payment.cash.databinding.ActivityCashInConfirmAmountBinding;
import com.huawei.payment.checkout.base.CheckStandFragment;

import java.util.List;

/**
 * Observer that hands live data changes to the screen selected by the type.
 */
public final class LiveDataObserver implements Observer<Object> {

    /**
     * The type selects both the class target is cast to and how each value is handled. A target of
     * another class throws ClassCastException on the first change.
     */
    public final int type;

    public final Object target;

    public LiveDataObserver(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object o) {
        Object target = this.target;
        switch (this.type) {
            // Unknown types are handled as type 5.
            default:
            case 5:
                    CheckStandFragment checkStandFragment = (CheckStandFragment) target;
                    Boolean bool = (Boolean) o;
                    // selectedPayMethod must already hold a value, because it is unboxed here.
                    checkStandFragment.updateBiometricButton(checkStandFragment.viewModel.selectedPayMethod.getValue().intValue(), bool);
                break;
            case 4:
                    CashInConfirmAmountActivity cashInActivity = (CashInConfirmAmountActivity) target;
                    // Empty or null text hides the tips and shows the placeholder; any other text
                    // does the reverse.
                    String charSequence = (String) o;
                    ((ActivityCashInConfirmAmountBinding) cashInActivity.binding).tipsText.setText(charSequence);
                    ((ActivityCashInConfirmAmountBinding) cashInActivity.binding).tipsText.setVisibility(TextUtils.isEmpty(charSequence) ? GONE : VISIBLE);
                    ((ActivityCashInConfirmAmountBinding) cashInActivity.binding).tipsPlaceholder.setVisibility(TextUtils.isEmpty(charSequence) ? VISIBLE : GONE);
                break;
            case 3:
                    C2BTransferConfirmationActivity activity = (C2BTransferConfirmationActivity) target;
                    Resource resource = (Resource) o;
                    // The loading state is handled first. The result is acted on only once loading
                    // has ended.
                    ResourceDialogs.handleActivityLoading(activity, resource, true, null);
                    if (!resource.isLoading()) {
                        if (resource.isError()) {
                            ResourceDialogs.showErrorToast(resource);
                        } else if (resource.isSuccess()) {
                            TransferPayResp transferPayResp = (TransferPayResp) resource.data;
                            // A success without data does not navigate.
                            if (transferPayResp != null) {
                                Bundle singleArgs = new Bundle(1);
                                singleArgs.putSerializable("transferPayResp", transferPayResp);
                                Router.route(activity, "/partner/c2bTransferResult", singleArgs, null);
                            }
                        }
                    }
                break;
            case 2:
                    SavingFragment savingFragment = (SavingFragment) target;
                    Resource resource2 = (Resource) o;
                    // On success the data must be a list, because isEmpty is called without a null
                    // check. An empty list changes nothing.
                    if (!resource2.isError() && resource2.isSuccess()) {
                        List list = (List) resource2.data;
                        if (!list.isEmpty()) {
                            savingFragment.binding.lockedSavingTitle.setVisibility(VISIBLE);
                            savingFragment.lockedSavingTopBinding.layout.setVisibility(VISIBLE);
                            savingFragment.lockedSavingBottomBinding.layout.setVisibility(VISIBLE);
                            savingFragment.savingTypeView.update(2);
                            LockedSavingProductAdapter adapter = savingFragment.lockedSavingAdapter;
                            adapter.products = list;
                            adapter.notifyDataSetChanged();
                        }
                    }
                break;
            case 1:
                    LockedSavingProductDetailActivity detailActivity = (LockedSavingProductDetailActivity) target;
                    Resource resource3 = (Resource) o;
                    // Null or empty data leaves the recommended product view as it was.
                    if (resource3.isSuccess()) {
                        List list2 = (List) resource3.data;
                        if (list2 != null && !list2.isEmpty()) {
                            ((FinanceActivityLockedSavingProductDetailBinding) detailActivity.binding).recommendLayout.productView.setVisibility(VISIBLE);
                            ((FinanceActivityLockedSavingProductDetailBinding) detailActivity.binding).recommendLayout.productView.setData(list2, new androidx.appcompat.widget.a_2(), 0);
                        }
                    }
                break;
            case 0:
                    AppsFragment appsFragment = (AppsFragment) target;
                    List list3 = (List) o;
                    if (list3 != null) {
                        // The placeholder is hidden only when more than one group arrives and is
                        // never shown again here. For example, a list of 1 leaves it as it was.
                        if (list3.size() > 1) {
                            appsFragment.binding.comingSoon.setVisibility(GONE);
                        }
                    }
                    AppsRecyclerAdapter recyclerAdapter = appsFragment.adpater;
                    // The adapter receives the list even when it is null.
                    recyclerAdapter.groups = list3;
                    recyclerAdapter.notifyDataSetChanged();
                break;
        }
    }
}
