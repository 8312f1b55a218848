/*
 * Shows the checkout panel: subtitle, amount and unit, confirm rows, the payment method list and
 * coupon rows, plus the pay, close and biometric controls. Each checkout response from the shared
 * ViewModel rebuilds the panel through onCheckoutLoaded, which reads the selected funds source and
 * coupon from the ViewModel to mark the choices and to decide which coupons can be used. Pay and
 * the biometric control move to PIN entry. A checkout result or a close fades the Activity out
 * through fadeOutAndFinish.
 */
package com.huawei.payment.checkout.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.huawei.payment.http.response.CheckoutResp;
import com.huawei.baselibs2.http.response.CouponBean;
import com.huawei.baselibs2.http.response.FundsSourceInfoDisplay;
import com.huawei.baselibs2.http.response.TransferResp;
import com.huawei.common.widget.recyclerview.RecycleViewDivider;
import com.huawei.payment.checkout.R;
import com.huawei.payment.checkout.adapter.ConfirmDisplayItemAdapter;
import com.huawei.payment.checkout.adapter.PaymentMethodSelectAdapter;
import com.huawei.payment.checkout.databinding.FragmentCheckStandBinding;

import app.checkout.CheckoutLauncher;

import java.util.List;

/**
 * Checkout panel fragment.
 * Displays CheckStand info, discount and payment method selection, and confirm button.
 */
public class CheckStandFragment extends BaseCheckStandFragment {

    public static final int DEFAULT_CODE3 = 0;
    public FragmentCheckStandBinding binding;
    public PaymentMethodSelectAdapter paymentMethodAdapter;
    public CouponBean selectedCoupon;

    /**
     * Update biometric button visibility and text based on payment method's biometric setting.
     */
    public final void updateBiometricButton(int biometricSetting, boolean isBiometricAvailable) {
        // 0: PIN only, 2: fingerprint, otherwise face ID
        boolean bioVisible = biometricSetting != 0;
        // Setting 0 hides the control and any other value shows it. For example, setting 2 with
        // biometrics available shows the fingerprint text, setting 1 shows the face ID text, and
        // any nonzero setting without biometrics shows the use-PIN text.
        binding.tvBiometric.setVisibility(bioVisible ? View.VISIBLE : View.GONE);
        if (!isBiometricAvailable) {
            binding.tvBiometric.setText(getString(R.string.baselib_use_pin));
        } else {
            binding.tvBiometric.setText(getString(biometricSetting == 2
                    ? R.string.checkout_fingerprint : R.string.login_use_face_id));
        }
    }

