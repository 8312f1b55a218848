/*
 * Lets the user pick a destination bank and an account for a bank transfer, and lists recent
 * transfer records below. onCreate wires click dispatchers on the bank and account inputs and on
 * the Next and View all buttons, and registers observers on six LiveData fields of the view model.
 * It then sets the request parameter and sends two requests, for the bank list and for recent
 * records, whose callbacks are given the view model. refreshRecentList narrows the recent records
 * to the selected bank and switches between the list and the empty view. refreshNextButton gates
 * the Next button on having both a bank and an account. The fields are public so the helper
 * objects built with this activity can reach them.
 */
package com.huawei.payment.transfer.bank.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SizeUtils;
import app.listeners.RowOpenListener;
import com.huawei.common.widget.recyclerview.RecycleViewDivider;
import com.huawei.payment.mvvm.DataBindingActivity;
import com.huawei.payment.transfer.R;
import com.huawei.payment.transfer.adapter.RecentTransferBankAccountAdapter;
import com.huawei.payment.transfer.bank.repository.GetBankListRepository;
import com.huawei.payment.transfer.bank.repository.GetRecentTransferBankAccountRepository;
import com.huawei.payment.transfer.bank.resp.OrganizationBankAccount;
import com.huawei.payment.transfer.bank.resp.TransferBankAccount;
import com.huawei.payment.transfer.bank.resp.TransferRecordResp;
import com.huawei.payment.transfer.bank.viewmodel.TransferToBankViewModel;
import com.huawei.payment.transfer.databinding.ActivityTransferToBankBinding;

import java.util.ArrayList;
import java.util.List;

import app.observer2.HomeResultObserver;
import app.observer2.ScreenResultObserver;
import app.ui2.ClickDispatcher;
import app.ui2.ViewClickListener;
import app.mvvm.ui.Resource;
import app.mvvm.ui.ToolbarHelper;
import action2.ClickHandler;
import app.ui.observer.ActivityObserver;
import app.ui.observer.LiveDataObserver;
import app.observers.ResultObserver;
import callback.BankListCallback;
import callback.RecentRecordsCallback;

@Route(path = "/bankModule/bankAccount")
public class TransferToBankActivity extends DataBindingActivity<ActivityTransferToBankBinding, TransferToBankViewModel> {
    public ArrayList<TransferBankAccount> bankAccounts;
    public TransferBankAccount selectedBank;
    public OrganizationBankAccount.BankAccount selectedAccount;

    public List<OrganizationBankAccount.BankAccount> accounts;
    public List<TransferRecordResp.TransferRecodeInfo> recentRecords;
    public RecentTransferBankAccountAdapter recentAdapter;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_transfer_to_bank;
    }

    /**
     * The bank comes from the view model's selectedBankData while the account comes from the
     * selectedAccount field. Both must be current for the button state to be right.
     */
    public final void refreshNextButton() {
        binding.nextButton.setEnabled(viewModel.selectedBankData.getValue() != null && selectedAccount != null);
    }

    /**
     * Builds a new list on each call instead of filtering recentRecords in place, so the full
     * record list stays available when the selected bank changes.
     */
    public final void refreshRecentList() {
        List<TransferRecordResp.TransferRecodeInfo> currentList = new ArrayList<>();
        if (recentRecords != null && ! recentRecords.isEmpty()) {
            if (selectedBank != null) {
                for (TransferRecordResp.TransferRecodeInfo info : recentRecords) {
                    // Matches records on the bank short code. For example, records with codes A, B
                    // and A and a selected bank A give two rows. TextUtils.equals treats two nulls
                    // as equal.
                    if (TextUtils.equals(selectedBank.getBankShortCode(), info.getBankShortCode())) {
                        currentList.add(info);
                    }
                }
            } else {
                // With no bank selected, every record is shown.
                currentList.addAll(recentRecords);
            }
        }
        // An empty result, whether from no records, none for the selected bank, or records not
        // loaded yet, shows the empty view and hides both the list and the View all button.
        if (currentList.isEmpty()) {
            binding.emptyView.setVisibility(View.VISIBLE);
            binding.recentList.setVisibility(View.GONE);
            binding.viewAllButton.setVisibility(View.GONE);
        } else {
            binding.emptyView.setVisibility(View.GONE);
            binding.recentList.setVisibility(View.VISIBLE);
            binding.viewAllButton.setVisibility(View.VISIBLE);
            // The adapter is only given a list on this branch; on the empty branch it keeps its
            // previous rows, hidden behind the empty view.
            recentAdapter.submitList(currentList);
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ToolbarHelper.setToolbarTitle(this, getString(R.string.transfer_to_bank),
            com.huawei.payment.mvvm.R.layout.common_toolbar);
        binding.bankInput.getEditText().setOnClickListener(new ClickDispatcher(this, 19));
        binding.accountInput.getEditText().setOnClickListener(new ViewClickListener(this, 13));
        binding.nextButton.setOnClickListener(new app.click2.ClickDispatcher(this, 16));
        binding.viewAllButton.setOnClickListener(new ClickHandler(this, 16));
        recentAdapter = new RecentTransferBankAccountAdapter();
        recentAdapter.itemClickListener = new RowOpenListener(this);
        // The divider uses the dark divider color. Its left inset of 61dp is converted to pixels,
        // and the other margins are zero, so it runs to the right edge.
        RecycleViewDivider recycleViewDivider =
            new RecycleViewDivider(ContextCompat.getColor(this, R.color.colorDividerDark), 1);
        recycleViewDivider.marginLeft = SizeUtils.dp2px(61.0f);
        recycleViewDivider.marginRight = 0;
        recycleViewDivider.marginTop = 0;
        recycleViewDivider.marginBottom = 0;
        binding.recentList.addItemDecoration(recycleViewDivider);
        binding.recentList.setAdapter(recentAdapter);
        viewModel.bankListData.observe(this, new LiveDataObserver(this, 7));
        viewModel.selectedBankData.observe(this, new ActivityObserver(this, 5));
        viewModel.accountData.observe(this, new app.observer.ScreenResultObserver(this, 8));
        viewModel.organizationData.observe(this, new HomeResultObserver(this, 11));
        viewModel.recentRecordData.observe(this, new ResultObserver(this, 6));
        viewModel.queryData.observe(this, new ScreenResultObserver(this, 5));
        // Set first because both repository constructors below read requestParams.value. The same
        // "2" is passed to each.
        viewModel.requestParams.value = "2";
        // The bank list is put into a loading state before its request is sent, so its observer
        // sees loading first.
        viewModel.bankListData.setValue(Resource.loading(null));
        BankListCallback bankListCallback = new BankListCallback(viewModel);
        new GetBankListRepository(viewModel.requestParams.value).sendRequest(bankListCallback);
        RecentRecordsCallback recentRecordsCallback = new RecentRecordsCallback(viewModel);
        new GetRecentTransferBankAccountRepository(viewModel.requestParams.value).sendRequest(recentRecordsCallback);
    }
}
