/*
 * Lets the user enter a service number and an amount for a B2C transfer, with an optional remark
 * of up to 50 characters. onCreate sets the toolbar, attaches a custom numeric keyboard to the
 * amount field, and registers text watchers, a touch listener and click dispatchers that are each
 * built with this activity. It also fills the balance line from the cached balance list and
 * observes the view model's result data. refreshSubmitButton gates the confirm button on both
 * inputs. showServiceNumberDialog turns plain number strings into beans for a picker dialog. The
 * fields are public so the helper objects that hold this activity can reach them.
 */
package com.huawei.payment.transfer.bank.activity;

import app.click.ClickDispatcher2;
import app.click.ClickDispatcher3;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import app.listeners.ExportAndPickListener;
import com.huawei.common.widget.keyboard.CustomKeyBroadPop;
import com.huawei.digitalpayment.partner.homev3.entity.BalanceInfo;
import com.huawei.payment.mvvm.DataBindingActivity;
import com.huawei.payment.transfer.R;
import com.huawei.payment.transfer.bank.dialog.SelectServiceNumberDialog;
import com.huawei.payment.transfer.bank.resp.SelectServiceNumberBean;
import com.huawei.payment.transfer.bank.viewmodel.B2CTransferViewModel;
import com.huawei.payment.transfer.databinding.ActivityB2cTransferBinding;

import app.mvvm.ui.ToolbarHelper;
import app.observer3.ChangeObserver;
import app.transfer.SwitchClickListener;
import request.BalanceListLoader;
import app.util2.CryptoUtils;
import config.AppConfig2;
import keyboard.KeyBroadLayout;
import transfer.bank.B2CAmountWatcher;
import transfer.bank.B2CTextWatcher;
import transfer.bank.B2CTransferTouchListener;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/bankModule/b2cTransfer")
public class B2CTransferActivity extends DataBindingActivity<ActivityB2cTransferBinding, B2CTransferViewModel> {
    public CustomKeyBroadPop keyboardPop;
    public SelectServiceNumberBean selectedServiceNumber;
    public List<String> serviceNumbers;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_b2c_transfer;
    }

    /**
     * Reads both views directly, so it must be called again after either field changes. The button
     * is enabled only when the service number field is non-empty and CryptoUtils accepts the
     * amount text.
     */
    public final void refreshSubmitButton() {
        binding.confirmButton.setEnabled(! TextUtils.isEmpty(binding.serviceNumberInput.getText())
            && CryptoUtils.isValidAmount(binding.amountInput.getText().toString()));
    }

    /**
     * Keeps the input order, one bean per string. An empty list still opens the dialog, with no
     * rows.
     */
    public final void showServiceNumberDialog(List<String> serviceNumberList) {
        ArrayList<SelectServiceNumberBean> beanList = new ArrayList<>();
        for (String serviceNumber : serviceNumberList) {
            beanList.add(new SelectServiceNumberBean(serviceNumber));
        }
        SelectServiceNumberDialog dialog = new SelectServiceNumberDialog(beanList);
        // The listener receives both this activity and the dialog instance it belongs to.
        dialog.itemClickListener = new ExportAndPickListener(this, dialog);
        dialog.show(getSupportFragmentManager(), "");
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ToolbarHelper.setToolbarTitle(this, getString(R.string.b2c_transfer),
            com.huawei.payment.mvvm.R.layout.common_toolbar);
        // The numeric key set labels its confirm key with the OK string.
        // TransferToBankInputAmountActivity uses the transfer string instead.
        keyboardPop = new CustomKeyBroadPop(this,
            new KeyBroadLayout(4, KeyBroadLayout.buildNumericKeys(getString(R.string.ok))));
        keyboardPop.okCallback = new app.listeners.TransferPaymentListener(this, 6);
        // okCallback is assigned before attach, so the callback is already in place when the
        // keyboard is bound to the amount field.
        keyboardPop.attach(this, binding.amountInput, true);
        binding.amountInput.addTextChangedListener(new B2CTextWatcher(this));
        binding.amountInput.setOnClickListener(new SwitchClickListener(this, 22));
        binding.remarkInput.setOnTouchListener(new B2CTransferTouchListener(this));
        // Only entries whose type is "balance" write the text. If several match, the last one
        // wins. An empty cache leaves the text as set in the layout.
        List<BalanceInfo> balanceInfoList = BalanceListLoader.getCachedList();
        if (balanceInfoList.size() != 0) {
            for (BalanceInfo balanceInfo : balanceInfoList) {
                if ("balance".equals(balanceInfo.getBalanceType())) {
                    // For the fuel_merchant role, asterisks replace the amount, but the currency
                    // is still shown.
                    if (TextUtils.equals("fuel_merchant", AppConfig2.instance.getUserInfo().getRole())) {
                        binding.balanceText.setText(
                            getString(R.string.balance_transfer_left, "******", AppConfig2.instance.getCurrency()));
                    } else {
                        String balanceLeft = getString(R.string.balance_transfer_left, balanceInfo.getRealBalance(), AppConfig2.instance.getCurrency());
                        binding.balanceText.setText(balanceLeft);
                    }
                }
            }
        }
        // setFilters replaces any filters already on the field, so this length filter is its only
        // one.
        binding.remarkInput.setFilters(new InputFilter[] { new InputFilter.LengthFilter(50) });
        binding.remarkInput.addTextChangedListener(new B2CAmountWatcher(this));
        // The currency is passed bare here; the input-amount screen wraps it in parentheses.
        binding.amountInput.setCurrency(AppConfig2.instance.getCurrency());
        // Focus starts on the amount field, and setFocusableInTouchMode keeps it focusable when
        // touched.
        binding.amountInput.requestFocus();
        binding.amountInput.setFocusableInTouchMode(true);
        viewModel.resultData.observe(this, new ChangeObserver(this, 7));
        binding.serviceNumberInput.getEditText().setOnClickListener(new ClickDispatcher2(this, 19));
        binding.confirmButton.setOnClickListener(new ClickDispatcher3(this, 16));
    }
}
