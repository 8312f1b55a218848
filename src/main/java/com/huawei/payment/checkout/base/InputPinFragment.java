/*
 * Collects a six-character PIN through a custom keyboard and, once it is complete, hands it to the
 * shared ViewModel's checkoutWithPin. It also shows the amount and unit from the checkout
 * response. The screen keeps FLAG_SECURE on the Activity window for its lifetime and empties the
 * input on pause. Its close button either finishes the Activity or returns to the checkout panel,
 * depending on how the screen was reached.
 */
package com.huawei.payment.checkout.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.huawei.payment.http.response.CheckoutResp;
import com.huawei.payment.checkout.R;
import com.huawei.payment.checkout.databinding.FragmentInputPinBinding;

/**
 * PIN input fragment.
 */
public class InputPinFragment extends BaseCheckStandFragment {

    public static final int DEFAULT_CODE4 = 0;
    public FragmentInputPinBinding binding;
    /**
     * True only when navigateFromIntent opened this screen directly with the showPopDialog
     * argument, which means no checkout panel sits beneath it on the back stack.
     */
    public boolean showPopDialog = false;

    @Override
    public final void onCheckoutLoaded(CheckoutResp checkoutResp) {
        binding.tvAmount.setText(checkoutResp.getActualAmountDisplay());
        binding.tvUnit.setText(checkoutResp.getUnit());
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        // Prevent screenshot capture and secondary display mirroring for sensitive PIN data.
        // FLAG_SECURE applies at the Activity window level.
        requireActivity().getWindow().addFlags(
                android.view.WindowManager.LayoutParams.FLAG_SECURE);
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_input_pin, container, false);
        return binding.getRoot();
    }

    @Override
    public final void onDestroy() {
        // Release the security flag when leaving the PIN input screen.
        requireActivity().getWindow().clearFlags(
                android.view.WindowManager.LayoutParams.FLAG_SECURE);
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Clear PIN input when leaving this page to prevent sensitive data retention
        binding.pinInput.setText("");
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.pinInput.setMaxCount(6);
        binding.pinInput.setOnCompleteListener(pin -> {
            // Fires once the input holds the full count of 6 and passes the PIN straight to the
            // ViewModel.
            viewModel.checkoutWithPin(pin);
        });
        Bundle args = getArguments();
        if (args != null) {
            showPopDialog = args.getBoolean("showPopDialog", false);
        }
        binding.ivClose.setOnClickListener(this::onCloseClicked);

        binding.keyboardView.bindEditText(requireActivity(),
                binding.pinInput);
    }

    private void onCloseClicked(View v) {
        // When reached directly there is no panel to return to, so the Activity fades out with a
        // null result. Otherwise the stack is popped down to checkStandFragment, which stays
        // because inclusive is false.
        if (showPopDialog) {
            activity.fadeOutAndFinish(null);
        } else {
            activity.navController.popBackStack(
                    R.id.checkStandFragment,
                    false
            );
        }
    }
}
