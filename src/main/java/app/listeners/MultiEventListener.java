package app.listeners;

import com.huawei.baselibs2.dialog.HourDatePickerDialog;
import com.huawei.customer.digitalpayment.miniapp.garsarex.EasierDispatcherActivity;
import com.huawei.digitalpayment.partner.homev3.fragment.MyStaffV3Fragment;
import app.observer3.ChangeObserver;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.ethiopia.finance.loan.activity.ApplyLoanProductActivity;
import com.huawei.ethiopia.finance.loan.repository.ApplyLoanTrialRepository;
import com.huawei.ethiopia.finance.loan.viewmodel.ApplyLoanProductViewModel;
import com.huawei.ethiopia.finance.resp.SavingActivatableProduct;
import com.huawei.ethiopia.finance.saving.activity.ActiveSavingActivity;
import com.huawei.ethiopia.login.fragment.FillOutInformationSecondFragment;
import com.huawei.payment.mvvm.DataBindingAdapter;

import address.AddressHelper;
import app.finance.callback.ApplyLoanTrialCallback;
import app.mvvm.ui.Resource;

import com.huawei.common.widget.date.WheelPicker;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * R8's merged lambda group (no file of the tree holds it): each kind is written from its caller and
 * the screen it passes; kind a selects the body, b is the captured screen.
 */
public final class MultiEventListener implements Runnable, WheelPicker.OnWheelSelectedListener, OnRefreshListener,
        DataBindingAdapter.ItemClickListener, FillOutInformationSecondFragment.OnItemSelectedListener {
    public final Object b;
    public final int a;

    public MultiEventListener(Object obj, int i) {
        this.b = obj;
        this.a = i;
    }

    /**
     * Kind 3 (EasierDispatcherActivity's download end, run on the UI thread once the web app has
     * been started or its download or start has failed): the transparent dispatcher closes, as it
     * does on its other exits. Kind 5 (ApplyLoanProductActivity's keyboard closed): an amount typed
     * that its watcher let through (the confirm key enabled) is sent for the loan trial, whose rows
     * the screen shows before the PIN; an empty or refused amount sends nothing. Other kinds do
     * nothing here.
     */
    @Override
    public final void run() {
        if (a == 3) {
            ((EasierDispatcherActivity) b).finish();
        } else if (a == 5) {
            ApplyLoanProductActivity activity = (ApplyLoanProductActivity) b;
            String amount = activity.binding.etAmount.getText().toString();
            if (!TextUtils.isEmpty(amount) && activity.keyboardPop.confirmEnabled) {
                ApplyLoanProductViewModel viewModel = activity.viewModel;
                viewModel.loanTrialResultLiveData.setValue(Resource.loading(null));
                viewModel.trialRepository = new ApplyLoanTrialRepository(activity.productInfo.getProductId(), amount, activity.fundsLenderId);
                viewModel.trialRepository.sendRequest(new ApplyLoanTrialCallback(viewModel));
            }
        }
    }

    /**
     * Kind 6 (ActiveSavingActivity's product list): the tapped product becomes the one the PIN
     * activates, and its row shows the select mark. Other kinds do nothing here.
     */
    @Override
    public final void onAdapterItemClick(DataBindingAdapter adapter, Object item) {
        if (a == 6) {
            ActiveSavingActivity activity = (ActiveSavingActivity) b;
            activity.selectedProduct = (SavingActivatableProduct) item;
            activity.adapter.select(activity.selectedProduct);
        }
    }

    @Override
    public final void onWheelSelected(int position) {
        if (a == 2) {
            // HourDatePickerDialog's hour wheel (as MultiCallbackListener does for the history
            // picker): the hour is stored before updateMinutes, so the minutes follow the new hour.
            HourDatePickerDialog dialog = (HourDatePickerDialog) b;
            dialog.hour = position;
            dialog.updateMinutes();
        }
    }

    @Override
    public final void onRefresh(@NonNull RefreshLayout refreshLayout) {
        if (a == 4) {
            // MyStaffV3Fragment's pull: the staff are queried again as its onResume does; the
            // observer ends the refresh.
            MyStaffV3Fragment fragment = (MyStaffV3Fragment) b;
            fragment.viewModel.queryStaffs().observe(fragment.getViewLifecycleOwner(), new ChangeObserver(fragment, 2));
        }
    }

    /**
     * Kind 7 (FillOutInformationSecondFragment's city dialog): the picked city of the picked
     * region fills the zone/sub-city field, gives its code (city) and its woredas (zoneNames); the
     * woreda picked before belongs to another city, so it is cleared. Other kinds do nothing here.
     */
    @Override
    public final void onSelected(int index) {
        if (a == 7) {
            FillOutInformationSecondFragment fragment = (FillOutInformationSecondFragment) b;
            fragment.selectedCity = fragment.cityNames[index];
            fragment.binding.cvZoneSubCity.getEditText().setText(fragment.selectedCity);
            fragment.city = AddressHelper.getSubCityCode(fragment.fileContent, fragment.selectedProvince, fragment.selectedCity);
            fragment.zoneNames = AddressHelper.getWoredaNames(fragment.fileContent, fragment.selectedProvince, fragment.selectedCity);
            fragment.zone = null;
            fragment.district = null;
            fragment.binding.cvWoreda.getEditText().setText("");
        }
    }
}
