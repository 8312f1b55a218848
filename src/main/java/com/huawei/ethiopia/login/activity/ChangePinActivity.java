/*
 * Runs the change-PIN screen. The current, new and confirmation fields share one custom pop-up
 * keyboard. Each field has its own watcher that clears the shared error, re-checks the next button
 * and flags a PIN shorter than six characters. The next button runs an ordered chain of rules,
 * stopping at the first failure with a message in the view model, and only then calls
 * submitNewPin. submitNewPin marks the result as loading and sends the change request. The
 * activity is also a Runnable that re-initialises plugins and routes to the login page; onDestroy
 * removes it from the main handler if it is still queued.
 */
package com.huawei.ethiopia.login.activity;

import android.os.Bundle;
import android.text.Editable;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ThreadUtils;
import com.huawei.common.widget.keyboard.CustomKeyBroadPop;
import com.huawei.ethiopia.login.R;
import com.huawei.ethiopia.login.databinding.LoginActivityChangePinBinding;
import com.huawei.ethiopia.login.repository.ChangePinRepository;
import com.huawei.ethiopia.login.viewmodel.ChangePinViewModel;
import com.huawei.ethiopia.login.widget.PinInputEditText;
import com.huawei.payment.mvvm.DataBindingActivity;

import app.login.callback.ChangePinCallback;
import app.observer3.DispatchObserver;
import keyboard.KeyBroadLayout;
import app.keys.KeyUtils;
import app.observer.FormObserver;
import app.lifecycle.PluginManager;
import app.route.Router;
import watcher.SimpleTextWatcher;
import app.mvvm.ui.Resource;
import app.mvvm.ui.ToolbarHelper;

import java.util.regex.Pattern;

import javax.crypto.Cipher;

@Route(path = "/loginModule/change_pin")
public class ChangePinActivity extends DataBindingActivity<LoginActivityChangePinBinding, ChangePinViewModel> implements Runnable{

    /**
     * Six-digit rules: five digits each followed by the next digit (345678) or the previous digit
     * (987654) and then one more digit, or one digit repeated six times (777777).
     */
    public static final Pattern ascendingPattern = Pattern.compile("^(?:0(?=1)|1(?=2)|2(?=3)|3(?=4)|4(?=5)|5(?=6)|6(?=7)|7(?=8)|8(?=9)){5}\\d$");
    public static final Pattern descendingPattern = Pattern.compile("^(?:9(?=8)|8(?=7)|7(?=6)|6(?=5)|5(?=4)|4(?=3)|3(?=2)|2(?=1)|1(?=0)){5}\\d$");
    public static final Pattern repeatedDigitPattern = Pattern.compile("^(\\d)\\1{5}$");

    public CustomKeyBroadPop keyboardPop;

    // Record new pin we entered
    public String newPin;

    public Cipher cipher;

    @Override
    public final int getLayoutId() {
        return R.layout.login_activity_change_pin;
    }

    /**
     * Stores the new PIN on the activity, then posts a loading state before the request starts, so
     * observers of changePinResult see loading first. The request is built from both PINs and
     * reports through a callback that holds the view model.
     */
    public final void submitNewPin(String currentPin, String newPin) {
        this.newPin = newPin;
        viewModel.changePinResult.setValue(Resource.loading(null));
        new ChangePinRepository(currentPin, newPin).sendRequest(new ChangePinCallback(viewModel));
    }

    /**
     * Each field gets its own instance that holds that field, so the length error lands on the
     * field being edited and not on the others.
     */
    public final class PinTextWatcher extends SimpleTextWatcher {

        public final PinInputEditText inputField;

        public PinTextWatcher(PinInputEditText editText) {
            inputField = editText;
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Remove error message after user entry
            viewModel.errorMessage.setValue(null);

            // Update the enable state of submit button
            updateSubmitButton();
            // Show an error while the PIN is shorter than 6 digits
            if (editable.toString().length() < 6) {
                // Five characters such as 12345 show the error, and so does a field emptied back
                // to length zero; at 123456 the error is cleared.
                inputField.setError(getString(R.string.the_pin_length_should_be_6_digit));
            } else {
                inputField.setError(null);
            }
        }
    }

