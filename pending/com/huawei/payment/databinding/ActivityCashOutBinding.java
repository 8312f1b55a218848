/*
 * Binds the inflated cash-out layout to typed fields so CashOutActivity can read form input and
 * drive the button, spinners and photo preview without further lookups.
 * CashOutActivity.createBinding finds each view, passes them by position to the constructor, and
 * stores the result in its binding field. getRoot then supplies the scrolling container as the
 * activity content.
 */
package com.huawei.payment.databinding;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.huawei.common.widget.LoadingButton;
import com.huawei.allmodules.widget.InputItemEditText;
import com.huawei.payment.widget.KcbSpinner;
import com.huawei.payment.widget.KcbTextInputLayout;
import com.huawei.payment.widget.RectBoxInputView;
import com.huawei.payment.widget.TakePhotoButton;

/**
 * Holds the cash-out form views found by CashOutActivity.createBinding. That method throws before
 * building if any required id is missing, so each field refers to a found view.
 */
public final class ActivityCashOutBinding implements ViewBinding {
    /**
     * onViewClick dispatches on this button's id to submit the form. onRequestFailed calls
     * resetState and hideLoading calls stopLoading on it.
     */
    @NonNull
    public final LoadingButton confirmButton;
    /**
     * initViews sets its currency from AppSettings, and its trimmed text is sent as the amount.
     */
    @NonNull
    public final InputItemEditText amountEditText;
    /**
     * A blank value here, after trimming, stops submission with a toast.
     */
    @NonNull
    public final TextInputEditText idNumberEditText;
    @NonNull
    public final TextInputEditText receiverNameEditText;
    @NonNull
    public final TextInputEditText receiverPhoneEditText;
    /**
     * Holds the rootView argument, not the separate rootScrollView parameter. createBinding passes
     * the same view for both.
     */
    @NonNull
    public final NestedScrollView rootScrollView;
    /**
     * Its two halves are concatenated into the voucher code, and both must be non-empty.
     */
    @NonNull
    public final RectBoxInputView voucherInput;
    /**
     * Filled from the IDTYPE dictionary. Its selected display text is mapped back to a key through
     * idTypeMap.
     */
    @NonNull
    public final KcbSpinner idTypeSpinner;
    /**
     * Options come from a string resource, and the selected text is sent as the photo category.
     */
    @NonNull
    public final Spinner receivePhotoSpinner;
    /**
     * A true hasError on this or any of the other three layouts blocks submission.
     */
    @NonNull
    public final KcbTextInputLayout amountLayout;
    @NonNull
    public final KcbTextInputLayout idNumberLayout;
    @NonNull
    public final KcbTextInputLayout receiverNameLayout;
    @NonNull
    public final KcbTextInputLayout receiverPhoneLayout;
    /**
     * A click requests camera permission. The preview is set after a crop and again after an
     * upload succeeds.
     */
    @NonNull
    public final TakePhotoButton validityPhotoButton;

    /**
     * The first argument becomes the root that getRoot returns. The remaining views are matched to
     * fields by position, so the argument order must follow createBinding's call.
     */
    public ActivityCashOutBinding(@NonNull NestedScrollView rootView,
                                   @NonNull LoadingButton confirmButton, @NonNull InputItemEditText amountEditText,
                                   @NonNull TextInputEditText idNumberEditText,
                                   @NonNull TextInputEditText receiverNameEditText,
                                   @NonNull TextInputEditText receiverPhoneEditText,
                                   @NonNull NestedScrollView rootScrollView,
                                   @NonNull RectBoxInputView voucherInput,
                                   @NonNull KcbSpinner idTypeSpinner,
                                   @NonNull Spinner receivePhotoSpinner,
                                   @NonNull KcbTextInputLayout amountLayout,
                                   @NonNull KcbTextInputLayout idNumberLayout,
                                   @NonNull KcbTextInputLayout receiverNameLayout,
                                   @NonNull KcbTextInputLayout receiverPhoneLayout,
                                   @NonNull TakePhotoButton validityPhotoButton,
                                   @NonNull TextView tvAmount, @NonNull TextView tvIdNumber,
                                   @NonNull TextView tvIdType, @NonNull TextView tvOldPin,
                                   @NonNull TextView tvReceivePhoto, @NonNull TextView tvReceiverPhone) {
        // This is the view getRoot hands to the activity as its content.
        this.rootScrollView = rootView;
        // The six TextView arguments exist only so createBinding can require those views. They are
        // not stored.
        this.confirmButton = confirmButton;
        this.amountEditText = amountEditText;
        this.idNumberEditText = idNumberEditText;
        this.receiverNameEditText = receiverNameEditText;
        this.receiverPhoneEditText = receiverPhoneEditText;
        this.voucherInput = voucherInput;
        this.idTypeSpinner = idTypeSpinner;
        this.receivePhotoSpinner = receivePhotoSpinner;
        this.amountLayout = amountLayout;
        this.idNumberLayout = idNumberLayout;
        this.receiverNameLayout = receiverNameLayout;
        this.receiverPhoneLayout = receiverPhoneLayout;
        this.validityPhotoButton = validityPhotoButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the same NestedScrollView that was passed as rootView.
        return rootScrollView;
    }

}
