package com.huawei.payment.checkout.requestpin;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.click.ViewClickHandler2;

import com.huawei.baselibs2.base.BaseActivity;
import com.huawei.payment.checkout.databinding.ActivityRequestPinBinding;

/**
 * PIN screen that asks for the PIN only: the PIN panel fades in, the PIN pad types into the PIN
 * field, a complete PIN goes to {@link #onPinEntered} and the close button to
 * {@link #onPinCancelled}. What the PIN is used for is the subclass's.
 */
public abstract class BaseRequestPinActivity extends BaseActivity {
    /**
     * A PIN has six digits.
     */
    public static final int PIN_LENGTH = 6;

    public ActivityRequestPinBinding binding;

    /**
     * The channel the caller offered (extra "channels"); it goes back with the result.
     */
    public String selectChannel;

    /**
     * The running error animation, null while none was created.
     */
    public ViewPropertyAnimator mErrorAnimator;

    /**
     * Called with the PIN once all its digits are in.
     */
    public abstract void onPinEntered(String pin);

    /**
     * Called when the user closes the PIN screen: the screen closes.
     */
    public void onPinCancelled() {
        finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The PIN must not show up in screenshots or screen recordings.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        super.onCreate(savedInstanceState);
    }

    @Override
    public ViewBinding createContentBinding() {
        binding = ActivityRequestPinBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {
        selectChannel = getIntent().getStringExtra("channels");
        // The amount and currency are shown as the caller passed them; without them the lines
        // stay hidden.
        showText(binding.tvAmount, getIntent().getStringExtra("pinAmount"));
        showText(binding.tvCurrency, getIntent().getStringExtra("pinCurrency"));
        binding.pinInput.setMaxCount(PIN_LENGTH);
        binding.pinInput.setOnCompleteListener(this::onPinEntered);
        binding.keyboardView.bindEditText(this, binding.pinInput);
        binding.ivClose.setOnClickListener(new ViewClickHandler2(this, 13));
        animReqPin();
    }

    @Override
    public void initData() {
    }

    private static void showText(android.widget.TextView view, String text) {
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        view.setText(text);
    }

    /**
     * Fades the PIN panel in: 300 ms after a 200 ms delay.
     */
    public final void animReqPin() {
        binding.pinContainer.animate().alpha(1.0f).setDuration(300).setStartDelay(200).start();
    }

    /**
     * The close button.
     */
    public final void onActionClick() {
        onPinCancelled();
    }

    @Override
    public void onDestroy() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        super.onDestroy();
    }
}
