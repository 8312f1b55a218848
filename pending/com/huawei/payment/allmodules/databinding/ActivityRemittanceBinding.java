package com.huawei.payment.allmodules.databinding;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.huawei.allmodules.widget.InputItemEditText;
import com.huawei.allmodules.widget.KcbTextInputLayout;
import com.huawei.allmodules.widget.TakePhotoButton;
import com.huawei.common.widget.LoadingButton;

/**
 * Holds the remittance form: an amount field, four text inputs with four layouts, two spinners, a
 * photo button, a note and a submit button.
 */
public final class ActivityRemittanceBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final InputItemEditText amountEdit;
    @NonNull
    public final TextInputEditText firstInput;
    @NonNull
    public final TextInputEditText secondInput;
    @NonNull
    public final TextInputEditText thirdInput;
    @NonNull
    public final TextInputEditText fourthInput;
    @NonNull
    public final LoadingButton submitButton;
    @NonNull
    public final Spinner firstSpinner;
    @NonNull
    public final Spinner secondSpinner;
    @NonNull
    public final KcbTextInputLayout firstInputLayout;
    @NonNull
    public final KcbTextInputLayout secondInputLayout;
    @NonNull
    public final KcbTextInputLayout thirdInputLayout;
    @NonNull
    public final KcbTextInputLayout fourthInputLayout;
    @NonNull
    public final TakePhotoButton photoButton;
    @NonNull
    public final TextView noteText;

    /**
     * Fifteen arguments with repeated types: four TextInputEditText, two Spinner and four
     * KcbTextInputLayout. A reordered call compiles but binds the wrong views.
     */
    public ActivityRemittanceBinding(@NonNull NestedScrollView rootView, @NonNull InputItemEditText amountEdit, @NonNull TextInputEditText firstInput, @NonNull TextInputEditText secondInput, @NonNull TextInputEditText thirdInput, @NonNull TextInputEditText fourthInput, @NonNull LoadingButton submitButton, @NonNull Spinner firstSpinner, @NonNull Spinner secondSpinner, @NonNull KcbTextInputLayout firstInputLayout, @NonNull KcbTextInputLayout secondInputLayout, @NonNull KcbTextInputLayout thirdInputLayout, @NonNull KcbTextInputLayout fourthInputLayout, @NonNull TakePhotoButton photoButton, @NonNull TextView noteText) {
        this.scrollView = rootView;
        this.amountEdit = amountEdit;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.fourthInput = fourthInput;
        this.submitButton = submitButton;
        this.firstSpinner = firstSpinner;
        this.secondSpinner = secondSpinner;
        this.firstInputLayout = firstInputLayout;
        this.secondInputLayout = secondInputLayout;
        this.thirdInputLayout = thirdInputLayout;
        this.fourthInputLayout = fourthInputLayout;
        this.photoButton = photoButton;
        this.noteText = noteText;
    }

    /**
     * The root is the scroll view, so the entire form scrolls together.
     */
    @Override
    @NonNull
    public View getRoot() {
        return scrollView;
    }
}
