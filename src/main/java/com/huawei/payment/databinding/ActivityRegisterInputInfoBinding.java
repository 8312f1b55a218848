/*
 * Holds the views of a screen with many input fields inside a ConstraintLayout: seven
 * NormalEditText fields, six NormalTextLayout views, a ScrollView, a TextView and a LoadingButton.
 * Callers construct it with every view already found, then use the fields to read input or change
 * the layouts; getRoot returns the outer ConstraintLayout. No lookup or inflation happens here, so
 * the constructor's argument order is the whole contract between caller and fields.
 */
package com.huawei.payment.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.baselibs2.widget.NormalEditText;
import com.huawei.baselibs2.widget.NormalTextLayout;
import com.huawei.common.widget.LoadingButton;

public final class ActivityRegisterInputInfoBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LoadingButton submitButton;

    /**
     * Edit fields are numbered first to seventh while layouts stop at sixth, so the numbers alone
     * do not pair each edit with a layout.
     */
    @NonNull
    public final NormalEditText firstEdit;

    @NonNull
    public final NormalEditText secondEdit;

    @NonNull
    public final NormalEditText thirdEdit;

    @NonNull
    public final NormalTextLayout firstLayout;

    @NonNull
    public final NormalTextLayout secondLayout;

    @NonNull
    public final NormalTextLayout thirdLayout;

    @NonNull
    public final NormalTextLayout fourthLayout;

    @NonNull
    public final NormalTextLayout fifthLayout;

    @NonNull
    public final NormalTextLayout sixthLayout;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final NormalEditText fourthEdit;

    @NonNull
    public final NormalEditText fifthEdit;

    @NonNull
    public final NormalEditText sixthEdit;

    @NonNull
    public final NormalEditText seventhEdit;

    @NonNull
    public final TextView titleText;

    /**
     * Parameters run submitButton, three edits, six layouts, the scroll view, four more edits,
     * then the title; runs of same-typed arguments mean a swap compiles silently, so positional
     * callers must follow this order exactly.
     */
    public ActivityRegisterInputInfoBinding(@NonNull ConstraintLayout rootView,
                                            @NonNull LoadingButton submitButton,
                                            @NonNull NormalEditText firstEdit,
                                            @NonNull NormalEditText secondEdit,
                                            @NonNull NormalEditText thirdEdit,
                                            @NonNull NormalTextLayout firstLayout,
                                            @NonNull NormalTextLayout secondLayout,
                                            @NonNull NormalTextLayout thirdLayout,
                                            @NonNull NormalTextLayout fourthLayout,
                                            @NonNull NormalTextLayout fifthLayout,
                                            @NonNull NormalTextLayout sixthLayout,
                                            @NonNull ScrollView scrollView,
                                            @NonNull NormalEditText fourthEdit,
                                            @NonNull NormalEditText fifthEdit,
                                            @NonNull NormalEditText sixthEdit,
                                            @NonNull NormalEditText seventhEdit,
                                            @NonNull TextView titleText) {
        // Each field takes the argument of the same name; only the reference is stored, with no
        // checks.
        this.rootView = rootView;
        this.submitButton = submitButton;
        this.firstEdit = firstEdit;
        this.secondEdit = secondEdit;
        this.thirdEdit = thirdEdit;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.fourthLayout = fourthLayout;
        this.fifthLayout = fifthLayout;
        this.sixthLayout = sixthLayout;
        this.scrollView = scrollView;
        this.fourthEdit = fourthEdit;
        this.fifthEdit = fifthEdit;
        this.sixthEdit = sixthEdit;
        this.seventhEdit = seventhEdit;
        this.titleText = titleText;
    }

    /**
     * Returns rootView rather than scrollView, so callers attaching the screen use the
     * ConstraintLayout.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