    /**
     * Enabled only when all three fields pass KeyUtils.isSixDigit. It runs from every watcher and
     * once at the end of onCreate, so the button matches the fields' initial contents.
     */
    public final void updateSubmitButton() {
        // Update the enable state of submit button
        binding.nextButton.setEnabled(KeyUtils.isSixDigit(binding.currentPinInput.getText().toString()) && KeyUtils.isSixDigit(binding.confirmNewPinInput.getText().toString()) && KeyUtils.isSixDigit(binding.newPinInput.getText().toString()));
    }

    @Override
    public final void onBackPressed() {
        // While the pop-up keyboard is open, a back press only hides it; otherwise the default
        // back behaviour runs.
        if (keyboardPop.isShowing()) {
            keyboardPop.hide();
            return ;
        }
        super.onBackPressed();
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ToolbarHelper.setToolbarTitle(this, getString(R.string.login_change_pin),
                com.huawei.payment.mvvm.R.layout.common_toolbar);

        // No screen shots in this page
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);

        // Add custom key broad
        keyboardPop = new CustomKeyBroadPop(this, KeyBroadLayout.createDefaultLayout());
        keyboardPop.attach(this, binding.newPinInput, true);
        keyboardPop.attach(this, binding.confirmNewPinInput, true);
        keyboardPop.attach(this, binding.currentPinInput, true);

        binding.newPinInput.addTextChangedListener(new PinTextWatcher(binding.newPinInput));
        binding.confirmNewPinInput.addTextChangedListener(new PinTextWatcher(binding.confirmNewPinInput));
        binding.currentPinInput.addTextChangedListener(new PinTextWatcher(binding.currentPinInput));

        // The rules run in this order and the first match wins: format rules on the new PIN, then
        // equality with the current PIN, then the confirmation match. So a new PIN of 777777 with
        // a mismatched confirmation reports the repeated-digit error, not the mismatch. A new PIN
        // equal to the current one is rejected even when the confirmation agrees.
        binding.nextButton.setOnClickListener(view -> {
            String before = binding.currentPinInput.getText().toString();
            String after = binding.newPinInput.getText().toString();
            String confirm = binding.confirmNewPinInput.getText().toString();

            // Enter a pattern as 345678
            if (ascendingPattern.matcher(after).matches()) {
                viewModel.errorMessage.setValue(getString(R.string.chang_pin_incorrect_ascending_order));
                return;
            }

            // Enter a pattern as 777777
            if (repeatedDigitPattern.matcher(after).matches()) {
                viewModel.errorMessage.setValue(getString(R.string.chang_pin_repeated_digit_pattern));
                return;
            }

            // Enter a pattern as 987654
            if (descendingPattern.matcher(after).matches()) {
                viewModel.errorMessage.setValue(getString(R.string.chang_pin_incorrect_descending_order));
                return;
            }

            // Enter a pattern as 123456
            if ("123456".equals(after)) {
                viewModel.errorMessage.setValue(getString(R.string.chang_pin_common_easy_pin));
                return;
            }

            // Enter a pattern as 654321
            if ("654321".equals(after)) {
                viewModel.errorMessage.setValue(getString(R.string.chang_pin_common_easy_pin));
                return;
            }

            // Do not allow new PIN to be same as the current PIN
            if (before.equals(after)) {
                viewModel.errorMessage.setValue(getString(R.string.new_pin_should_not_be_same_as_old_pin));
                return;
            }

            // The confirmation must match the new PIN
            if (!after.equals(confirm)) {
                viewModel.errorMessage.setValue(getString(R.string.login_the_pins_are_different_please_input_the));
                return;
            }

            submitNewPin(before, after);
        });
        // Init next button status and enable state
        updateSubmitButton();

        viewModel.errorMessage.observe(this, new FormObserver(this, 3));

        viewModel.changePinResult.observe(this, new DispatchObserver(this, 5));
    }

    @Override
    public final void onDestroy() {
        // Removes this activity as a pending callback on the main handler, so run cannot
        // re-initialise plugins or route to login after the page is gone.
        ThreadUtils.getMainHandler().removeCallbacks(this);
        super.onDestroy();
    }

    @Override
    public final void run() {
        // Plugins are re-initialised before routing, so the login page is opened after they are
        // set up.
        PluginManager.INSTANCE.initAll(this);
        Router.route(null, "/loginModule/login", null, null);
    }
}
