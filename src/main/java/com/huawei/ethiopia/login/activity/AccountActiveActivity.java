/*
 * Runs the PIN setup screen for activating an account. Three PIN fields share one custom pop-up
 * keyboard, and one shared text watcher enables the next button once all three hold acceptable
 * values. The label of the terms checkbox is a coloured span, and its word order depends on the
 * user name. The view model's error and activation results are observed for display. A back press
 * first closes the pop-up keyboard; otherwise it asks for confirmation before leaving.
 */
package com.huawei.ethiopia.login.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.blankj.utilcode.util.KeyboardUtils;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.common.widget.dialog.TipsDialog;
import com.huawei.common.widget.keyboard.CustomKeyBroadPop;
import com.huawei.ethiopia.componentlib.service.AppService;
import com.huawei.ethiopia.login.R;
import com.huawei.ethiopia.login.databinding.LoginActivityAccountActiveBinding;
import com.huawei.ethiopia.login.viewmodel.AccountActiveViewModel;
import com.huawei.payment.mvvm.DataBindingActivity;

import app.ui.listeners.AgreementCheckListener;
import app.click2.MultiActionClickListener;
import keyboard.KeyBroadLayout;
import app.keys.KeyUtils;
import app.ui.observer.ActivityObserver;
import app.ui.observer.LiveDataObserver;
import app.route.Router;
import watcher.SimpleTextWatcher;
import app.mvvm.ui.ToolbarHelper;
import toast.ToastUtils2;

import java.util.Locale;
import java.util.regex.Pattern;

@Route(path = "/loginModule/activeOperator")
public class AccountActiveActivity extends DataBindingActivity<LoginActivityAccountActiveBinding, AccountActiveViewModel> {

    /**
     * Each pattern accepts exactly six digits. Here it needs five digits, each followed by its
     * successor, and then one final digit: 345678 matches (3→4, 4→5, 5→6, 6→7, 7→8, then 8), but
     * 345679 fails at 7. The descending pattern mirrors this with predecessors. The repeated
     * pattern captures one digit and needs it five more times, as in 777777.
     */
    public static final Pattern ascendingPattern = Pattern.compile("^(?:0(?=1)|1(?=2)|2(?=3)|3(?=4)|4(?=5)|5(?=6)|6(?=7)|7(?=8)|8(?=9)){5}\\d$");
    public static final Pattern descendingPattern = Pattern.compile("^(?:9(?=8)|8(?=7)|7(?=6)|6(?=5)|5(?=4)|4(?=3)|3(?=2)|2(?=1)|1(?=0)){5}\\d$");
    public static final Pattern repeatedDigitPattern = Pattern.compile("^(\\d)\\1{5}$");

    /**
     * Created in onCreate and read by onBackPressed, so it must be set before any back press.
     */
    public CustomKeyBroadPop keyboardPop;
    public DialogFragment dialog;

    @Override
    public final int getLayoutId() {
        return R.layout.login_activity_account_active;
    }

    @Override
    public final void onBackPressed() {
        // While the pop-up keyboard is open, a back press only hides it and the page stays.
        if (keyboardPop.isShowing()) {
            keyboardPop.hide();
            return;
        }
        // super is not called, so a back press never closes the page directly. Only the confirm
        // button, the one that gets a listener here, calls finish.
        TipsDialog.Builder builder = new TipsDialog.Builder();
        builder.content = getString(R.string.login_do_you_confirm_to_stop_activating_your_account);
        builder.leftText = getString(R.string.login_no);
        builder.rightText = getString(R.string.login_confirm);
        builder.rightClickListener = view -> {
            finish();
        };
        TipsDialog dialog = builder.build();
        dialog.show(getSupportFragmentManager(), "tipsDialog");
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ToolbarHelper.setToolbarTitle(this, getString(R.string.login_setup_pin),
                com.huawei.payment.mvvm.R.layout.common_toolbar);

        // No screen shots in this page
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        // Disable submit button
        binding.lbNext.setEnabled(false);

        // One instance is shared by all three fields, so a change in any of them re-checks all
        // three and clears the error on etPinTwoTwo. The button is enabled only when etPinTwoOne
        // has at least four characters and both other fields pass KeyUtils.isSixDigit. For
        // example, a three-character etPinTwoOne keeps the button disabled whatever the other two
        // hold.
        TextWatcher watcher = new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                binding.etPinTwoTwo.setError(null);
                String otp = binding.etPinTwoOne.getText().toString();
                binding.lbNext.setEnabled(!TextUtils.isEmpty(otp) && otp.length() >= 4
                        && KeyUtils.isSixDigit(binding.etPinTwo.getText().toString())
                        && KeyUtils.isSixDigit(binding.etPinTwoTwo.getText().toString()));
            }
        };

        // All three fields are attached to this single keyboard instance.
        keyboardPop = new CustomKeyBroadPop(this, KeyBroadLayout.createDefaultLayout());
        keyboardPop.attach(this, binding.etPinTwoTwo, true);
        keyboardPop.attach(this, binding.etPinTwo, true);
        keyboardPop.attach(this, binding.etPinTwoOne, true);

        binding.etPinTwoTwo.addTextChangedListener(watcher);
        binding.etPinTwo.addTextChangedListener(watcher);
        binding.etPinTwoOne.addTextChangedListener(watcher);
        binding.lbNext.setOnClickListener(new MultiActionClickListener(this, 6));
        binding.tvVerifyCode.setText(getString(R.string.login_please_enter_the_pin_send_to_your_phone_number_and_set_the_new_pin));

        ToastUtils2.show(Toast.LENGTH_LONG, getString(R.string.login_the_otp_is_already_sent_to_your_phone_please_check));
        String operatorCode = Router.getProvider(AppService.class).getUserName();
        // For the user name "om", the terms text comes first and only that leading prefix is
        // coloured. Otherwise the agreement phrase comes first, and the colour runs from the end
        // of that prefix to the end of the text. The second part is lower-cased with
        // Locale.ENGLISH, so the case mapping does not follow the device locale.
        if ("om".equals(operatorCode)) {
            String prefix = getString(R.string.terms_and_conditions) + " ";
            Spannable span = new SpannableString(prefix + getString(R.string.i_agree_to_the).toLowerCase(Locale.ENGLISH));
            span.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorPrimary)), 0, prefix.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.cbTermsOfService.setText(span);
        } else {
            String prefix = getString(R.string.i_agree_to_the) + " ";
            Spannable span = new SpannableString(prefix + getString(R.string.terms_and_conditions).toLowerCase(Locale.ENGLISH));
            span.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorPrimary)), prefix.length(), span.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.cbTermsOfService.setText(span);
        }

        // Reset to unchecked before the listener is attached, so this reset does not trigger the
        // listener.
        binding.cbTermsOfService.setChecked(false);
        binding.cbTermsOfService.setOnCheckedChangeListener(new AgreementCheckListener(this, 1));

        viewModel.errorMessage.observe(this, new LiveDataObserver(this, 5));
        viewModel.activeResult.observe(this, new ActivityObserver(this, 1));
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Hides the system soft input when the page is paused; the custom pop-up is a separate
        // component.
        KeyboardUtils.hideSoftInput(this);
    }
}
