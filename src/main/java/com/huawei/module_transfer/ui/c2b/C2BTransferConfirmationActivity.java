/*
 * Confirmation step of a transfer from a bound customer. The amount string and the bound-customer
 * bean arrive as intent extras. The amount is shown to two decimals, the user's own phone comes
 * from the AppService provider, and five label/value rows built from the bean fill the list.
 * Tapping next goes through the click dispatcher, and the pay result comes back through
 * transferPayLiveData.
 */
package com.huawei.module_transfer.ui.c2b;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.c2b.SuccessItemAdapter;
import app.click2.ClickDispatcher;
import app.mvvm.ui.ToolbarHelper;
import app.observers.LiveDataObserver;
import app.route.Router;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.ethiopia.componentlib.service.AppService;
import com.huawei.module_transfer.R;
import com.huawei.module_transfer.databinding.ActivityC2bTransferConfirmationBinding;
import com.huawei.module_transfer.ui.resp.BindCustomerResp;
import com.huawei.module_transfer.ui.viewmodel.C2BTransferViewModel;
import com.huawei.payment.mvvm.DataBindingActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@Route(path = "/transferModule/c2bTransferConfirm")
public class C2BTransferConfirmationActivity extends DataBindingActivity<ActivityC2bTransferConfirmationBinding, C2BTransferViewModel> {

    /**
     * Holds the raw "amount" extra as given; only the displayed copy is formatted.
     */
    public String amount;

    public BindCustomerResp.BindCustomerBean bindCustomerBean;

    public static final int DEFAULT_VALUE = 0;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_c2b_transfer_confirmation;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ToolbarHelper.setToolbarTitle(this, getString(R.string.confirmation), com.huawei.payment.mvvm.R.layout.common_toolbar);
        bindCustomerBean = (BindCustomerResp.BindCustomerBean) getIntent().getSerializableExtra
                ("bindCustomer");
        amount = getIntent().getStringExtra("amount");
        // parseDouble throws on a null or non-numeric extra, so "amount" must be a decimal string.
        // Locale.ENGLISH keeps a dot as separator: "12.5" displays as "12.50" and "7" as "7.00".
        String amountFormat =
                String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(amount));
        binding.tvReceiveNum.setText(amountFormat);
        binding.c2bPhone.setText(Router.getProvider(AppService.class).getPhoneNumber());
        List<BindCustomerResp.DisplayItemBean> displayItemBeans = getDisplayItemBean();
        // When getDisplayItemBean returns null or an empty list, the list gets no layout manager
        // or adapter and shows nothing.
        if (!(displayItemBeans == null || displayItemBeans.size() == 0)) {
            binding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
            binding.recyclerview.setAdapter(new SuccessItemAdapter(R.layout.item_common_success,
                    displayItemBeans));
        }
        binding.btnNext.setOnClickListener(new ClickDispatcher(this, 14));
        viewModel.transferPayLiveData.observe(this, new LiveDataObserver(this, 3));
    }

    /**
     * Returns null unless amount is non-empty and the bean is present. Otherwise it returns five
     * rows with localized titles, in this order: transfer from (bind identity name), phone number
     * (bind identifier), organization name (identity name), short code (identifier) and operator
     * id.
     */
    private List<BindCustomerResp.DisplayItemBean> getDisplayItemBean() {
        List<BindCustomerResp.DisplayItemBean> displayItemBeanList = null;
        if (!TextUtils.isEmpty(amount) && null != bindCustomerBean) {
            displayItemBeanList = new ArrayList<>();
            displayItemBeanList.add(new BindCustomerResp.DisplayItemBean(getString(R.string.transfer_from),
                    bindCustomerBean.getBindIdentityName()));
            displayItemBeanList.add(new BindCustomerResp.DisplayItemBean(getString(R.string.phone_number),
                    bindCustomerBean.getBindIdentifier()));
            displayItemBeanList.add(new BindCustomerResp.DisplayItemBean(getString(R.string.organization_name),
                    bindCustomerBean.getIdentityName()));
            displayItemBeanList.add(new BindCustomerResp.DisplayItemBean(getString(R.string.baselib_short_code),
                    bindCustomerBean.getIdentifier()));
            displayItemBeanList.add(new BindCustomerResp.DisplayItemBean(getString(R.string.operator_id),
                    bindCustomerBean.getOperatorId()));
        }
        return displayItemBeanList;
    }
}
