/*
 * Binds the common success layout. inflate creates the tree from activity_success_common, and bind
 * looks up thirty-four child views one by one and passes them with the ConstraintLayout root to
 * the private constructor, the only construction path in this class. The lookups run inside a
 * labelled block: the first one that returns null breaks out of it, and the code after the block
 * throws a NullPointerException naming that view's id. An instance therefore exists only when
 * every listed view was found, which is what makes each @NonNull field hold.
 */
package com.huawei.payment.allmodules.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.payment.allmodules.R;

/**
 * Views of activity_success_common, shared by CommonSuccessActivity and its subclasses.
 */
public final class ActivitySuccessCommonBinding implements ViewBinding {
    /**
     * Private, so the root is reachable only through getRoot, which returns it typed as
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * All seven buttons must exist in the tree, since bind rejects the tree if any one is absent.
     * This class never changes their visibility; that is left to the code using the binding.
     */
    @NonNull
    public final Button btnClose;

    @NonNull
    public final Button btnConfirm;

    @NonNull
    public final Button btnDone;

    @NonNull
    public final Button btnHome;

    @NonNull
    public final Button btnOk;

    @NonNull
    public final Button btnShare;

    @NonNull
    public final Button btnTips;

    /**
     * A ConstraintLayout nested inside the root. The lookup searches descendants, so it is found
     * by id like any other child, and its type must match or the assignment in bind throws
     * ClassCastException.
     */
    @NonNull
    public final ConstraintLayout clDownloadShareContainer;

    /**
     * Typed as FrameLayout, so the view with id cl_other_info must be a FrameLayout, or the
     * assignment in bind throws ClassCastException.
     */
    @NonNull
    public final FrameLayout clOtherInfo;

    @NonNull
    public final ImageView ivCredentialCode;

    @NonNull
    public final ImageView ivDownload;

    @NonNull
    public final ImageView ivQrCode;

    @NonNull
    public final ImageView ivResultIcon;

    @NonNull
    public final ImageView ivShare;

    @NonNull
    public final ImageView ivStatus;

    @NonNull
    public final LinearLayout layoutCredentialActions;

    @NonNull
    public final LinearLayout layoutCredentialCode;

    @NonNull
    public final LinearLayout layoutDisplayItems;

    @NonNull
    public final LinearLayout llQrcodeBitmapContainer;

    /**
     * Two RecyclerViews are held. This class sets no adapter or layout manager on them, so a
     * caller must set both before any rows appear.
     */
    @NonNull
    public final RecyclerView rvDisplayItems;

    @NonNull
    public final RecyclerView rvOtherInfo;

    /**
     * Kept as a bare View, so any view class with this id satisfies bind.
     */
    @NonNull
    public final View spiltliner;

    /**
     * Twelve TextViews follow, from tvAmount to tvTitle. None receives text here, so each shows
     * what the layout sets until a caller changes it.
     */
    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvAmountLabel;

    @NonNull
    public final TextView tvCurrency;

    @NonNull
    public final TextView tvDownload;

    @NonNull
    public final TextView tvHint;

    @NonNull
    public final TextView tvResultTitle;

    @NonNull
    public final TextView tvShare;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvSubtips;

    @NonNull
    public final TextView tvSubtitle;

