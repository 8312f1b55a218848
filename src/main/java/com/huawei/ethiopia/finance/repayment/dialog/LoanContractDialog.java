/*
 * Bottom-anchored dialog summarising one loan contract. onStart reshapes the dialog window.
 * onViewCreated fills the title, unpaid amount, currency and status from the contract detail, and
 * colours the status by whether it equals "Overdue". The close icon and the repay button each get
 * a dispatcher listener bound to this dialog.
 */
package com.huawei.ethiopia.finance.repayment.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.listeners.DateAndContractListener;
import com.huawei.baselibs2.base.BaseDialog;
import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.repayment.resp.ContractResp;

import app.listeners.ViewClickDispatcher;
import app.ui2.ClickDispatcher;

public class LoanContractDialog extends BaseDialog {
    public final ContractResp contract;
    public final ContractListener listener;

    public LoanContractDialog(ContractResp contract, DateAndContractListener listener) {
        this.contract = contract;
        this.listener = listener;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.loan_contract_dialog;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Both getDialog and getWindow may return null, so each is checked, and nothing is styled
        // when either is missing.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setGravity(Gravity.BOTTOM);
                // The window spans the full width at the bottom edge and is only as tall as its
                // content.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                window.setBackgroundDrawableResource(android.R.color.transparent);
                window.setWindowAnimations(com.huawei.baselibs2.R.style.BottomAnimation);
                // Tapping outside the dialog and pressing the back key both dismiss it.
                dialog.setCanceledOnTouchOutside(true);
                dialog.setCancelable(true);
            }
        }
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView title = view.findViewById(R.id.tv_title);
        TextView amount = view.findViewById(R.id.tv_amount);
        TextView currency = view.findViewById(R.id.tv_unit);
        TextView status = view.findViewById(R.id.tv_status_value);
        // With no contract detail, all four text views keep their layout defaults, but the click
        // listeners below are still attached.
        ContractResp.ContractDetailBean contractInfo = contract.getContractDetail();
        if (contractInfo != null) {
            title.setText(contractInfo.getTitle());
            amount.setText(contractInfo.getUnpaidAmountDisplay());
            currency.setText(contractInfo.getCurrency());
            status.setText(contractInfo.getStatusDisplay());
            // This is an exact, case-sensitive match called on the literal, so a null status falls
            // to the else branch and gets the non-overdue colours.
            if ("Overdue".equals(contractInfo.getStatus())) {
                status.setTextColor(Color.parseColor("#ed1c24"));
                status.setBackgroundColor(Color.parseColor("#fcf0f0"));
            } else {
                status.setTextColor(Color.parseColor("#008fd5"));
                status.setBackgroundColor(Color.parseColor("#f4f4f4"));
            }
        }
        View cancel = view.findViewById(R.id.iv_cancel);
        cancel.setOnClickListener(new ViewClickDispatcher(this, 5));

        View btnRepay = view.findViewById(R.id.lv_repay);
        btnRepay.setOnClickListener(new ClickDispatcher(this, 10));
    }

    public interface ContractListener {

    }
}
