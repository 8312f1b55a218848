/*
 * Gives code typed access to five views of the screen for blocking a payer or adding a favourite.
 * The abstract class only stores the views, each final and set once in the constructor.
 * ActivityAddBlackOrFavorBindingImpl, which DataBinderMapperImpl builds for this layout, passes in
 * the actual view instances.
 */
package com.huawei.requestmoney.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.huawei.common.widget.input.CommonInputView;

/**
 * The views of the screen that blocks a payer or adds a favourite (activity_add_black_or_favor.xml) that its code uses.
 */
public abstract class ActivityAddBlackOrFavorBinding extends ViewDataBinding {
    @NonNull
    public final RadioButton rbPhoneNumber;

    @NonNull
    public final RadioButton rbOther;

    @NonNull
    public final CommonInputView phoneInput;

    @NonNull
    public final CommonInputView otherInput;

    @NonNull
    public final Button btnConfirm;

    /**
     * localFieldCount is passed unchanged to ViewDataBinding, and the views are stored in the same
     * order they are given.
     */
    protected ActivityAddBlackOrFavorBinding(Object bindingComponent, View root, int localFieldCount, RadioButton rbPhoneNumber, RadioButton rbOther, CommonInputView phoneInput, CommonInputView otherInput, Button btnConfirm) {
        super(bindingComponent, root, localFieldCount);
        this.rbPhoneNumber = rbPhoneNumber;
        this.rbOther = rbOther;
        this.phoneInput = phoneInput;
        this.otherInput = otherInput;
        this.btnConfirm = btnConfirm;
    }
}
