/*
 * Shows a read-only confirmation of a voucher transaction for either cash-in or cash-out. After
 * ARouter injects the checkout response, trade type, amount, voucher code and validation value,
 * onCreate picks the title and action label from tradeTypeEnum, shows the phone row only for
 * cash-out, and fills the amount, voucher code and validation value. Next goes to a
 * ClickDispatcher, and TransferCallback later reads voucherCode and voucherValidationValue from
 * this activity after a successful transfer.
 */
package com.huawei.payment.cash.cashin.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModel;

import app.transfer.ClickDispatcher;
import component.ServiceProvider;
import app.mvvm.ui.ToolbarHelper;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.payment.http.response.CheckoutResp;
import com.huawei.ethiopia.componentlib.service.AppService;
import com.huawei.payment.cash.R;
import com.huawei.payment.cash.databinding.ActivityCashInByVoucherConfirmBinding;
import com.huawei.payment.cash.entity.TradeTypeEnum;
import com.huawei.payment.mvvm.DataBindingActivity;

import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/cashModule/cashInByVoucherConfirm")
public class CashInByVoucherConfirmActivity extends DataBindingActivity<ActivityCashInByVoucherConfirmBinding, ViewModel> {

    public static final int DEFAULT_VALUE = 0;
    @Autowired(name = "data")
    public CheckoutResp checkoutResp;

    @Autowired(name = "tradeTypeEnum")
    public TradeTypeEnum tradeTypeEnum;

    @Autowired(name = "amount")
    public String amount;

    @Autowired(name = "voucherCode")
    public String voucherCode;

    @Autowired(name = "voucherValidationValue")
    public String voucherValidationValue;

    /**
     * Set in onCreate to the cash-in or cash-out label matching tradeTypeEnum; it stays null for
     * any other type.
     */
    public String actionLabel;

    @Override
    public int getLayoutId() {
        return R.layout.activity_cash_in_by_voucher_confirm;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede the switch, because every field read below is populated only by this
        // injection.
        ARouter.getInstance().inject(this);
        switch (tradeTypeEnum) {
            case CASH_IN_BY_VOUCHER:
                String TitleCashInByVoucher = getString(R.string.cash_cash_in_by_voucher);
                ToolbarHelper.setToolbarTitle(this, TitleCashInByVoucher, com.huawei.payment.mvvm.R.layout.common_toolbar);
                binding.tvTitle.setText(TitleCashInByVoucher);
                actionLabel = getString(R.string.app_cash_in);
                //隐藏字段
                binding.tvPhone.setVisibility(View.GONE);
                binding.tvPhoneValue.setVisibility(View.GONE);
                break;
            case CASH_OUT_BY_VOUCHER:
                String TitleCashOutByVoucher = getString(R.string.cash_cash_out_by_voucher);
                ToolbarHelper.setToolbarTitle(this, TitleCashOutByVoucher, com.huawei.payment.mvvm.R.layout.common_toolbar);
                binding.tvTitle.setText(TitleCashOutByVoucher);
                actionLabel = getString(R.string.cashincashout_cash_out);
                //显示字段
                binding.tvPhone.setVisibility(View.VISIBLE);
                binding.tvPhoneValue.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
        // Amount and voucher code are shown exactly as passed in, with no formatting.
        binding.tvAmount.setText(amount);
        binding.tvVoucherCodeValue.setText(voucherCode);
        // Null or empty values are normalised to "" so tvPhoneValue shows blank and
        // TransferCallback appends an empty string rather than the text "null".
        if (TextUtils.isEmpty(voucherValidationValue)){
            voucherValidationValue = "";
        }
        binding.tvPhoneValue.setText(voucherValidationValue);
        // The phone number from AppService is shown as "(<number>)" beside the amount.
        binding.tvAmountUnit.setText("("+ServiceProvider.getService(AppService.class).getPhoneNumber()+")");
        binding.btnNext.setOnClickListener(new ClickDispatcher(this, 15));
    }
}
