/*
 * Holds typed references to seven views of the voucher cash-in screen. There are three
 * RoundEditText fields (voucher code, set amount, phone), the AppCompatEditText etNode, two
 * TextViews and the RoundTextView next button. Each is final and assigned once in the constructor.
 */
package com.huawei.payment.cash.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.round.RoundEditText;
import com.huawei.common.widget.round.RoundTextView;

public abstract class ActivityCashInByVoucherBinding extends ViewDataBinding {
    @NonNull
    public final TextView addNote;
    @NonNull
    public final RoundTextView btnNext;
    @NonNull
    public final AppCompatEditText etNode;
    @NonNull
    public final RoundEditText etPhone;
    @NonNull
    public final RoundEditText etSetAmount;
    @NonNull
    public final RoundEditText etVoucherCode;
    @NonNull
    public final TextView tvPhone;

    public ActivityCashInByVoucherBinding(Object _bindingComponent, View _root, TextView addNote, RoundTextView btnNext, AppCompatEditText etNode, RoundEditText etPhone, RoundEditText etSetAmount, RoundEditText etVoucherCode, TextView tvPhone) {
        // Passing zero local fields tells the base class that no observable data is watched, which
        // fits the binding never reporting a field change.
        super(_bindingComponent, _root, 0);
        this.addNote = addNote;
        this.btnNext = btnNext;
        this.etNode = etNode;
        this.etPhone = etPhone;
        this.etSetAmount = etSetAmount;
        this.etVoucherCode = etVoucherCode;
        this.tvPhone = tvPhone;
    }
}
