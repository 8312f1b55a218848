// TEMPORARY skeleton: the real class waits in pending/
package app.ui.observer;


import androidx.core.view.GravityCompat;
import androidx.lifecycle.Observer;

import app.mvvm.ui.Resource;
import app.mvvm.ui.ResourceDialogs;

import com.huawei.digitalpayment.partner.homev3.MainV3Activity;
import com.huawei.ethiopia.login.activity.AccountActiveActivity;
import com.huawei.ethiopia.login.databinding.LoginActivityAccountActiveBinding;
import com.huawei.payment.mvvm.DataBindingActivity;
import com.huawei.payment.transfer.bank.activity.TransferToBankActivity;

import toast.ToastUtils2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.regex.Pattern;
import com.huawei.digitalpayment.partner.homev3.fragment.MyStaffV3FuelAdminFragment;
import java.util.List;
import android.text.TextUtils;
import androidx.lifecycle.MutableLiveData;
import com.huawei.digitalpayment.partner.homev3.entity.BalanceInfo;
import com.huawei.digitalpayment.partner.homev3.fragment.BalanceCommissionFragment;
import com.huawei.digitalpayment.partner.homev3.viewmodel.BalanceAndCommissionModel;
import java.util.Iterator;

/**
 * TEMPORARY skeleton: the cases of kinds 0, 1, 2, 5, 7, which screens in the build use, hold the real
 * class's bodies; the other kinds wait with the real class in pending/.
 */
public final class LiveDataObserver implements Observer {
    /**
     * Selects the case in onChanged; target and the emitted value must match the types that case
     * casts to, or a ClassCastException is thrown.
     */
    public final int type;
    public final Object target;

    public LiveDataObserver(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onChanged(Object t) {
        switch (this.type) {
            case 1:
                BalanceCommissionFragment balanceFragment = (BalanceCommissionFragment) target;
                Resource<List<BalanceInfo>> resources = (Resource<List<BalanceInfo>>) t;
                int initialValue = BalanceCommissionFragment.INITIAL_VALUE;
                balanceFragment.getClass();
                // Loading and error states change nothing here; only a non-error resource is read.
                if (!resources.isError()) {
                    Iterator<BalanceInfo> it = resources.data.iterator();
                    while (it.hasNext()) {
                        BalanceInfo balanceInfo = it.next();
                        // Entries are routed by balanceType and unknown types are ignored; if two
                        // entries share a type, the later one wins.
                        if (TextUtils.equals("balance", balanceInfo.getBalanceType())) {
                            balanceFragment.viewModel.getBalanceLiveData().setValue(balanceInfo);
                        } else if (TextUtils.equals("commission", balanceInfo.getBalanceType())) {
                            balanceFragment.viewModel.getCommissionLiveData().setValue(balanceInfo);
                        } else if (TextUtils.equals("annuityCommission", balanceInfo.getBalanceType())) {
                            BalanceAndCommissionModel viewModel = balanceFragment.viewModel;
                            // Annuity LiveData is created lazily, on the first annuityCommission
                            // entry.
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
                // The emitted list replaces the adapter's data rather than being appended to it.
                staffFragment.adapter.setNewData(list);
                return;
            case 0:
                MainV3Activity mainActivity = (MainV3Activity) target;
                Boolean bool = (Boolean) t;
                int mainDefaultIndex = MainV3Activity.DEFAULT_INDEX;
                mainActivity.getClass();
                // Only true opens the drawer; false leaves it as it is, and a null value fails on
                // unboxing.
                if (bool) {
                    mainActivity.binding.drawerLayout.openDrawer(GravityCompat.END);
                    return;
                }
                return;
            case 5:
                DataBindingActivity accountActiveActivity = (AccountActiveActivity) target;
                String str = (String) t;
                Pattern pattern = AccountActiveActivity.ascendingPattern;
                ((LoginActivityAccountActiveBinding) accountActiveActivity.binding).etPinTwoTwo.setError(str);
                return;
            case 7:
                TransferToBankActivity transferActivity = (TransferToBankActivity) target;
                Resource resources5 = (Resource) t;
                transferActivity.getClass();
                ResourceDialogs.handleActivityLoading(transferActivity, resources5, true, null);
                if (resources5.isSuccess()) {
                    // The result is copied into a new list, so the activity does not hold the
                    // resource's own collection.
                    transferActivity.bankAccounts = new ArrayList<>((Collection) resources5.data);
                }
                if (resources5.isError()) {
                    ToastUtils2.show(1, resources5.getErrorMessage());
                    return;
                }
                return;
            default:
                // The other kinds wait with the real class in pending/
                break;
        }
    }
}
