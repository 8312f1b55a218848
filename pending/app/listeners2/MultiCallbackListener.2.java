// app.listeners2.MultiCallbackListener: the FinanceLoanProductAdapter.OnProductSelectedListener interface with onProductSelected, and the bodies of onItemSelected and onSavingItemClicked, wait for what they name (FinanceLoanProductAdapter, LockedSavingAccountActivity, LockedSavingAccountDetailActivity, the address screen binding's regionInput, zoneInput, woredaInput)
package app.listeners2;

import android.content.Intent;
import app.analytics.AnalyticsTracker;
import app.finance.callback.FinanceProductInfoCallback;
import app.loan.LoanUtils;
import app.mvvm.ui.Resource;
import com.huawei.ethiopia.finance.loan.adapter.FinanceLoanProductAdapter;
import com.huawei.ethiopia.finance.loan.fragment.ApplyLoanFragment;
import com.huawei.ethiopia.finance.loan.repository.QueryProductDetailRepository;
import com.huawei.ethiopia.finance.loan.viewmodel.FinanceApplyLoanViewModel;
import com.huawei.ethiopia.finance.resp.FinanceProductInfo;
import com.huawei.ethiopia.finance.resp.ProductInfo;
import com.huawei.ethiopia.finance.saving.activity.LockedSavingAccountActivity;
import com.huawei.ethiopia.finance.saving.activity.LockedSavingAccountDetailActivity;
import address.AddressHelper;

/**
 * One instance serves whichever screen object it was built with, and each callback casts the
 * stored fragment to the type it needs, so a callback that arrives for a different host type
 * throws ClassCastException.
 */
public final class MultiCallbackListener implements
        PinEditText.OnSubmitListener, ActivityResultCallback, WheelPicker.OnNumberPickedListener, RequestPinDialogFragment.PinCallback, FinanceLoanProductAdapter.OnProductSelectedListener, DataBindingAdapter.OnItemClickListener, FillOutInformationAddressDetailFragment.ItemSelectCallback

    @Override
    public void onItemSelected(int position) {
        /**
         * Picking a region fills regionInput, records the region and reloads zone options for it
         * from addressDataJson; position indexes regionOptions, so an out-of-range value throws.
         */
        FillOutInformationAddressDetailFragment f = (FillOutInformationAddressDetailFragment) fragment;
        f.binding.regionInput.getEditText().setText(f.regionOptions[position]);
        f.selectedRegion = f.regionOptions[position];
        f.zoneOptions = AddressHelper.getSubCityNames(f.addressDataJson, f.selectedRegion);
        AddressHelper.getRegionCode(f.addressDataJson, f.selectedRegion);
        /**
         * A valid pick removes any earlier validation error on the region field.
         */
        f.binding.regionInput.setError(null);
        /**
         * The old zone and woreda belong to the previous region, so their text, the chosen zone
         * and the woreda options are all cleared; otherwise a stale sub-level choice would survive
         * a region change.
         */
        f.binding.zoneInput.getEditText().setText("");
        f.selectedZone = null;
        f.woredaOptions = null;
        f.binding.woredaInput.getEditText().setText("");
    }

    @Override
    public void onProductSelected(ProductInfo productInfo)
    {
        ApplyLoanFragment f = (ApplyLoanFragment) fragment;
        FinanceApplyLoanViewModel vm = f.viewModel;
        // The view model's productDetailResource is set to loading before the request goes out, so
        // observers can show progress until FinanceProductInfoCallback, which gets the view model
        // and chosen product, handles the reply.
        vm.productDetailResource.setValue(Resource.loading(null));
        new QueryProductDetailRepository(productInfo.getProductId())
                .sendRequest(new FinanceProductInfoCallback(vm, productInfo));
        // The event name wraps the mapped bank name: if mapBankName returns "abc", the logged
        // event is "mela_abc_productID_apply_v1".
        AnalyticsTracker.logEvent(String.format("mela_%s_productID_apply_v1", LoanUtils.mapBankName(f.bankName)));
    }

    @Override
    public void onSavingItemClicked(DataBindingAdapter adapter, Object data)
    {
        // Here the stored object is an activity, and the clicked row's data must be a
        // FinanceProductInfo or the cast throws.
        LockedSavingAccountActivity activity = (LockedSavingAccountActivity) fragment;
        FinanceProductInfo productInfo = (FinanceProductInfo) data;
        activity.getClass();
        // The detail screen gets the product under "productInfo" and this activity's bankCode
        // under "bankCode"; it must read these same keys.
        Intent intent = new Intent(activity, LockedSavingAccountDetailActivity.class);
        intent.putExtra("productInfo", productInfo);
        intent.putExtra("bankCode", activity.bankCode);
        activity.startActivity(intent);
    }
