package com.huawei.payment.transfer.bank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.huawei.baselibs2.service.ServerTimeServiceIml;
import com.huawei.ethiopia.componentlib.service.ServerTimeService;
import com.huawei.http.RetrofitProviderService;
import com.huawei.payment.cash.CashInJobTest;
import com.huawei.payment.transfer.bank.activity.TransferToBankActivity;
import com.huawei.payment.transfer.bank.dialog.SelectAccountDialog;
import com.huawei.payment.transfer.bank.resp.OrganizationBankAccount;
import com.huawei.payment.transfer.bank.resp.TransferBankAccount;
import com.huawei.payment.transfer.bank.viewmodel.TransferToBankViewModel;

import com.blankj.utilcode.util.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.gateway.GatewayServer;

/**
 * Transfer to bank: with a bank picked, the account field asks the gateway for the operator's
 * accounts at that bank (v1/ethiopia/queryOrganizationBankAccount) and opens the account picker
 * (observer.ScreenResultObserver 8); the account picked fills the field and closes the picker.
 */
@RunWith(RobolectricTestRunner.class)
public class TransferToBankJobTest {
    private GatewayServer gateway;

    @Before
    public void setUp() throws Exception {
        gateway = GatewayServer.start();
        CashInJobTest.SessionProvider.baseUrl = gateway.baseUrl();
        CashInJobTest.SessionProvider.token = gateway.state().openSession(gateway.state().account("1000", "01"));
        CashInJobTest.restartRouter(RuntimeEnvironment.getApplication());
        CashInJobTest.provide(RetrofitProviderService.class, CashInJobTest.SessionProvider.class, "/baseLib/retrofitProviderService");
        CashInJobTest.provide(ServerTimeService.class, ServerTimeServiceIml.class, "/baseLibs/ServerTimeService");
        SPUtils.getInstance("login_sp_name").put("recent_login_short_code", "1000");
        SPUtils.getInstance("login_sp_name").put("recent_login_operator_code", "01");
    }

    @After
    public void tearDown() {
        gateway.close();
    }

    @Test
    public void pickedAccountOfTheBankFillsTheAccountField() throws Exception {
        TransferToBankActivity activity = Robolectric.buildActivity(TransferToBankActivity.class).setup().get();
        TransferToBankViewModel viewModel = activity.viewModel;
        CashInJobTest.await(() -> viewModel.bankListData.getValue() != null && viewModel.bankListData.getValue().isSuccess());
        TransferBankAccount awib = null;
        for (TransferBankAccount bank : viewModel.bankListData.getValue().data) {
            if ("AWIB".equals(bank.getBankShortCode())) {
                awib = bank;
            }
        }
        viewModel.selectedBankData.setValue(awib);

        activity.binding.accountInput.getEditText().performClick();
        CashInJobTest.await(() -> picker(activity) != null);
        assertEquals(2, activity.accounts.size());
        OrganizationBankAccount.BankAccount second = activity.accounts.get(1);
        SelectAccountDialog dialog = picker(activity);
        dialog.itemClickListener.onAdapterItemClick(null, second);
        CashInJobTest.await(() -> picker(activity) == null);

        assertEquals(second, activity.selectedAccount);
        assertEquals("0132000456799", activity.binding.accountInput.getEditText().getText().toString());
        assertTrue(activity.binding.nextButton.isEnabled());
    }

    private static SelectAccountDialog picker(TransferToBankActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SelectAccountDialog) {
                return (SelectAccountDialog) fragment;
            }
        }
        return null;
    }
}
