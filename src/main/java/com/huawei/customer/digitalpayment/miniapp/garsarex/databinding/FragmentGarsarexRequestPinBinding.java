/*
 * View binding for the PIN request fragment. bind looks up each child by id under a
 * ConstraintLayout root and passes them to the constructor, which stores them in public final
 * fields, and getRoot returns that root. It works on an already inflated view and inflates nothing
 * itself.
 */
package com.huawei.customer.digitalpayment.miniapp.garsarex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.customer.digitalpayment.miniapp.garsarex.R;

import com.huawei.viewlibs.view.PinEditText;
import com.huawei.viewlibs.view.VirtualKeyboardView;

public final class FragmentGarsarexRequestPinBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final RadioButton radioButtonFirst;

    @NonNull
    public final RadioButton radioButtonSecond;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final PinEditText pinEditText;

    @NonNull
    public final TextView textView;

    @NonNull
    public final VirtualKeyboardView virtualKeyboardView;

    /**
     * Parameter order differs from field order: edit is the PIN input, back becomes imageView,
     * button becomes radioButtonFirst and radioSecond becomes radioButtonSecond.
     */
    public FragmentGarsarexRequestPinBinding(@NonNull ConstraintLayout rootView, @NonNull PinEditText edit,
        @NonNull ImageView back, @NonNull RadioGroup group, @NonNull RadioButton button,
        @NonNull RadioButton radioSecond, @NonNull TextView textView, @NonNull VirtualKeyboardView keyboardView) {
        this.rootLayout = rootView;
        this.pinEditText = edit;
        this.imageView = back;
        this.radioGroup = group;
        this.radioButtonFirst = button;
        this.radioButtonSecond = radioSecond;
        this.textView = textView;
        this.virtualKeyboardView = keyboardView;
    }

    @NonNull
    public static FragmentGarsarexRequestPinBinding bind(@NonNull View rootView) {
        // The root must be a ConstraintLayout, or the cast throws. findViewById returns null for
        // any id not in the tree, so the layout must contain all seven ids for the @NonNull fields
        // to hold.
        return new FragmentGarsarexRequestPinBinding((ConstraintLayout) rootView,
            rootView.findViewById(R.id.edit), rootView.findViewById(R.id.back), rootView.findViewById(R.id.group),
            rootView.findViewById(R.id.button), rootView.findViewById(R.id.radio_second),
            rootView.findViewById(R.id.textView), rootView.findViewById(R.id.keyboard_view));
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the same ConstraintLayout that was passed to bind.
        return rootLayout;
    }
}
