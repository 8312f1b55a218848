/*
 * Builds a money request for either the user or a merchant, shown as two pages of one fragment
 * class in a ViewPager2, plus a sideways favorites list. onCreate wires the radio buttons, next
 * button and page-change callback to listener objects that receive this activity, and builds the
 * pages in a fixed order. When a started screen returns RESULT_OK with "pin" bytes,
 * onActivityResult reads the inputs of the fragment on the current page and encrypts the PIN. It
 * marks that fragment's view model as loading and sends the request through
 * CreateRequestMoneyRepository, with a callback built from the same view model.
 */
package com.huawei.requestmoney;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.requestmoney.listener.CreateRequestMoneyCheckedListener;
import app.requestmoney.listener.CreateRequestMoneyAltCheckedListener;
import app.requestmoney.listener.CreateRequestMoneyClickListener;
import app.requestmoney.listener.CreateRequestMoneyPageChangeListener;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.payment.mvvm.DataBindingActivity;
import com.huawei.requestmoney.adapter.FavAdapter;
import com.huawei.digitalpayment.partner.homev3.report.SimpleFragmentStateAdapter;
import com.huawei.requestmoney.databinding.ActivityCreateRequestMoneyBinding;
import com.huawei.requestmoney.fragment.CreateRequestMoneyFragment;
import com.huawei.requestmoney.repository.CreateRequestMoneyRepository;
import com.huawei.requestmoney.viewmodel.RequestMoneyViewModel;

import app.click2.QrSuccessListener;

import callbacks.RequestMoneyCallback;

import pin.PinKeyManager;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.mvvm.ui.ToolbarHelper;
import app.mvvm.ui.Resource;

@Route(path = "/requestMoneyModule/createRequestMoney")
public class CreateRequestMoneyActivity extends DataBindingActivity<ActivityCreateRequestMoneyBinding, RequestMoneyViewModel> {
    /**
     * Set to 0 in the static block below, for code that starts a screen for a result from here.
     */
    public static final int REQUEST_CODE;

    /**
     * Both page fragments are kept so onActivityResult can read their phoneNumber, amount, note
     * and other inputs directly; they are recreated on each onCreate.
     */
    public CreateRequestMoneyFragment merchantFragment;
    public CreateRequestMoneyFragment selfFragment;
    public FavAdapter favAdapter;

    static {
        REQUEST_CODE = 0;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_create_request_money;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A cancelled result, a null intent or a missing "pin" extra ends here without sending
        // anything.
        if (resultCode == RESULT_OK && intent != null) {
            byte[] pinBytes = intent.getByteArrayExtra("pin");
            if (pinBytes != null) {
                // Page 0 is the self fragment because it is added to the list first in onCreate;
                // any other page uses the merchant fragment.
                if (binding.viewPager.getCurrentItem() == 0) {
                    if (selfFragment != null) {
                        HashMap selfParams = new HashMap();
                        // The prefix is joined as text, so phoneNumber "911234567" becomes
                        // "251911234567".
                        selfParams.put("receiverMsisdn", "251" + selfFragment.phoneNumber);
                        selfParams.put("paymentMethod", selfFragment.paymentMethod);
                        selfParams.put("payeeType", "5000");
                        selfParams.put("amount", selfFragment.amount);
                        selfParams.put("note", selfFragment.note);
                        // The PIN bytes are decoded as UTF-8 before encryption, and the version
                        // sent next to them comes from PinKeyManager.pinKeyBean, which must be set
                        // by this point or the call throws.
                        selfParams.put("initiatorPin", PinKeyManager.encryptPin(new String(pinBytes, StandardCharsets.UTF_8)));
                        selfParams.put("pinVersion", PinKeyManager.pinKeyBean.getPinKeyVersion());
                        RequestMoneyViewModel selfViewModel = selfFragment.viewModel;
                        // The loading state goes out before the request so observers of
                        // createRequestLiveData can show progress while the repository works.
                        selfViewModel.createRequestLiveData.setValue(Resource.loading(null));
                        new CreateRequestMoneyRepository(selfParams).sendRequest(new RequestMoneyCallback(selfViewModel));
                    }
                } else if (merchantFragment != null) {
                    // Same keys as the self request, plus receiverShortCode taken from the
                    // merchant fragment.
                    HashMap merchantParams = new HashMap();
                    merchantParams.put("receiverMsisdn", "251" + merchantFragment.phoneNumber);
                    merchantParams.put("paymentMethod", merchantFragment.paymentMethod);
                    merchantParams.put("payeeType", "5000");
                    merchantParams.put("amount", merchantFragment.amount);
                    merchantParams.put("note", merchantFragment.note);
                    merchantParams.put("initiatorPin", PinKeyManager.encryptPin(new String(pinBytes, StandardCharsets.UTF_8)));
                    merchantParams.put("pinVersion", PinKeyManager.pinKeyBean.getPinKeyVersion());
                    merchantParams.put("receiverShortCode", merchantFragment.shortCode);
                    RequestMoneyViewModel merchantViewModel = merchantFragment.viewModel;
                    merchantViewModel.createRequestLiveData.setValue(Resource.loading(null));
                    new CreateRequestMoneyRepository(merchantParams).sendRequest(new RequestMoneyCallback(merchantViewModel));
                }
            }
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        ToolbarHelper.setToolbarTitle(this, getString(R.string.create_request_money), com.huawei.payment.mvvm.R.layout.common_toolbar);

        binding.rbForSelf.setOnCheckedChangeListener(new CreateRequestMoneyCheckedListener(this));
        binding.rbForMerchant.setOnCheckedChangeListener(new CreateRequestMoneyAltCheckedListener(this));
        binding.btnNext.setOnClickListener(new CreateRequestMoneyClickListener(this));

        SimpleFragmentStateAdapter adapter = new SimpleFragmentStateAdapter(this);
        List<Fragment> fragments = new ArrayList<>();
        
        Bundle bundle4Self = new Bundle();
        // The "type" argument is the only thing that makes the two instances of the same fragment
        // class behave as the self page or the merchant page.
        bundle4Self.putString("type", "FOR_SELF");
        CreateRequestMoneyFragment fragment = new CreateRequestMoneyFragment();
        fragment.setArguments(bundle4Self);
        selfFragment = fragment;
        
        Bundle bundle4Merchant = new Bundle();
        bundle4Merchant.putString("type", "FOR_MERCHANT");
        CreateRequestMoneyFragment merchantFrag = new CreateRequestMoneyFragment();
        merchantFrag.setArguments(bundle4Merchant);
        merchantFragment = merchantFrag;
        
        // This order fixes the page indices, self at 0 and merchant at 1, which the page check in
        // onActivityResult depends on.
        fragments.add(selfFragment);
        fragments.add(merchantFragment);
        // The list is assigned straight to the adapter's field, so notifyDataSetChanged is called
        // before the adapter is attached.
        adapter.fragments = fragments;
        adapter.notifyDataSetChanged();
        binding.viewPager.setAdapter(adapter);

        binding.viewPager.registerOnPageChangeCallback(new CreateRequestMoneyPageChangeListener(this));
        // Opens on the self page, matching the page that onActivityResult treats as index 0.
        binding.viewPager.setCurrentItem(0);

        favAdapter = new FavAdapter();
        // Clicks on a favorite go to a listener that holds this activity, so it can act on the
        // screen's inputs.
        favAdapter.setOnItemClickListener(new QrSuccessListener(this));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // The favorites list scrolls sideways.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvFavorites.setLayoutManager(linearLayoutManager);
        binding.rvFavorites.setAdapter(favAdapter);
    }
}
