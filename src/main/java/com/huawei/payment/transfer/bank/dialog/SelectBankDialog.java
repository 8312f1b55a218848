/*
 * Shows transfer banks as a searchable three-column grid in a dialog pinned to the bottom of the
 * screen, and passes a tapped bank to the caller's item click listener. The full bankList comes
 * from the constructor. Each edit to the search field builds filteredBanks from bankList and
 * submits it to the same adapter, and clearing the field submits bankList again. itemClickListener
 * must be set before onCreateView, because it is copied into the adapter only there. onStart and
 * onViewCreated set the window placement and the container's status bar padding.
 */
package com.huawei.payment.transfer.bank.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import transactionclick.TransactionTypeClickListener;

import com.blankj.utilcode.util.BarUtils;
import com.huawei.baselibs2.base.BaseDialog;
import com.huawei.payment.mvvm.DataBindingAdapter;
import com.huawei.payment.transfer.R;
import com.huawei.payment.transfer.adapter.BankAdapter;
import com.huawei.payment.transfer.bank.resp.TransferBankAccount;
import com.huawei.payment.transfer.databinding.BankaccountDialogSelectBankBinding;

import app.ui2.ClickDispatcher;
import watcher.SimpleTextWatcher;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SelectBankDialog extends BaseDialog {

    public static final int DEFAULT_CODE = 0;

    public final String title;
    public final List<TransferBankAccount> bankList;
    public DataBindingAdapter.ItemClickListener<TransferBankAccount> itemClickListener;

    /**
     * Created on the first non-empty search and reused after that: each search clears and refills
     * this same instance, so the adapter receives the same list object every time.
     */
    public ArrayList<TransferBankAccount> filteredBanks;

    public SelectBankDialog(ArrayList<TransferBankAccount> dataList) {
        this.bankList = dataList;
        this.title = "";
    }

    public BankaccountDialogSelectBankBinding binding;

    @Override
    public final int getLayoutId() {
        return R.layout.bankaccount_dialog_select_bank;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        binding = (BankaccountDialogSelectBankBinding) DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        if (TextUtils.isEmpty(title)) {
            binding.tvTitle.setText(getString(R.string.bankaccount_choose_bank));
        } else {
            binding.tvTitle.setText(title);
        }
        binding.rvList.setLayoutManager(new GridLayoutManager(getContext(), 3));
        BankAdapter bankAdapter = new BankAdapter();
        binding.rvList.setAdapter(bankAdapter);
        // The listener is copied once, before the list is submitted; assigning the field later
        // does not reach this adapter.
        bankAdapter.itemClickListener = itemClickListener;
        bankAdapter.submitList(bankList);
        binding.getRoot().setOnClickListener(new TransactionTypeClickListener(1));
        binding.etSearch.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public final void afterTextChanged(Editable editable) {
                // The text is trimmed, so input made only of spaces counts as empty and brings
                // back the full list.
                String keyword = editable.toString().trim();
                if (TextUtils.isEmpty(keyword)) {
                    bankAdapter.submitList(bankList);
                    return;
                }
                if (filteredBanks == null) {
                    filteredBanks = new ArrayList<>();
                }
                filteredBanks.clear();
                // A null or empty bankList leaves filteredBanks empty, so any non-empty search
                // shows no items.
                if (bankList != null && !bankList.isEmpty()) {
                    for (TransferBankAccount tempChannel : bankList) {
                        // Case-insensitive substring match using Locale.ROOT, so lowercasing does
                        // not depend on the device locale. For example, " one " trims to "one" and
                        // matches "Bank One", which lowercases to "bank one". Banks whose
                        // localized name is null or empty never match a search.
                        if (!TextUtils.isEmpty(tempChannel.getBankNameI18n())
                                && tempChannel.getBankNameI18n()
                                .toLowerCase(Locale.ROOT).contains(keyword.toLowerCase(Locale.ROOT))) {
                            filteredBanks.add(tempChannel);
                        }
                    }
                }
                // Submitted even when nothing matched, which empties the grid.
                bankAdapter.submitList(filteredBanks);
            }
        });
        return binding.getRoot();
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Same window setup as the other selection dialogs: full width, wrapped height,
                // bottom gravity, the BottomAnimation style, and dismissal on an outside tap or
                // the back key.
                window.setGravity(Gravity.BOTTOM);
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
        // Assumes a ViewGroup parent already exists; otherwise the cast or setPadding throws.
        ViewGroup parent = (ViewGroup) view.getParent();
        // Adds the status bar height to the container's existing top padding and leaves the other
        // sides unchanged.
        parent.setPadding(parent.getPaddingLeft(), parent.getPaddingTop() + BarUtils.getStatusBarHeight(),
                parent.getPaddingRight(), parent.getPaddingBottom());
        parent.setOnClickListener(new ClickDispatcher(SelectBankDialog.this, 16));
    }
}
