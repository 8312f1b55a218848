/*
 * View holder for the staff profile screen: a caller that has already found the fourteen views
 * passes them with the ConstraintLayout root to the constructor. getRoot returns that root as a
 * plain View.
 */
package com.huawei.payment.allmodules.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.common.widget.LoadingButton;

/**
 * Holds the staff profile screen: the staff member's names, personal and address details, operator
 * ID, phone, and the status and delete buttons.
 */
public final class ActivityStaffInfoBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * btnActive is the shared LoadingButton and delete is a plain Button; the other twelve fields
     * are TextViews.
     */
    @NonNull
    public final LoadingButton btnActive;
    @NonNull
    public final TextView city;
    @NonNull
    public final TextView dateofbirth;
    @NonNull
    public final Button delete;
    @NonNull
    public final TextView gender;
    @NonNull
    public final TextView houseno;
    @NonNull
    public final TextView keleble;
    @NonNull
    public final TextView operatorId;
    @NonNull
    public final TextView phonenumber;
    @NonNull
    public final TextView region;
    @NonNull
    public final TextView registerFirstname;
    @NonNull
    public final TextView registerMiddlename;
    @NonNull
    public final TextView registerlastname;
    @NonNull
    public final TextView woreada;

    /**
     * The arguments after rootView follow the field names in case-sensitive alphabetical order,
     * which is why registerlastname, with a lower-case l, comes after registerMiddlename. Twelve
     * of the parameters are TextViews, so a positional swap among them still compiles.
     */
    public ActivityStaffInfoBinding(@NonNull ConstraintLayout rootView, @NonNull LoadingButton btnActive, @NonNull TextView city, @NonNull TextView dateofbirth, @NonNull Button delete, @NonNull TextView gender, @NonNull TextView houseno, @NonNull TextView keleble, @NonNull TextView operatorId, @NonNull TextView phonenumber, @NonNull TextView region, @NonNull TextView registerFirstname, @NonNull TextView registerMiddlename, @NonNull TextView registerlastname, @NonNull TextView woreada) {
        this.rootView = rootView;
        this.btnActive = btnActive;
        this.city = city;
        this.dateofbirth = dateofbirth;
        this.delete = delete;
        this.gender = gender;
        this.houseno = houseno;
        this.keleble = keleble;
        this.operatorId = operatorId;
        this.phonenumber = phonenumber;
        this.region = region;
        this.registerFirstname = registerFirstname;
        this.registerMiddlename = registerMiddlename;
        this.registerlastname = registerlastname;
        this.woreada = woreada;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
