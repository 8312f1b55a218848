/*
 * Declares the holder for the newer fuel-payment input form: one public final field per view, from
 * the pay-type selector and input fields to the coupon selector, coupon tips text, scroll
 * container and next button. The constructor passes the component and root to ViewDataBinding with
 * zero observed fields, then stores each view it was given in the matching field. Subclasses look
 * the views up and pass them in. Because the fields are final, the views stay fixed for the
 * binding's lifetime, and @NonNull marks each field as expected to hold a real view.
 */
package com.huawei.ethiopia.offince.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.LoadingButton;
import com.huawei.common.widget.input.CommonInputView;
import com.huawei.ethiopia.offince.widget.LetterApprovedByView;
import com.huawei.ethiopia.offince.widget.PlateInputView;
import com.huawei.ethiopia.offince.widget.TypeSelectView;

public abstract class OffinceActivityInputFuelPaymentInfoNewBinding extends ViewDataBinding {

            @NonNull
            public final LoadingButton btnNext;
            @NonNull
            public final CommonInputView inputAmount;
            @NonNull
            public final CommonInputView inputBarrel;
            /**
             * This is a second PlateInputView alongside inputPlateNumber. Since both share a type,
             * swapping their constructor arguments would still compile but bind the wrong views.
             */
            @NonNull
            public final PlateInputView inputBarrelPlateNumber;
            @NonNull
            public final CommonInputView inputCompany;
            @NonNull
            public final TypeSelectView inputFuelType;
            @NonNull
            public final CommonInputView inputLastKilometer;
            @NonNull
            public final CommonInputView inputMobileNumber;
            @NonNull
            public final CommonInputView inputOperatorCode;
            @NonNull
            public final PlateInputView inputPlateNumber;
            @NonNull
            public final CommonInputView inputReference;
            @NonNull
            public final TypeSelectView inputSelectCoupon;
            @NonNull
            public final CommonInputView inputShortCode;
            @NonNull
            public final CommonInputView inputTinNumber;
            @NonNull
            public final LetterApprovedByView letterGivenBy;
            @NonNull
            public final TypeSelectView selectPayType;
            @NonNull
            public final ScrollView svContent;
            @NonNull
            public final TextView tvCouponTips;

    /**
     * Most parameters are CommonInputView, so the compiler cannot catch an argument passed in the
     * wrong position. Callers must follow exactly this order, which matches the field list above.
     */
    public OffinceActivityInputFuelPaymentInfoNewBinding(Object _bindingComponent, View _root
        , LoadingButton btnNext
        , CommonInputView inputAmount
        , CommonInputView inputBarrel
        , PlateInputView inputBarrelPlateNumber
        , CommonInputView inputCompany
        , TypeSelectView inputFuelType
        , CommonInputView inputLastKilometer
        , CommonInputView inputMobileNumber
        , CommonInputView inputOperatorCode
        , PlateInputView inputPlateNumber
        , CommonInputView inputReference
        , TypeSelectView inputSelectCoupon
        , CommonInputView inputShortCode
        , CommonInputView inputTinNumber
        , LetterApprovedByView letterGivenBy
        , TypeSelectView selectPayType
        , ScrollView svContent
        , TextView tvCouponTips
    ) {
        // The third argument, 0, is the number of observable local fields, so ViewDataBinding
        // registers no field listeners for this binding.
        super(_bindingComponent, _root, 0);
        this.btnNext = btnNext;
        this.inputAmount = inputAmount;
        this.inputBarrel = inputBarrel;
        this.inputBarrelPlateNumber = inputBarrelPlateNumber;
        this.inputCompany = inputCompany;
        this.inputFuelType = inputFuelType;
        this.inputLastKilometer = inputLastKilometer;
        this.inputMobileNumber = inputMobileNumber;
        this.inputOperatorCode = inputOperatorCode;
        this.inputPlateNumber = inputPlateNumber;
        this.inputReference = inputReference;
        this.inputSelectCoupon = inputSelectCoupon;
        this.inputShortCode = inputShortCode;
        this.inputTinNumber = inputTinNumber;
        this.letterGivenBy = letterGivenBy;
        this.selectPayType = selectPayType;
        this.svContent = svContent;
        this.tvCouponTips = tvCouponTips;
    }
}
