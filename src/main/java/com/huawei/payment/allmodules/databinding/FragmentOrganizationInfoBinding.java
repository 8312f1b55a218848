/*
 * Holds a LinearLayout root and seven input views (four EditTexts, two Spinners and a
 * LoadingButton), set once by the constructor, and returns the root through getRoot.
 */
package com.huawei.payment.allmodules.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.common.widget.LoadingButton;

public final class FragmentOrganizationInfoBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final EditText editTextFirst;
    @NonNull
    public final Spinner spinnerFirst;
    @NonNull
    public final Spinner spinnerSecond;
    @NonNull
    public final EditText editTextSecond;
    @NonNull
    public final LoadingButton submitButton;
    /**
     * editTextThird and editTextFourth come after submitButton in both the field list and the
     * constructor.
     */
    @NonNull
    public final EditText editTextThird;
    @NonNull
    public final EditText editTextFourth;

    /**
     * Parameters follow field declaration order, which interleaves kinds: editTextFirst, two
     * spinners, editTextSecond, submitButton, then editTextThird and editTextFourth; since several
     * share a type, passing views in the wrong order compiles but binds the wrong widgets.
     */
    public FragmentOrganizationInfoBinding(@NonNull LinearLayout rootView, @NonNull EditText editTextFirst, @NonNull Spinner spinnerFirst, @NonNull Spinner spinnerSecond, @NonNull EditText editTextSecond, @NonNull LoadingButton submitButton, @NonNull EditText editTextThird, @NonNull EditText editTextFourth) {
        this.rootView = rootView;
        this.editTextFirst = editTextFirst;
        this.spinnerFirst = spinnerFirst;
        this.spinnerSecond = spinnerSecond;
        this.editTextSecond = editTextSecond;
        this.submitButton = submitButton;
        this.editTextThird = editTextThird;
        this.editTextFourth = editTextFourth;
    }

    @NonNull
    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