    @NonNull
    public final TextView tvTip;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so instances come only from bind, which guarantees every argument was found. The
     * thirty-five parameters are the root first and then the fields in alphabetical order, so the
     * return statement in bind must list its locals in exactly that order.
     */
    private ActivitySuccessCommonBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnClose, @NonNull Button btnConfirm, @NonNull Button btnDone, @NonNull Button btnHome, @NonNull Button btnOk, @NonNull Button btnShare, @NonNull Button btnTips, @NonNull ConstraintLayout clDownloadShareContainer, @NonNull FrameLayout clOtherInfo, @NonNull ImageView ivCredentialCode, @NonNull ImageView ivDownload, @NonNull ImageView ivQrCode, @NonNull ImageView ivResultIcon, @NonNull ImageView ivShare, @NonNull ImageView ivStatus, @NonNull LinearLayout layoutCredentialActions, @NonNull LinearLayout layoutCredentialCode, @NonNull LinearLayout layoutDisplayItems, @NonNull LinearLayout llQrcodeBitmapContainer, @NonNull RecyclerView rvDisplayItems, @NonNull RecyclerView rvOtherInfo, @NonNull View spiltliner, @NonNull TextView tvAmount, @NonNull TextView tvAmountLabel, @NonNull TextView tvCurrency, @NonNull TextView tvDownload, @NonNull TextView tvHint, @NonNull TextView tvResultTitle, @NonNull TextView tvShare, @NonNull TextView tvStatus, @NonNull TextView tvSubtips, @NonNull TextView tvSubtitle, @NonNull TextView tvTip, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnConfirm = btnConfirm;
        this.btnDone = btnDone;
        this.btnHome = btnHome;
        this.btnOk = btnOk;
        this.btnShare = btnShare;
        this.btnTips = btnTips;
        this.clDownloadShareContainer = clDownloadShareContainer;
        this.clOtherInfo = clOtherInfo;
        this.ivCredentialCode = ivCredentialCode;
        this.ivDownload = ivDownload;
        this.ivQrCode = ivQrCode;
        this.ivResultIcon = ivResultIcon;
        this.ivShare = ivShare;
        this.ivStatus = ivStatus;
        this.layoutCredentialActions = layoutCredentialActions;
        this.layoutCredentialCode = layoutCredentialCode;
        this.layoutDisplayItems = layoutDisplayItems;
        this.llQrcodeBitmapContainer = llQrcodeBitmapContainer;
        this.rvDisplayItems = rvDisplayItems;
        this.rvOtherInfo = rvOtherInfo;
        this.spiltliner = spiltliner;
        this.tvAmount = tvAmount;
        this.tvAmountLabel = tvAmountLabel;
        this.tvCurrency = tvCurrency;
        this.tvDownload = tvDownload;
        this.tvHint = tvHint;
        this.tvResultTitle = tvResultTitle;
        this.tvShare = tvShare;
        this.tvStatus = tvStatus;
        this.tvSubtips = tvSubtips;
        this.tvSubtitle = tvSubtitle;
        this.tvTip = tvTip;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySuccessCommonBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): a detached tree whose root layout_ attributes
        // are not resolved against any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySuccessCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates with attachToRoot false, so LayoutInflater returns the new root itself
        // rather than parent; with true it would return parent, and bind would receive parent in
        // place of the inflated root. Passing parent still lets the inflater build layout params
        // for the root from its layout_ attributes.
        View root = inflater.inflate(R.layout.activity_success_common, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true. The view is added before
            // bind runs, so if bind throws, the inflated tree stays in parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySuccessCommonBinding bind(@NonNull View rootView) {
        // Declared outside the block, so the throw after the block can still read the last id
        // tried.
        int id;
        // Labelled block: each failed check uses break missingId to jump past the return to the
        // throw, in place of the deep if-nesting the other bind methods use. The block can only be
        // left by a break or by its final return.
        missingId: {
            // Each step stores the id first and then looks it up, so after a break id names the
            // missing view. Example: if btn_close and btn_confirm exist but btn_done does not, the
            // third check breaks with id equal to R.id.btn_done.
            id = R.id.btn_close;
            Button btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }
            id = R.id.btn_confirm;
            Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }
            id = R.id.btn_done;
            Button btnDone = ViewBindings.findChildViewById(rootView, id);
            if (btnDone == null) {
                break missingId;
            }
            id = R.id.btn_home;
            Button btnHome = ViewBindings.findChildViewById(rootView, id);
            if (btnHome == null) {
                break missingId;
            }
            id = R.id.btn_ok;
            Button btnOk = ViewBindings.findChildViewById(rootView, id);
            if (btnOk == null) {
                break missingId;
            }
            id = R.id.btn_share;
            Button btnShare = ViewBindings.findChildViewById(rootView, id);
            if (btnShare == null) {
                break missingId;
            }
            // This id is written btnTips, in camel case, unlike the snake_case ids around it; the
            // lookup uses the R.id constant exactly as named.
            id = R.id.btnTips;
            Button btnTips = ViewBindings.findChildViewById(rootView, id);
            if (btnTips == null) {
                break missingId;
            }
            id = R.id.cl_download_share_container;
            ConstraintLayout clDownloadShareContainer = ViewBindings.findChildViewById(rootView, id);
            if (clDownloadShareContainer == null) {
                break missingId;
            }
            id = R.id.cl_other_info;
            FrameLayout clOtherInfo = ViewBindings.findChildViewById(rootView, id);
            if (clOtherInfo == null) {
                break missingId;
            }
            id = R.id.iv_credential_code;
            ImageView ivCredentialCode = ViewBindings.findChildViewById(rootView, id);
            if (ivCredentialCode == null) {
                break missingId;
            }
            id = R.id.iv_download;
            ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
            if (ivDownload == null) {
                break missingId;
            }
            id = R.id.iv_qr_code;
            ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
            if (ivQrCode == null) {
                break missingId;
            }
            id = R.id.iv_result_icon;
            ImageView ivResultIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivResultIcon == null) {
                break missingId;
            }
            id = R.id.iv_share;
            ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
            if (ivShare == null) {
                break missingId;
            }
            id = R.id.iv_status;
            ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
            if (ivStatus == null) {
                break missingId;
            }
            id = R.id.layout_credential_actions;
            LinearLayout layoutCredentialActions = ViewBindings.findChildViewById(rootView, id);
            if (layoutCredentialActions == null) {
                break missingId;
            }
            id = R.id.layout_credential_code;
            LinearLayout layoutCredentialCode = ViewBindings.findChildViewById(rootView, id);
            if (layoutCredentialCode == null) {
                break missingId;
            }
            id = R.id.layout_display_items;
            LinearLayout layoutDisplayItems = ViewBindings.findChildViewById(rootView, id);
            if (layoutDisplayItems == null) {
                break missingId;
            }
            id = R.id.ll_qrcode_bitmap_container;
            LinearLayout llQrcodeBitmapContainer = ViewBindings.findChildViewById(rootView, id);
            if (llQrcodeBitmapContainer == null) {
                break missingId;
            }
            id = R.id.rv_display_items;
            RecyclerView rvDisplayItems = ViewBindings.findChildViewById(rootView, id);
            if (rvDisplayItems == null) {
                break missingId;
            }
            id = R.id.rv_other_info;
            RecyclerView rvOtherInfo = ViewBindings.findChildViewById(rootView, id);
            if (rvOtherInfo == null) {
                break missingId;
            }
            id = R.id.spiltliner;
            // Looked up as plain View, so the generic lookup's implicit cast adds no class check
            // for this id.
            View spiltliner = ViewBindings.findChildViewById(rootView, id);
            if (spiltliner == null) {
                break missingId;
            }
            id = R.id.tv_amount;
            TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvAmount == null) {
                break missingId;
            }
            id = R.id.tv_amount_label;
            TextView tvAmountLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvAmountLabel == null) {
                break missingId;
            }
            id = R.id.tv_currency;
            TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrency == null) {
                break missingId;
            }
            id = R.id.tv_download;
            TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
            if (tvDownload == null) {
                break missingId;
            }
            id = R.id.tv_hint;
            TextView tvHint = ViewBindings.findChildViewById(rootView, id);
            if (tvHint == null) {
                break missingId;
            }
            id = R.id.tv_result_title;
            TextView tvResultTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvResultTitle == null) {
                break missingId;
            }
            id = R.id.tv_share;
            TextView tvShare = ViewBindings.findChildViewById(rootView, id);
            if (tvShare == null) {
                break missingId;
            }
            id = R.id.tv_status;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }
            id = R.id.tv_subtips;
            TextView tvSubtips = ViewBindings.findChildViewById(rootView, id);
            if (tvSubtips == null) {
                break missingId;
            }
            id = R.id.tv_subtitle;
            TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubtitle == null) {
                break missingId;
            }
            id = R.id.tv_tip;
            TextView tvTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only after all thirty-four lookups succeed. The cast needs rootView to be a
            // ConstraintLayout, and the argument order must match the private constructor exactly.
            return new ActivitySuccessCommonBinding((ConstraintLayout) rootView, btnClose, btnConfirm, btnDone, btnHome, btnOk, btnShare, btnTips, clDownloadShareContainer, clOtherInfo, ivCredentialCode, ivDownload, ivQrCode, ivResultIcon, ivShare, ivStatus, layoutCredentialActions, layoutCredentialCode, layoutDisplayItems, llQrcodeBitmapContainer, rvDisplayItems, rvOtherInfo, spiltliner, tvAmount, tvAmountLabel, tvCurrency, tvDownload, tvHint, tvResultTitle, tvShare, tvStatus, tvSubtips, tvSubtitle, tvTip, tvTitle);
        }
        // getResourceName gives the full package:type/entry name of the missing id. For example, a
        // layout without tv_hint makes the message end with that entry name.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown even though nothing was dereferenced, so callers that
        // want to recover from an incomplete layout must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
