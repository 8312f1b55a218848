/*
 * Holds typed references to four views of the cash-in screen: a TextView, a RoundTextView next
 * button, an ImageView scan button and an EditText. The constructor sets each one once.
 */
package com.huawei.payment.cash.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.round.RoundTextView;

public abstract class ActivityCashInBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnByVoucherCode;
    @NonNull
    public final RoundTextView btnNext;
    @NonNull
    public final ImageView btnScan;
    @NonNull
    public final EditText etInput;

    public ActivityCashInBinding(Object _bindingComponent, View _root, TextView btnByVoucherCode, RoundTextView btnNext, ImageView btnScan, EditText etInput) {
        // Zero local fields tells the base class that this layout watches no observable data.
        super(_bindingComponent, _root, 0);
        this.btnByVoucherCode = btnByVoucherCode;
        this.btnNext = btnNext;
        this.btnScan = btnScan;
        this.etInput = etInput;
    }
}
