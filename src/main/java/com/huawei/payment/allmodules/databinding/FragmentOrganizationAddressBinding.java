/*
 * Holds a LinearLayout root with three EditText fields and a LoadingButton, all set once by the
 * constructor, and exposes the root through getRoot; callers read the entered text and drive the
 * button through the public final fields.
 */
package com.huawei.payment.allmodules.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.common.widget.LoadingButton;

public final class FragmentOrganizationAddressBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final EditText editTextFirst;
    @NonNull
    public final EditText editTextSecond;
    @NonNull
    public final EditText editTextThird;
    @NonNull
    public final LoadingButton submitButton;

    /**
     * The three EditText arguments are stored in the order given, first to third, so swapping
     * arguments swaps which field each name refers to.
     */
    public FragmentOrganizationAddressBinding(@NonNull LinearLayout rootView, @NonNull EditText editTextFirst, @NonNull EditText editTextSecond, @NonNull EditText editTextThird, @NonNull LoadingButton submitButton) {
        this.rootView = rootView;
        this.editTextFirst = editTextFirst;
        this.editTextSecond = editTextSecond;
        this.editTextThird = editTextThird;
        this.submitButton = submitButton;
    }

    @NonNull
    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
