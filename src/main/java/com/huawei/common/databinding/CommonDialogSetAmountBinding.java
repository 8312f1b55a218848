package com.huawei.common.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huawei.common.widget.round.RoundConstraintLayout;

/**
 * View binding for the set-amount dialog; getRoot returns the RoundConstraintLayout root.
 */
@SuppressWarnings("unused")
public final class CommonDialogSetAmountBinding implements ViewBinding {

    @NonNull
    public final RoundConstraintLayout rootView;

    @NonNull
    public final TextView confirmText;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final EditText inputEdit;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView titleText;

    /**
     * Parameter order differs from field order. Pass inputEdit before icon and confirmText before
     * titleText, or views land in the wrong fields.
     */
    public CommonDialogSetAmountBinding(@NonNull RoundConstraintLayout rootView,
                                        @NonNull EditText inputEdit, @NonNull ImageView icon,
                                        @NonNull LinearLayout contentLayout, @NonNull RecyclerView recyclerView,
                                        @NonNull TextView confirmText, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.inputEdit = inputEdit;
        this.icon = icon;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.confirmText = confirmText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
