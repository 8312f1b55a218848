package app.listeners2;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.analytics.AnalyticsTracker;
import app.finance.callback.FinanceProductInfoCallback;
import app.loan.LoanUtils;
import app.mvvm.ui.Resource;
import com.huawei.allmodules.widget.CheckOutFragment;
import com.huawei.astp.macle.ui.BaseActivity;
import com.huawei.baselibs2.dialog.TransactionHistoryDatePickerDialog;
import com.huawei.common.widget.date.WheelPicker;
import com.huawei.customer.digitalpayment.miniapp.macle.widget.RequestPinDialogFragment;
import com.huawei.ethiopia.finance.loan.adapter.FinanceLoanProductAdapter;
import com.huawei.ethiopia.finance.loan.fragment.ApplyLoanFragment;
import com.huawei.ethiopia.finance.loan.repository.QueryProductDetailRepository;
import com.huawei.ethiopia.finance.loan.viewmodel.FinanceApplyLoanViewModel;
import com.huawei.ethiopia.finance.resp.FinanceProductInfo;
import com.huawei.ethiopia.finance.resp.ProductInfo;
import com.huawei.ethiopia.finance.saving.activity.LockedSavingAccountActivity;
import com.huawei.ethiopia.finance.saving.activity.LockedSavingAccountDetailActivity;
import com.huawei.ethiopia.login.fragment.FillOutInformationAddressDetailFragment;
import com.huawei.payment.mvvm.DataBindingAdapter;
import com.huawei.viewlibs.view.PinEditText;

import address.AddressHelper;

/**
 * Serves several screens at once. Each method casts the shared field to the one type it expects,
 * so the object passed in must match the interface this instance is registered for, or a
 * ClassCastException follows.
 */
public final class MultiCallbackListener implements
        PinEditText.OnSubmitListener, ActivityResultCallback, WheelPicker.OnNumberPickedListener, RequestPinDialogFragment.PinCallback, FinanceLoanProductAdapter.OnProductSelectedListener, DataBindingAdapter.OnItemClickListener, FillOutInformationAddressDetailFragment.ItemSelectCallback
{
    public final Object fragment;

    public MultiCallbackListener(Object fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(int position) {
        // position indexes regionOptions directly; a value out of range throws.
        FillOutInformationAddressDetailFragment f = (FillOutInformationAddressDetailFragment) fragment;
        f.binding.regionInput.getEditText().setText(f.regionOptions[position]);
        f.selectedRegion = f.regionOptions[position];
        f.zoneOptions = AddressHelper.getSubCityNames(f.addressDataJson, f.selectedRegion);
        AddressHelper.getRegionCode(f.addressDataJson, f.selectedRegion);
        f.binding.regionInput.setError(null);
        // A new region clears the zone and woreda choices so stale ones cannot stay selected.
        f.binding.zoneInput.getEditText().setText("");
        f.selectedZone = null;
        f.woredaOptions = null;
        f.binding.woredaInput.getEditText().setText("");
    }

    @Override
    public void onSubmit(String password)
    {
        CheckOutFragment f = (CheckOutFragment) fragment;
        CheckOutFragment.PaymentCallback cb = f.callback;
        // Without a callback the PIN stays in the field and nothing happens.
        if (cb != null) {
            // wasPaused is false while the callback runs and the field is cleared, and true
            // afterwards.
            f.wasPaused = false;
            cb.onComplete(password, f.extraInfo);
            f.binding.editPin.setText("");
            f.wasPaused = true;
        }
    }

    @Override
    public void onNumberPicked(int position)
    {
        // The hour is stored before updateMinutes, so the minutes are recomputed for the new hour.
        TransactionHistoryDatePickerDialog f = (TransactionHistoryDatePickerDialog) fragment;
        f.hour = position;
        f.updateMinutes();
    }

    @Override
    public void onProductSelected(ProductInfo productInfo)
    {
        ApplyLoanFragment f = (ApplyLoanFragment) fragment;
        FinanceApplyLoanViewModel vm = f.viewModel;
        // The loading state is published before the request is sent, so observers see it first.
        vm.productDetailResource.setValue(Resource.loading(null));
        new QueryProductDetailRepository(productInfo.getProductId())
                .sendRequest(new FinanceProductInfoCallback(vm, productInfo));
        // The mapped bank name fills the %s in "mela_%s_productID_apply_v1".
        AnalyticsTracker.logEvent(String.format("mela_%s_productID_apply_v1", LoanUtils.mapBankName(f.bankName)));
    }

    @Override
    public void onSavingItemClicked(DataBindingAdapter adapter, Object data)
    {
        // Here the stored object is an activity, not a fragment.
        LockedSavingAccountActivity activity = (LockedSavingAccountActivity) fragment;
        FinanceProductInfo productInfo = (FinanceProductInfo) data;
        activity.getClass();
        Intent intent = new Intent(activity, LockedSavingAccountDetailActivity.class);
        intent.putExtra("productInfo", productInfo);
        intent.putExtra("bankCode", activity.bankCode);
        activity.startActivity(intent);
    }

    @Override
    public void onActivityResult(Object result)
    {
        // result must be an ActivityResult.
        BaseActivity.onTakePictureResult(
                (com.huawei.astp.macle.ui.BaseActivity) fragment,
                (ActivityResult) result
        );
    }
}
