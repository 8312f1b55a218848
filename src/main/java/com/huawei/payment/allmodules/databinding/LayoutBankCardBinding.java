/*
 * Builds a binding over a ConstraintLayout root: bind looks up the required child views by
 * resource ID in a fixed order and stops at the first one missing, reporting it by resource name.
 * When all are found, three TextViews are kept in final fields and getRoot returns the root.
 */
package com.huawei.payment.allmodules.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.payment.allmodules.R;

public final class LayoutBankCardBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView remove;
    @NonNull
    public final TextView tvBankAccountNum;
    @NonNull
    public final TextView tvCardNumber;

    public LayoutBankCardBinding(@NonNull ConstraintLayout rootView, @NonNull TextView remove, @NonNull TextView tvBankAccountNum, @NonNull TextView tvCardNumber) {
        this.rootView = rootView;
        this.remove = remove;
        this.tvBankAccountNum = tvBankAccountNum;
        this.tvCardNumber = tvCardNumber;
    }

    @NonNull
    public static LayoutBankCardBinding bind(@NonNull View view) {
        // id is reassigned before each lookup so that, on failure, it still holds the ID of the
        // view just searched for; for example, if remove and textView2 exist but
        // tv_bank_account_num does not, the exception names tv_bank_account_num.
        int id = R.id.remove;
        TextView remove = (TextView) ViewBindings.findChildViewById(view, id);
        if (remove != null) {
            id = R.id.textView2;
            // textView2 must be present but is not kept in the binding
            if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                id = R.id.tv_bank_account_num;
                TextView tvBankAccountNum = (TextView) ViewBindings.findChildViewById(view, id);
                if (tvBankAccountNum != null) {
                    id = R.id.tv_card_number;
                    TextView tvCardNumber = (TextView) ViewBindings.findChildViewById(view, id);
                    if (tvCardNumber != null) {
                        // Casts the passed view to ConstraintLayout, so a root of another type
                        // fails here with a ClassCastException rather than the missing-view
                        // message.
                        return new LayoutBankCardBinding((ConstraintLayout) view, remove, tvBankAccountNum, tvCardNumber);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
