/*
 * Holds the views of the enter-PIN layout so a screen can reach them directly: the close icon, the
 * keypad grid, the PIN cells and the forgotten-PIN text, under the constraint-layout root that
 * getRoot returns. The constructor only stores the views it is given, each marked non-null.
 */
package com.huawei.viewlibs.databinding;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.viewlibs.view.EnterPinView;

public final class LayoutEnterPinFragmentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView enterClose;

    @NonNull
    public final GridView enterKeyboard;

    /**
     * The row of six PIN cells, which fills one cell per key.
     */
    @NonNull
    public final EnterPinView enterPin;

    @NonNull
    public final TextView forgetPin;

    public LayoutEnterPinFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView enterClose,
            @NonNull GridView enterKeyboard, @NonNull EnterPinView enterPin, @NonNull TextView forgetPin) {
        this.rootView = rootView;
        this.enterClose = enterClose;
        this.enterKeyboard = enterKeyboard;
        this.enterPin = enterPin;
        this.forgetPin = forgetPin;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