    @Override
    public final void onCheckoutLoaded(CheckoutResp checkoutResp) {
        // Bind confirm page title/amount
        binding.tvSubtitle.setText(checkoutResp.getSubTitle());
        binding.tvAmount.setText(checkoutResp.getActualAmountDisplay());
        binding.tvUnit.setText(checkoutResp.getUnit());

        // Discount section title
        binding.tvDiscountTitle.setText(getString(R.string.checkout_discount_type));

        // Show discount section if user has coupons
        List<CouponBean> coupons = checkoutResp.getUserCoupons();
        // The discount section shows only when the user has at least one coupon; a null or empty
        // list hides it.
        if (coupons != null && !coupons.isEmpty()) {
            binding.layoutDiscount.setVisibility(View.VISIBLE);
        } else {
            binding.layoutDiscount.setVisibility(View.GONE);
        }
        // Payment method section title
        binding.tvPaymentMethodTitle.setText(getString(R.string.checkout_payment_method));

        ConfirmDisplayItemAdapter confirmAdapter =
                new ConfirmDisplayItemAdapter(checkoutResp.getConfirmDisplayItems());
        binding.rvConfirmItems.setAdapter(confirmAdapter);
        // Payment method list
        List<FundsSourceInfoDisplay> fundsSourceInfoDisplays = checkoutResp.getFundsSourceInfoDisplay();
        // The current selection may be null, in which case no payment row shows a tick.
        FundsSourceInfoDisplay currentFundsSource = viewModel.selectedFundsSource.getValue();
        // Payment method adapter
        paymentMethodAdapter = new PaymentMethodSelectAdapter(fundsSourceInfoDisplays, currentFundsSource);
        // This runs on every checkout response, so the divider is added only when none exists.
        // Otherwise each reload would stack another divider line.
        if (binding.rvPaymentMethods.getItemDecorationCount() == 0) {
            binding.rvPaymentMethods.addItemDecoration(new RecycleViewDivider(
                    ContextCompat.getColor(requireContext(), R.color.colorBorder),
                    1
            ));
        }
        binding.rvPaymentMethods.setAdapter(paymentMethodAdapter);
        // A null or empty method list hides the whole payment method section.
        if (fundsSourceInfoDisplays != null && !fundsSourceInfoDisplays.isEmpty()) {
            binding.layoutPaymentMethod.setVisibility(View.VISIBLE);
        } else {
            binding.layoutPaymentMethod.setVisibility(View.GONE);
        }

        // Discount type items
        binding.llDiscountTypes.removeAllViews();
        // The coupon rows were just cleared, so each response rebuilds them without duplicates.
        // The usable coupon ids come from the selected funds source; with none selected, the list
        // is null.
        FundsSourceInfoDisplay selectedFundsSource = viewModel.selectedFundsSource.getValue();
        List<String> availableCouponIds = (selectedFundsSource != null)
                ? selectedFundsSource.getAvailableCoupons() : null;
        List<CouponBean> couponList = checkoutResp.getUserCoupons();
        if (couponList != null && !couponList.isEmpty()) {
            for (CouponBean couponItem : couponList) {
                View couponView = LayoutInflater.from(requireContext()).inflate(
                        R.layout.checkout_item_discount_type, binding.llDiscountTypes, false);
                TextView tvTitle = couponView.findViewById(R.id.tv_title);
                View ivSelected = couponView.findViewById(R.id.iv_selected);

                tvTitle.setText(couponItem.getCouponNameDisplay());

                // Show selected icon
                CouponBean selectedCoupon = viewModel.selectedCoupon.getValue();
                // The tick follows equals against the ViewModel's selected coupon, so a null
                // selection ticks no row.
                boolean isSelected = couponItem.equals(selectedCoupon);
                ivSelected.setVisibility(isSelected ? View.VISIBLE : View.GONE);

                // Check if coupon is available for current payment method
                boolean available = availableCouponIds != null
                        && availableCouponIds.contains(couponItem.getCouponId());
                // For example, if the selected method allows ids [A, B], a coupon with id C is
                // drawn at 40% opacity and gets no click listener. With no method selected, every
                // coupon is dimmed this way.
                couponView.setAlpha(available ? 1f : 0.4f);

                if (available) {
                    couponView.setOnClickListener(v -> {
                        // The selection is only passed to the ViewModel; this handler does not
                        // redraw the rows.
                        onDiscountTypeSelect(couponItem);
                    });
                }
                binding.llDiscountTypes.addView(couponView);
            }
        }

        CheckoutLauncher.CheckoutCallback<TransferResp> callback = CheckoutLauncher.Holder.INSTANCE.callback;
        // The callback may be null here. When present, onComplete runs after each render of the
        // panel.
        if (callback != null) {
            callback.onComplete();
        }
    }

    /**
     * Discount type selected callback.
     */
    private void onDiscountTypeSelect(CouponBean coupon) {
        viewModel.selectCoupon(coupon);
    }

    /**
     * Execute checkout flow.
     * @param v clicked view
     */
    private void onCheckout(View v) {
        FundsSourceInfoDisplay selected = viewModel.selectedFundsSource.getValue();
        // Pay does nothing until a payment method is selected.
        if (selected == null) {
            return;
        }
        activity.navController.navigate(
                R.id.action_checkStandFragment_to_inputPinFragment);
    }

    private void onShowMessage(String msg) {
        activity.showMessage(msg);
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_check_stand, container, false);
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.ivClose.setOnClickListener(this::onCloseClicked);
        binding.btnPay.setOnClickListener(this::onCheckout);

        binding.tvBiometric.setOnClickListener(this::onPinInputClicked);

        // A checkout result fades the Activity out and passes the response to the CheckoutLauncher
        // callback. Messages go to the Activity's showMessage.
        viewModel.checkoutResult.observe(getViewLifecycleOwner(), this::onCheckStandSuccess);
        viewModel.message.observe(getViewLifecycleOwner(), this::onShowMessage);

        // Apply ViewModel buttonText to button
        String text = viewModel.buttonText;
        // The Activity sets buttonText before navigating here; the pay string covers a missing or
        // empty value.
        if (TextUtils.isEmpty(text)) {
            text = getString(R.string.pay);
        }
        binding.btnPay.setText(text);
    }

    /**
     * Handle CheckStand success.
     */
    private void onCheckStandSuccess(TransferResp response) {
        activity.fadeOutAndFinish(response);
    }

    private void onPinInputClicked(View v) {
        activity.navController.navigate(R.id.action_checkStandFragment_to_inputPinFragment);
    }

    private void onCloseClicked(View v) {
        // Closing passes null, so the CheckoutLauncher callback's onSuccess receives null instead
        // of a response.
        activity.fadeOutAndFinish(null);
    }
}
