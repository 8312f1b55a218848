package com.huawei.payment.checkout.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.huawei.baselibs2.http.response.CouponBean;
import com.huawei.baselibs2.http.response.FundsSourceInfoDisplay;
import com.huawei.baselibs2.http.response.FuelCouponResp;
import com.huawei.baselibs2.http.response.TransferResp;
import com.huawei.payment.http.response.CheckoutResp;

import app.mvvm.ui.Resource;
import common.BiometricPayStore;

import java.util.List;

/**
 * State of one checkout, shared by the check-stand activity and its fragments: the checkout
 * shown, the chosen way to pay and coupon, the pay button text, and the PIN/biometric choice.
 */
public class CheckStandViewModel extends ViewModel {
    public final MutableLiveData<CheckoutResp> checkoutResp = new MutableLiveData<>();
    public final MutableLiveData<FundsSourceInfoDisplay> selectedFundsSource = new MutableLiveData<>();
    public final MutableLiveData<CouponBean> selectedCoupon = new MutableLiveData<>();
    public final MutableLiveData<TransferResp> checkoutResult = new MutableLiveData<>();
    /**
     * Carries the entered PIN to the activity's showMessage, which submits it.
     */
    public final MutableLiveData<String> message = new MutableLiveData<>();
    /**
     * True while the PIN is asked for, false while the biometric way is.
     */
    public final MutableLiveData<Boolean> hasPin = new MutableLiveData<>(true);
    /**
     * The biometric pay way set up by the operator: 0 none, 1 face, 2 fingerprint.
     */
    public final MutableLiveData<Integer> fuelType = new MutableLiveData<>(0);
    /**
     * The coupons the customer of a fuel sale can use (the fuel confirm screen's query).
     */
    public final MutableLiveData<Resource<FuelCouponResp>> fuelCoupon = new MutableLiveData<>();
    public String buttonText;

    /**
     * Shows the checkout; the first way to pay that can be used is chosen.
     */
    public void setCheckoutResp(CheckoutResp resp) {
        checkoutResp.setValue(resp);
        FundsSourceInfoDisplay first = null;
        List<FundsSourceInfoDisplay> sources = resp == null ? null : resp.getFundsSourceInfoDisplay();
        if (sources != null) {
            for (FundsSourceInfoDisplay source : sources) {
                if (source.isAvailable()) {
                    first = source;
                    break;
                }
            }
        }
        selectedFundsSource.setValue(first);
    }

    public void selectCoupon(CouponBean coupon) {
        selectedCoupon.setValue(coupon);
    }

    public void checkoutWithPin(String pin) {
        message.setValue(pin);
    }

    /**
     * Reads the operator's biometric pay way; with one set up, it is offered first instead of
     * the PIN.
     */
    public void checkPinExist() {
        int payWay = BiometricPayStore.getPayWay();
        fuelType.setValue(payWay);
        hasPin.setValue(payWay == 0);
    }
}
