/*
 * Runs one voucher screen for both cash-in and cash-out. onCreate reads the injected tradeType,
 * maps it to a TradeTypeEnum, and shows the phone field only for cash-out and the note field only
 * for cash-in. The phone, amount and voucher code inputs share one custom numeric keyboard popup
 * and one text watcher, and every edit re-runs updateSubmitState to decide whether Next is
 * enabled. Enter and Back first close the keyboard popup if it is open. Checkout results from the
 * view model are handed to a ScreenResultObserver.
 */
package com.huawei.payment.cash.cashin.activity;

import com.blankj.utilcode.util.Utils;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.Nullable;
import app.listeners.KeyAndSelectListener;

import drabetor.CashByVoucherFocusChangeListener;
import drabetor.CashByVoucherFocusLossHandler;
import drabetor.CashByVoucherFocusLostListener;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.common.widget.keyboard.CustomKeyBroadPop;
import com.huawei.payment.bean.ParameterLimitBean;
import com.huawei.payment.cash.R;
import com.huawei.payment.cash.cashin.viewmodel.CashInByVoucherViewModel;
import com.huawei.payment.cash.databinding.ActivityCashInByVoucherBinding;
import com.huawei.payment.cash.entity.TradeTypeEnum;
import com.huawei.allmodules.widget.InputItemEditText;
import app.input.DecimalInputFilter;
import com.huawei.payment.mvvm.DataBindingActivity;

import app.config.cache.BasicConfigCache;
import app.dispatch.ClickDispatcher2;
import keyboard.KeyBroadLayout;
import app.observer2.ScreenResultObserver;
import com.alibaba.android.arouter.launcher.ARouter;
import app.mvvm.ui.ToolbarHelper;
import validation.AmountValidator;
import watcher.SimpleTextWatcher;

@Route(path = "/cashModule/cashByVoucher")
public class CashByVoucherActivity extends DataBindingActivity<ActivityCashInByVoucherBinding, CashInByVoucherViewModel> {

    /**
     * Filled from the "tradeType" extra by ARouter.inject in onCreate; the first switch there
     * recognises only "cash_in" and "cash_out".
     */
    @Autowired(name = "tradeType")
    public String tradeType;

    public CustomKeyBroadPop keyboardPop;

    /**
     * Derived from tradeType in onCreate and read by the second switch to choose which input rows
     * are visible.
     */
    public TradeTypeEnum tradeTypeEnum;

    public static final int DEFAULT_CODE = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_cash_in_by_voucher;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before the switch, because tradeType is only populated from the
        // intent by this call.
        ARouter.getInstance().inject(this);
        switch (tradeType) {
            case "cash_in":
                tradeTypeEnum = TradeTypeEnum.CASH_IN_BY_VOUCHER;
                break;
            case "cash_out":
                tradeTypeEnum = TradeTypeEnum.CASH_OUT_BY_VOUCHER;
                break;
            default:
                break;
        }

        // Cash-in hides the phone row and shows the note row, and cash-out does the reverse, so
        // updateSubmitState demands a phone only for cash-out.
        switch (tradeTypeEnum) {
            case CASH_IN_BY_VOUCHER:
                ToolbarHelper.setToolbarTitle(this, getString(R.string.cash_cash_in_by_voucher), com.huawei.payment.mvvm.R.layout.common_toolbar);
                binding.tvPhone.setVisibility(View.GONE);
                binding.etPhone.setVisibility(View.GONE);
                binding.etNode.setVisibility(View.VISIBLE);
                binding.addNote.setVisibility(View.VISIBLE);
                break;
            case CASH_OUT_BY_VOUCHER:
                ToolbarHelper.setToolbarTitle(this, getString(R.string.cash_cash_out_by_voucher), com.huawei.payment.mvvm.R.layout.common_toolbar);
                binding.tvPhone.setVisibility(View.VISIBLE);
                binding.etPhone.setVisibility(View.VISIBLE);
                binding.addNote.setVisibility(View.GONE);
                binding.etNode.setVisibility(View.GONE);
                break;
            default:
                break;
        }

        binding.btnNext.setOnClickListener(new ClickDispatcher2(this, 20));

