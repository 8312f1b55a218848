/*
 * Binds the transaction detail layout. inflate creates the tree from activity_history_detail with
 * no parent, and bind looks up each of the seven child views by id in a fixed order, then hands
 * them with the root to the constructor. The first lookup that returns null ends the chain, and
 * that view's id is reported in a NullPointerException. A layout missing any one view therefore
 * fails at bind time, not when a field is first used.
 */
package com.huawei.payment.allmodules.databinding;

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

import com.huawei.payment.allmodules.R;

/**
 * Holds the transaction detail screen (activity_history_detail): amount, currency, status text
 * and icon, description, the refund button and the list the record's fields are added to.
 */
public final class ActivityHistoryDetailBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final Button btnRefund;
    @NonNull
    public final ImageView imgStatus;
    @NonNull
    public final LinearLayout llFieldList;
    @NonNull
    public final TextView tvCurrency;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvTitleAmount;

    /**
     * Takes views already in hand, so a caller can skip bind's lookups. In that case nothing
     * verifies that the views belong to rootView.
     */
    public ActivityHistoryDetailBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnRefund, @NonNull ImageView imgStatus, @NonNull LinearLayout llFieldList, @NonNull TextView tvCurrency, @NonNull TextView tvDesc, @NonNull TextView tvStatus, @NonNull TextView tvTitleAmount) {
        this.rootView = rootView;
        this.btnRefund = btnRefund;
        this.imgStatus = imgStatus;
        this.llFieldList = llFieldList;
        this.tvCurrency = tvCurrency;
        this.tvDesc = tvDesc;
        this.tvStatus = tvStatus;
        this.tvTitleAmount = tvTitleAmount;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes are not applied and nothing is
        // attached; the caller must add getRoot to a window or container itself.
        return bind(inflater.inflate(R.layout.activity_history_detail, null, false));
    }

    @NonNull
    public static ActivityHistoryDetailBinding bind(@NonNull View rootView) {
        // id always holds the id of the lookup just tried, so when a check fails it still names
        // the missing view. For example, if img_status is absent, id stays R.id.img_status and the
        // message carries its resource name.
        int id = R.id.btn_refund;
        Button btnRefund = ViewBindings.findChildViewById(rootView, id);
        if (btnRefund != null) {
            id = R.id.img_status;
            ImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
            if (imgStatus != null) {
                id = R.id.ll_field_list;
                LinearLayout llFieldList = ViewBindings.findChildViewById(rootView, id);
                if (llFieldList != null) {
                    id = R.id.tv_currency;
                    TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
                    if (tvCurrency != null) {
                        id = R.id.tv_desc;
                        TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
                        if (tvDesc != null) {
                            id = R.id.tv_status;
                            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
                            if (tvStatus != null) {
                                id = R.id.tv_title_amount;
                                TextView tvTitleAmount = ViewBindings.findChildViewById(rootView, id);
                                if (tvTitleAmount != null) {
                                    // The cast requires rootView to be a ConstraintLayout; any
                                    // other root type throws ClassCastException here, after all
                                    // seven views were found.
                                    return new ActivityHistoryDetailBinding((ConstraintLayout) rootView, btnRefund,
                                            imgStatus, llFieldList, tvCurrency, tvDesc, tvStatus, tvTitleAmount);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the int id into its
        // package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
