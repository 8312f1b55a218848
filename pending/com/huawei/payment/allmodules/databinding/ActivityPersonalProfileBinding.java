package com.huawei.payment.allmodules.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.huawei.allmodules.widget.InputItemEditText;
import com.huawei.allmodules.widget.KcbTextInputLayout;
import com.huawei.common.widget.LoadingButton;

/**
 * Holds the personal profile form: three input layouts, two text inputs, a plain edit field, two
 * spinners and a submit button.
 */
public final class ActivityPersonalProfileBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final InputItemEditText inputItemEdit;
    @NonNull
    public final TextInputEditText firstInput;
    @NonNull
    public final TextInputEditText secondInput;
    @NonNull
    public final EditText editText;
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

    /**
     * Several parameters share a type: two TextInputEditText, two Spinner and three
     * KcbTextInputLayout. Swapping any of them still compiles but wires the wrong view into the
     * field.
     */
    public ActivityPersonalProfileBinding(@NonNull NestedScrollView rootView, @NonNull InputItemEditText inputItemEdit, @NonNull TextInputEditText firstInput, @NonNull TextInputEditText secondInput, @NonNull EditText editText, @NonNull LoadingButton submitButton, @NonNull Spinner firstSpinner, @NonNull Spinner secondSpinner, @NonNull KcbTextInputLayout firstInputLayout, @NonNull KcbTextInputLayout secondInputLayout, @NonNull KcbTextInputLayout thirdInputLayout) {
        this.scrollView = rootView;
        this.inputItemEdit = inputItemEdit;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.editText = editText;
        this.submitButton = submitButton;
        this.firstSpinner = firstSpinner;
        this.secondSpinner = secondSpinner;
        this.firstInputLayout = firstInputLayout;
        this.secondInputLayout = secondInputLayout;
        this.thirdInputLayout = thirdInputLayout;
    }

    /**
     * The root is the scroll view, so the whole form scrolls as one unit.
     */
    @Override
    @NonNull
    public View getRoot() {
        return scrollView;
    }
}
