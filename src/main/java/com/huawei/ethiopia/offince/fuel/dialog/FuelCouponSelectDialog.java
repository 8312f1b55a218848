/*
 * A bottom dialog that lists coupons, marks the current choice and has a confirm button. The
 * constructor stores the title, list, context and callback. onStart styles the window as a
 * full-width bottom sheet. onViewCreated sets the title, builds a CouponSelectAdapter over the
 * coupons and hands it the current selection. The confirm button's ConfirmClickListener receives
 * both the dialog and that adapter.
 */
package com.huawei.ethiopia.offince.fuel.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.CouponSelectCallback;
import com.huawei.baselibs2.http.response.CouponBean;
import com.huawei.baselibs2.base.BaseDialog;
import com.huawei.common.widget.round.RoundTextView;
import com.huawei.ethiopia.offince.R;
import com.huawei.ethiopia.offince.fuel.adapter.CouponSelectAdapter;

import java.util.List;

import confirm.ConfirmClickListener;

public class FuelCouponSelectDialog extends BaseDialog {

    public static final int defaultCode = 0;

    public final Context context;
    public final List<CouponBean> coupons;
    public final LinearLayoutManager layoutManager;
    public final String title;
    public final CouponCallback callback;
    /**
     * Set this before the view is created: onViewCreated copies it into the adapter once, so later
     * assignments here do not reach the rows.
     */
    public CouponBean selectedCoupon;

    public FuelCouponSelectDialog(String title, List coupons, Context context, CouponSelectCallback callback) {
        this.context = context;
        this.coupons = coupons;
        this.title = title;
        this.callback = callback;
        layoutManager = new LinearLayoutManager(context);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_fuelcoupon_select;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // getDialog and getWindow can return null, for example before the dialog exists, so the
        // styling is skipped then instead of throwing.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setGravity(Gravity.BOTTOM);
                // Full screen width, height from the content, pinned to the bottom with the
                // BottomAnimation style, and the default window background replaced by
                // transparent.
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                window.setBackgroundDrawableResource(android.R.color.transparent);
                window.setWindowAnimations(com.huawei.baselibs2.R.style.BottomAnimation);
                // Both a tap outside the dialog and the back key dismiss it.
                dialog.setCanceledOnTouchOutside(true);
                dialog.setCancelable(true);
            }
        }
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        tvTitle.setText(title);

        RecyclerView listRv = view.findViewById(R.id.rv_list);
        listRv.setLayoutManager(layoutManager);
        CouponSelectAdapter couponSelectAdapter = new CouponSelectAdapter(context, R.layout.item_fuel_coupon, coupons);
        listRv.setAdapter(couponSelectAdapter);
        couponSelectAdapter.selectedCoupon = selectedCoupon;
        // Makes the rows bind again with the selection that was just set.
        couponSelectAdapter.notifyDataSetChanged();

        // 确认
        RoundTextView confirmRtv = view.findViewById(R.id.btnConfirm);
        confirmRtv.setOnClickListener(new ConfirmClickListener(this, couponSelectAdapter, 0));
    }

    public interface CouponCallback {

    }
}
