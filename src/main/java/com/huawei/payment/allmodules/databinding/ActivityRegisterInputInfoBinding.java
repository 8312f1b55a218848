/*
 * Holds seventeen views handed in by the caller: a ConstraintLayout root, a LoadingButton, seven
 * NormalEditText fields, six NormalTextLayout wrappers, a ScrollView and a TextView. The
 * constructor stores each one unchanged without lookup or check, and getRoot returns the
 * ConstraintLayout.
 */
package com.huawei.payment.allmodules.databinding;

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
    public final ConstraintLayout rootLayout;
    @NonNull
    public final LoadingButton submitButton;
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
    /**
     * A separate view from the root: getRoot returns rootLayout, not this ScrollView, so showing
     * the binding shows the whole ConstraintLayout tree.
     */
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
     * Same-typed parameters are not grouped: edits one to three come before the six layouts, then
     * the ScrollView, then edits four to seven and the title; a mix-up among the seven
     * NormalEditText or six NormalTextLayout arguments compiles but binds the wrong views.
     */
    public ActivityRegisterInputInfoBinding(@NonNull ConstraintLayout rootView, @NonNull LoadingButton submitButton, @NonNull NormalEditText firstEdit, @NonNull NormalEditText secondEdit, @NonNull NormalEditText thirdEdit, @NonNull NormalTextLayout firstLayout, @NonNull NormalTextLayout secondLayout, @NonNull NormalTextLayout thirdLayout, @NonNull NormalTextLayout fourthLayout, @NonNull NormalTextLayout fifthLayout, @NonNull NormalTextLayout sixthLayout, @NonNull ScrollView scrollView, @NonNull NormalEditText fourthEdit, @NonNull NormalEditText fifthEdit, @NonNull NormalEditText sixthEdit, @NonNull NormalEditText seventhEdit, @NonNull TextView titleText) {
        this.rootLayout = rootView;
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

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
