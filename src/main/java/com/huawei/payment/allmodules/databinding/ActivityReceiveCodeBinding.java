/*
 * Gives typed access to the views of the activity_receive_code layout, whose root is a
 * ConstraintLayout. inflate inflates the layout without a parent, then checks twelve child IDs one
 * after another in nested ifs, each level entered only if the previous view was found. When all
 * are present it builds the binding from the root and nine of them; otherwise it throws naming the
 * first ID that was not found. The constructor just stores the references and getRoot returns the
 * root.
 */
package com.huawei.payment.allmodules.databinding;

import com.huawei.payment.allmodules.R;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.common.widget.round.RoundImageView;

public final class ActivityReceiveCodeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final RoundImageView qrImage;
    @NonNull
    public final LinearLayout amountLayout;
    @NonNull
    public final TextView currencyText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView notesText;
    @NonNull
    public final TextView receiveNumText;
    @NonNull
    public final TextView saveImageText;
    @NonNull
    public final TextView setAmountText;
    @NonNull
    public final TextView titleLabelText;

    public ActivityReceiveCodeBinding(@NonNull ConstraintLayout rootView, @NonNull RoundImageView qrImage, @NonNull LinearLayout amountLayout, @NonNull TextView currencyText, @NonNull TextView nameText, @NonNull TextView notesText, @NonNull TextView receiveNumText, @NonNull TextView saveImageText, @NonNull TextView setAmountText, @NonNull TextView titleLabelText) {
        this.rootLayout = rootView;
        this.qrImage = qrImage;
        this.amountLayout = amountLayout;
        this.currencyText = currencyText;
        this.nameText = nameText;
        this.notesText = notesText;
        this.receiveNumText = receiveNumText;
        this.saveImageText = saveImageText;
        this.setAmountText = setAmountText;
        this.titleLabelText = titleLabelText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    /**
     * Takes no parent, so the root is never attached and gets no layout params from a container;
     * the caller has to add getRoot to its window or parent itself.
     */
    @NonNull
    public static ActivityReceiveCodeBinding inflate(@NonNull LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.activity_receive_code, null, false);
        // id is reassigned before every lookup so that, when a check fails, it holds exactly the
        // ID that failed for the message below.
        int id = R.id.cashoutbtnbyvochercode;
        // Each lookup is cast to the expected widget type, so a view with the right ID but another
        // type throws ClassCastException instead of the missing-view exception.
        Button cashoutButton = (Button) ViewBindings.findChildViewById(rootView, id);
        if (cashoutButton != null) {
            id = R.id.imageView5;
            // Presence of this view, like cashoutbtnbyvochercode before it and recivelinear later,
            // is required for inflate to succeed.
            if (((ImageView) ViewBindings.findChildViewById(rootView, id)) != null) {
                id = R.id.iv_qr;
                RoundImageView qrImage = (RoundImageView) ViewBindings.findChildViewById(rootView, id);
                if (qrImage != null) {
                    id = R.id.ll_amount;
                    LinearLayout amountLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                    if (amountLayout != null) {
                        id = R.id.recivelinear;
                        LinearLayout receiveLinear = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                        if (receiveLinear != null) {
                            id = R.id.tv_currency;
                            TextView currencyText = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (currencyText != null) {
                                id = R.id.tv_name;
                                TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (nameText != null) {
                                    id = R.id.tv_notes;
                                    TextView notesText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (notesText != null) {
                                        id = R.id.tv_receive_num;
                                        TextView receiveNumText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (receiveNumText != null) {
                                            id = R.id.tv_save_image;
                                            TextView saveImageText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (saveImageText != null) {
                                                id = R.id.tv_set_amount;
                                                TextView setAmountText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (setAmountText != null) {
                                                    id = R.id.tv_title_label;
                                                    TextView titleLabelText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (titleLabelText != null) {
                                                        // Reached only when all twelve checks passed. Seven
                                                        // of the arguments are TextViews, so their order
                                                        // must follow the constructor's parameters; the cast
                                                        // needs the layout's root to be a ConstraintLayout.
                                                        return new ActivityReceiveCodeBinding((ConstraintLayout) rootView, qrImage, amountLayout, currencyText, nameText, notesText, receiveNumText, saveImageText, setAmountText, titleLabelText);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any failed check leaves the nesting and lands here with id set to that view; e.g. if
        // tv_notes is absent, tv_receive_num and later IDs are never looked up and the message
        // ends in id/tv_notes.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
