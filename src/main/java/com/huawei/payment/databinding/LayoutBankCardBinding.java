/*
 * Wraps a bank card layout whose root is a ConstraintLayout and exposes its remove, account number
 * and card number text views. Views come either straight through the constructor or from bind on
 * an inflated root, which finds each child by ID and stops at the first one absent.
 */
package com.huawei.payment.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.tydic.ethiopartner.R;

public final class LayoutBankCardBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView removeText;

    @NonNull
    public final TextView bankAccountNumText;

    @NonNull
    public final TextView cardNumberText;

    public LayoutBankCardBinding(@NonNull ConstraintLayout rootLayout,
                                 @NonNull TextView removeText,
                                 @NonNull TextView bankAccountNumText,
                                 @NonNull TextView cardNumberText) {
        this.rootLayout = rootLayout;
        this.removeText = removeText;
        this.bankAccountNumText = bankAccountNumText;
        this.cardNumberText = cardNumberText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static LayoutBankCardBinding bind(@NonNull View rootView) {
        // id holds the resource ID currently being looked up, so when a lookup fails the exception
        // below names exactly that view.
        int id = R.id.remove;
        TextView removeText = (TextView) ViewBindings.findChildViewById(rootView, R.id.remove);
        if (removeText != null) {
            id = R.id.textView2;
            // The textView2 child has to exist for binding to succeed, but it is only checked here
            // and not kept in a field.
            if ((TextView) ViewBindings.findChildViewById(rootView, R.id.textView2) != null) {
                id = R.id.tv_bank_account_num;
                TextView bankAccountNumText = (TextView) ViewBindings.findChildViewById(rootView,
                        R.id.tv_bank_account_num);
                if (bankAccountNumText != null) {
                    id = R.id.tv_card_number;
                    TextView cardNumberText = (TextView) ViewBindings.findChildViewById(rootView,
                            R.id.tv_card_number);
                    if (cardNumberText != null) {
                        // The root has to be a ConstraintLayout; any other root type makes this
                        // cast throw ClassCastException.
                        return new LayoutBankCardBinding((ConstraintLayout) rootView,
                                                         removeText, bankAccountNumText, cardNumberText);
                    }
                }
            }
        }
        // Reached when any lookup returns null; for example, if remove and textView2 are found but
        // tv_bank_account_num is not, id still names tv_bank_account_num and the message reports
        // that resource name.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
