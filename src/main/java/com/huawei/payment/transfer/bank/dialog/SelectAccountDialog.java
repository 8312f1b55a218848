/*
 * Shows organization bank accounts as a vertical list with thin dividers in a dialog pinned to the
 * bottom of the screen, and passes a tapped account to the caller's item click listener. The
 * caller gives the accounts to the constructor and must set itemClickListener before the view is
 * created, because onCreateView copies it into the adapter only once. onStart then sizes, places
 * and animates the window. onViewCreated adds the status bar height to the container's top padding
 * and attaches a click listener to the container.
 */
package com.huawei.payment.transfer.bank.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.transfer.SwitchClickListener;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.huawei.baselibs2.base.BaseDialog;
import com.huawei.common.widget.recyclerview.RecycleViewDivider;
import com.huawei.payment.mvvm.DataBindingAdapter;
import com.huawei.payment.transfer.R;
import com.huawei.payment.transfer.adapter.AccountAdapter;
import com.huawei.payment.transfer.bank.resp.OrganizationBankAccount;
import com.huawei.payment.transfer.databinding.DialogAccountSelectBinding;

import java.util.List;

public class SelectAccountDialog extends BaseDialog {
    public static final int DEFAULT_CODE = 0;
    public final String title;
    /**
     * Stored by reference and handed to the adapter unchanged, so a null list passed to the
     * constructor reaches the adapter as null.
     */
    public final List<OrganizationBankAccount.BankAccount> accounts;

    /**
     * Read only in onCreateView, so assigning it after the view exists does not reach the adapter.
     */
    public DataBindingAdapter.ItemClickListener<OrganizationBankAccount.BankAccount> itemClickListener;

    public SelectAccountDialog(List<OrganizationBankAccount.BankAccount> list) {
        this.accounts = list;
        this.title = "";
    }

    public DialogAccountSelectBinding binding;

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_account_select;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        // A null or empty title falls back to the choose_account_no string resource.
        if (TextUtils.isEmpty(title)) {
            binding.title.setText(getString(R.string.choose_account_no));
        } else {
            binding.title.setText(title);
        }
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        AccountAdapter adapter = new AccountAdapter();
        binding.recyclerView.setAdapter(adapter);
        // The divider uses the colorDividerLight colour and is 1 dp thick, converted to pixels;
        // for example, 3 px on a screen with density 3.0.
        binding.recyclerView.addItemDecoration(new RecycleViewDivider(
                ContextCompat.getColor(requireContext(), R.color.colorDividerLight),
                SizeUtils.dp2px(1F)));
        adapter.submitList(accounts);
        adapter.itemClickListener = itemClickListener;
        return binding.getRoot();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Both null checks skip the window setup rather than fail when there is no dialog or
        // window.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setGravity(Gravity.BOTTOM);
                // The window spans the full width, wraps the height of the list and opens with the
                // BottomAnimation style; a tap outside the dialog or the back key dismisses it.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                window.setWindowAnimations(R.style.BottomAnimation);
                dialog.setCanceledOnTouchOutside(true);
                dialog.setCancelable(true);
            }
        }
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Assumes the view already has a ViewGroup parent: another parent type throws
        // ClassCastException, and no parent makes setPadding throw NullPointerException.
        ViewGroup parent = (ViewGroup) view.getParent();
        // Only the top padding grows, by the status bar height; the other three sides keep their
        // current values.
        parent.setPadding(parent.getPaddingLeft(), parent.getPaddingTop() + BarUtils.getStatusBarHeight(),
                parent.getPaddingRight(), parent.getPaddingBottom());
        parent.setOnClickListener(new SwitchClickListener(SelectAccountDialog.this, 23));
    }
}
