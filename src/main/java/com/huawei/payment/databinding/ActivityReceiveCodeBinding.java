/*
 * Inflates its layout, confirms that twelve child views exist and keeps nine of them plus the root
 * ConstraintLayout in public final fields, so a screen can fill in the image and text views
 * directly. The static inflate method walks the lookups in a fixed order and calls the constructor
 * only when every one succeeds. Any miss ends in a NullPointerException naming the first absent
 * id. The constructor can also be called directly with views found some other way.
 */
package com.huawei.payment.databinding;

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

import cn.tydic.ethiopartner.R;

import com.huawei.common.widget.round.RoundImageView;

public final class ActivityReceiveCodeBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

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

    /**
     * Nine view parameters follow the root; seven are TextView in a row, so a caller using the
     * constructor directly must keep this order or fields will point at the wrong views without
     * any error.
     */
    public ActivityReceiveCodeBinding(@NonNull ConstraintLayout rootView, @NonNull RoundImageView qrImage,
                                       @NonNull LinearLayout amountLayout,
                                       @NonNull TextView currencyText,
                                       @NonNull TextView nameText, @NonNull TextView notesText,
                                       @NonNull TextView receiveNumText,
                                       @NonNull TextView saveImageText,
                                       @NonNull TextView setAmountText,
                                       @NonNull TextView titleLabelText) {
        this.rootView = rootView;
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
    public final View getRoot() {
        return rootView;
    }

    /**
     * Inflates with a null parent, so the root's layout attributes in the XML have no parent to
     * resolve against and nothing is attached; the caller attaches getRoot itself.
     */
    @NonNull
    public static ActivityReceiveCodeBinding inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_receive_code, null, false);
        // id always holds the most recent lookup, so when a check fails it names exactly the view
        // that was not found.
        int id;
        // The button, imageView5 and the recivelinear layout are looked up only to require them: a
        // missing one throws, but none of them is stored in the binding.
        id = R.id.cashoutbtnbyvochercode;
        Button cashoutButton = ViewBindings.findChildViewById(root, id);
        if (cashoutButton != null) {
            id = R.id.imageView5;
            ImageView imageView5 = ViewBindings.findChildViewById(root, id);
            if (imageView5 != null) {
                // Example: if the first two lookups succeed and iv_qr is absent, id is R.id.iv_qr
                // when the chain falls through, and the message ends with that id's resource name.
                id = R.id.iv_qr;
                RoundImageView qrImage = ViewBindings.findChildViewById(root, id);
                if (qrImage != null) {
                    id = R.id.ll_amount;
                    LinearLayout amountLayout = ViewBindings.findChildViewById(root, id);
                    if (amountLayout != null) {
                        id = R.id.recivelinear;
                        LinearLayout receiveLinear = ViewBindings.findChildViewById(root, id);
                        if (receiveLinear != null) {
                            id = R.id.tv_currency;
                            TextView currencyText = ViewBindings.findChildViewById(root, id);
                            if (currencyText != null) {
                                id = R.id.tv_name;
                                TextView nameText = ViewBindings.findChildViewById(root, id);
                                if (nameText != null) {
                                    id = R.id.tv_notes;
                                    TextView notesText = ViewBindings.findChildViewById(root, id);
                                    if (notesText != null) {
                                        id = R.id.tv_receive_num;
                                        TextView receiveNumText = ViewBindings.findChildViewById(root, id);
                                        if (receiveNumText != null) {
                                            id = R.id.tv_save_image;
                                            TextView saveImageText = ViewBindings.findChildViewById(root, id);
                                            if (saveImageText != null) {
                                                id = R.id.tv_set_amount;
                                                TextView setAmountText = ViewBindings.findChildViewById(root, id);
                                                if (setAmountText != null) {
                                                    id = R.id.tv_title_label;
                                                    TextView titleLabelText = ViewBindings.findChildViewById(root, id);
                                                    if (titleLabelText != null) {
                                                        // Reached only when all twelve lookups returned
                                                        // non-null; the root cast throws ClassCastException
                                                        // if the layout root is not a ConstraintLayout.
                                                        return new ActivityReceiveCodeBinding((ConstraintLayout) root, qrImage, amountLayout, currencyText, nameText, notesText, receiveNumText, saveImageText, setAmountText, titleLabelText);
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
        // Every failed check falls out of the nested ifs to this single line; getResourceName
        // gives the package:type/entry form of id.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

}