        // A numeric keyboard popup whose finish key label comes from the common string resources;
        // the one instance serves all three inputs attached below.
        keyboardPop = new CustomKeyBroadPop(this,
                new KeyBroadLayout(4,
                        KeyBroadLayout.buildNumericKeys(Utils.getApp().getString(com.huawei.common.R.string.finish))));
        keyboardPop.keyListener = new KeyAndSelectListener(this, 5);
        keyboardPop.setActive(true);
        keyboardPop.attachEditText(this, binding.etPhone, false);
        keyboardPop.attachEditText(this, binding.etSetAmount, false);
        keyboardPop.attachEditText(this, binding.etVoucherCode, false);

        binding.etPhone.setOnFocusChangeListener(new CashByVoucherFocusLostListener(this));
        binding.etSetAmount.setOnFocusChangeListener(new CashByVoucherFocusLossHandler(this));
        binding.etVoucherCode.setOnFocusChangeListener(new CashByVoucherFocusChangeListener(this));

        // Four characters is also the exact length updateSubmitState requires when the phone field
        // is visible, so Next can enable only once this field is full.
        binding.etPhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
        // DecimalInputFilter only restricts what can be typed; updateSubmitState still validates
        // the final amount text.
        binding.etSetAmount.setFilters(new InputFilter[]{new DecimalInputFilter()});

        SimpleTextWatcher simpleTextWatcher = new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                updateSubmitState();
            }
        };
        //设置备注字段长度限制
        ParameterLimitBean parameterLimitBean = BasicConfigCache.INSTANCE.getParameterLimit();
        // A configured note limit is parsed as an int, so "100" caps the note at 100 characters; a
        // null or empty value falls back to 256.
        if (!TextUtils.isEmpty(parameterLimitBean.getNoteLimit())) {
            int maxLength = Integer.parseInt(parameterLimitBean.getNoteLimit());
            binding.etNode.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        } else {
            binding.etNode.setFilters(new InputFilter[]{new InputFilter.LengthFilter(256)});
        }

        // Sets the initial button state from whatever the fields hold before any edit, since the
        // watchers are attached only afterwards.
        updateSubmitState();

        // The note field gets no watcher because its content never affects whether Next is
        // enabled.
        binding.etPhone.addTextChangedListener(simpleTextWatcher);
        binding.etSetAmount.addTextChangedListener(simpleTextWatcher);
        binding.etVoucherCode.addTextChangedListener(simpleTextWatcher);

        viewModel.checkoutResult.observe(this, new ScreenResultObserver(this, 2));
    }

    /**
     * Enables Next only when all three checks pass: the phone is hidden or exactly 4 characters,
     * the amount parses to a non-zero number and matches AMOUNT_PATTERN, and the voucher code is
     * non-empty. Otherwise the button is disabled and drawn at 20% opacity.
     */
    public void updateSubmitState() {
        boolean isShowPhoneVerify = binding.etPhone.getVisibility() == View.GONE || binding.etPhone.getText().length() == 4;
        String amount = binding.etSetAmount.getText().toString();
        boolean isValidAmount;
        // An empty amount field makes parseFloat throw NumberFormatException, which the catch
        // turns into an invalid amount instead of a crash.
        try {
            // a zero amount is rejected before the format check
            isValidAmount = Float.parseFloat(amount) != 0.0f && AmountValidator.AMOUNT_PATTERN.matcher(amount).matches();
        } catch (NumberFormatException e) {
            isValidAmount = false;
        }
        if (isShowPhoneVerify && isValidAmount && binding.etVoucherCode.getText().length() > 0) {
            // 判断按钮可不可以点击
            binding.btnNext.setEnabled(true);
            binding.btnNext.setAlpha(1.0f);
        } else {
            binding.btnNext.setEnabled(false);
            binding.btnNext.setAlpha(0.2f);
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Any Enter event other than ACTION_UP is consumed, closing the popup if shown, so it
        // never reaches the focused view or the superclass; the matching ACTION_UP falls through.
        if (KeyEvent.KEYCODE_ENTER == event.getKeyCode() && event.getAction() != KeyEvent.ACTION_UP) {
            if (keyboardPop.isShowing()) {
                keyboardPop.hideKeyboard();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onBackPressed() {
        // Back first dismisses an open keyboard popup, and only leaves the screen when pressed
        // again with the popup closed.
        if (keyboardPop.isShowing()) {
            keyboardPop.hideKeyboard();
            return;
        }
        super.onBackPressed();
    }
}
