/*
 * Holds already-found views of a scrolling form as typed final fields, so callers can reach them
 * without lookups. Every reference arrives through the constructor and is never reassigned, which
 * ties one instance to one view tree for its whole life. Callers attach the tree through getRoot
 * and work with the inputs, spinners and submit button through the fields. The class adds no
 * behaviour of its own.
 */
package com.huawei.payment.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.huawei.common.widget.LoadingButton;
import com.huawei.allmodules.widget.InputItemEditText;
import com.huawei.payment.widget.KcbTextInputLayout;

/**
 * Binding for a scrolling form. rootView keeps the NestedScrollView type, while getRoot exposes it
 * only as a plain View.
 */
public final class ActivityPersonalProfileBinding implements ViewBinding {

    /**
     * Kept as NestedScrollView so scroll methods can be called without casting the View that
     * getRoot returns.
     */
    @NonNull
    public final NestedScrollView rootView;

    @NonNull
    public final InputItemEditText inputItemEdit;

    @NonNull
    public final TextInputEditText firstInputEdit;

    @NonNull
    public final TextInputEditText secondInputEdit;

    /**
     * The only plain EditText here, unlike the two TextInputEditText fields and the
     * InputItemEditText above.
     */
    @NonNull
    public final EditText editText;

    /**
     * Kept as LoadingButton rather than View, so callers can use its own methods without a cast.
     */
    @NonNull
    public final LoadingButton submitButton;

    @NonNull
    public final Spinner firstSpinner;

    @NonNull
    public final Spinner secondSpinner;

    /**
     * This is the first of three fields of the same type, and the constructor fills them strictly
     * by argument position.
     */
    @NonNull
    public final KcbTextInputLayout firstInputLayout;

    @NonNull
    public final KcbTextInputLayout secondInputLayout;

    @NonNull
    public final KcbTextInputLayout thirdInputLayout;

    /**
     * Arguments are stored as given. The NonNull annotations are lint hints only, so a null passed
     * here is kept and fails later at first use.
     */
    public ActivityPersonalProfileBinding(@NonNull NestedScrollView rootView,
                                           @NonNull InputItemEditText inputItemEdit,
                                           @NonNull TextInputEditText firstInputEdit,
                                           @NonNull TextInputEditText secondInputEdit,
                                           @NonNull EditText editText,
                                           @NonNull LoadingButton submitButton,
                                           @NonNull Spinner firstSpinner,
                                           @NonNull Spinner secondSpinner,
                                           @NonNull KcbTextInputLayout firstInputLayout,
                                           @NonNull KcbTextInputLayout secondInputLayout,
                                           @NonNull KcbTextInputLayout thirdInputLayout) {
        // The compiler cannot tell same-typed parameters apart: two TextInputEditText, two Spinner
        // and three KcbTextInputLayout. Callers must therefore pass them in the declared order.
        this.rootView = rootView;
        this.inputItemEdit = inputItemEdit;
        this.firstInputEdit = firstInputEdit;
        this.secondInputEdit = secondInputEdit;
        this.editText = editText;
        this.submitButton = submitButton;
        this.firstSpinner = firstSpinner;
        this.secondSpinner = secondSpinner;
        this.firstInputLayout = firstInputLayout;
        this.secondInputLayout = secondInputLayout;
        this.thirdInputLayout = thirdInputLayout;
    }

    /**
     * Always returns the constructor's root and never inflates anything.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
