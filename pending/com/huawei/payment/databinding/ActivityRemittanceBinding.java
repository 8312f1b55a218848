/*
 * Carries references to the views of a scrolling form: an amount field, four text inputs, two
 * spinners, a photo button, a notice text and a submit button. The constructor only stores what it
 * receives, so each final field is exactly the view passed in its position. Callers attach the
 * tree through getRoot, which returns the same rootView, and then work with the individual fields.
 * Beyond these references no state is shared.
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
import com.huawei.payment.widget.KcbTextInputLayout;
import com.huawei.payment.widget.TakePhotoButton;

/**
 * Form binding rooted in a NestedScrollView. The amount field is an InputItemEditText, while the
 * four other inputs are TextInputEditText.
 */
public final class ActivityRemittanceBinding implements ViewBinding {

    /**
     * Typed as NestedScrollView, while getRoot hands out the same object widened to View.
     */
    @NonNull
    public final NestedScrollView rootView;

    @NonNull
    public final InputItemEditText amountEdit;

    @NonNull
    public final TextInputEditText firstInputEdit;

    @NonNull
    public final TextInputEditText secondInputEdit;

    @NonNull
    public final TextInputEditText thirdInputEdit;

    @NonNull
    public final TextInputEditText fourthInputEdit;

    /**
     * Kept as LoadingButton rather than View, so callers can use its own methods without a cast.
     */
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
     * Fourth of four same-typed layouts. Nothing links it to fourthInputEdit except the order in
     * which callers pass arguments.
     */
    @NonNull
    public final KcbTextInputLayout fourthInputLayout;

    /**
     * The only TakePhotoButton, so unlike the runs of inputs it cannot be mixed up with another
     * argument.
     */
    @NonNull
    public final TakePhotoButton takePhotoButton;

    /**
     * The sole TextView, which sits last in the constructor after the photo button.
     */
    @NonNull
    public final TextView noticeText;

    /**
     * Fifteen arguments with runs of the same type: four TextInputEditText, two Spinner and four
     * KcbTextInputLayout. Any order within a run compiles, so a swap silently rebinds fields.
     */
    public ActivityRemittanceBinding(@NonNull NestedScrollView rootView,
                                      @NonNull InputItemEditText amountEdit,
                                      @NonNull TextInputEditText firstInputEdit,
                                      @NonNull TextInputEditText secondInputEdit,
                                      @NonNull TextInputEditText thirdInputEdit,
                                      @NonNull TextInputEditText fourthInputEdit,
                                      @NonNull LoadingButton submitButton,
                                      @NonNull Spinner firstSpinner, @NonNull Spinner secondSpinner,
                                      @NonNull KcbTextInputLayout firstInputLayout,
                                      @NonNull KcbTextInputLayout secondInputLayout,
                                      @NonNull KcbTextInputLayout thirdInputLayout,
                                      @NonNull KcbTextInputLayout fourthInputLayout,
                                      @NonNull TakePhotoButton takePhotoButton,
                                      @NonNull TextView noticeText) {
        // Plain assignment. Nothing here checks for null despite the annotations, and no listener
        // or state is attached to the views.
        this.rootView = rootView;
        // Each assignment copies the parameter of the same name. Reordering arguments at a call
        // site changes which view a field holds, not this mapping.
        this.amountEdit = amountEdit;
        this.firstInputEdit = firstInputEdit;
        this.secondInputEdit = secondInputEdit;
        this.thirdInputEdit = thirdInputEdit;
        this.fourthInputEdit = fourthInputEdit;
        this.submitButton = submitButton;
        this.firstSpinner = firstSpinner;
        this.secondSpinner = secondSpinner;
        this.firstInputLayout = firstInputLayout;
        this.secondInputLayout = secondInputLayout;
        this.thirdInputLayout = thirdInputLayout;
        this.fourthInputLayout = fourthInputLayout;
        this.takePhotoButton = takePhotoButton;
        this.noticeText = noticeText;
    }

    /**
     * Same root instance on every call.
     */
    @Override
    @NonNull
    public final View getRoot() {
        // Because the field is final, repeated calls cannot see a different root after
        // construction.
        return rootView;
    }

}
