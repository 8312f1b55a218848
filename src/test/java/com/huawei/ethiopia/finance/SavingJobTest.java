package com.huawei.ethiopia.finance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static com.huawei.payment.cash.CashInJobTest.Outcome.send;

import com.alibaba.android.arouter.launcher.ARouter;
import com.huawei.baselibs2.bean.PinKeyBean;
import com.huawei.baselibs2.bean.user.OperatorInfoBean;
import com.huawei.baselibs2.service.ServerTimeServiceIml;
import com.huawei.ethiopia.componentlib.service.ServerTimeService;
import com.huawei.ethiopia.finance.resp.FinanceProductListResp;
import com.huawei.ethiopia.finance.resp.SavingActivatableProduct;
import com.huawei.ethiopia.finance.resp.SavingProductInfo;
import com.huawei.ethiopia.finance.resp.SavingTransactionResult;
import com.huawei.ethiopia.finance.saving.repository.ActiveSavingProductRepository;
import com.huawei.ethiopia.finance.saving.repository.DeactivateSavingProductRepository;
import com.huawei.ethiopia.finance.saving.repository.DepositWithDrawRepository;
import com.huawei.ethiopia.finance.saving.repository.LockedSavingAccountEntryRepository;
import com.huawei.ethiopia.finance.saving.repository.QuerySavingAccountRepository;
import com.huawei.ethiopia.finance.saving.repository.QuerySavingActivatableProductRepository;
import com.huawei.ethiopia.finance.saving.repository.SavingProductDetailRepository;
import com.huawei.http.RetrofitProviderService;
import com.huawei.payment.cash.CashInJobTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;

import config.AppConfig2;
import pin.PinKeyManager;
import standin.gateway.GatewayServer;
import standin.gateway.GatewayState;

/**
 * Savings through the app's repositories against the stand-in gateway: a saving product is opened
 * with the PIN (a wrong PIN and a second opening are refused), money is deposited from the wallet
 * and shows in the account's movements, and closing the bank's savings pays it back.
 */
@RunWith(RobolectricTestRunner.class)
public class SavingJobTest {
    private GatewayServer gateway;
    private GatewayState.Account operator;

    @Before
    public void setUp() throws Exception {
        gateway = GatewayServer.start();
        GatewayState state = gateway.state();
        operator = state.account("1000", "01");
        CashInJobTest.SessionProvider.baseUrl = gateway.baseUrl();
        CashInJobTest.SessionProvider.token = state.openSession(operator);
        ARouter.init(RuntimeEnvironment.getApplication());
        CashInJobTest.provide(RetrofitProviderService.class, CashInJobTest.SessionProvider.class, "/baseLib/retrofitProviderService");
        CashInJobTest.provide(ServerTimeService.class, ServerTimeServiceIml.class, "/baseLibs/ServerTimeService");
        PinKeyManager.pinKeyBean = new PinKeyBean(state.keys().pinKeyVersion, state.keys().pinPublicKey());
        OperatorInfoBean info = new OperatorInfoBean();
        info.setMsisdn("251900001000");
        AppConfig2.INSTANCE.operatorInfo = info;
    }

    @After
    public void tearDown() {
        gateway.close();
        AppConfig2.INSTANCE.operatorInfo = null;
    }

    @Test
    @SuppressWarnings("unchecked")
    public void savingIsOpenedFilledAndClosed() throws Exception {
        List<SavingActivatableProduct> offered =
            (List<SavingActivatableProduct>) send(new QuerySavingActivatableProductRepository(false, "CBE")).success;
        assertEquals(2, offered.size());
        SavingActivatableProduct product = offered.get(0);
        assertEquals("SAV-CBE", product.getProductId());
        assertEquals("60100008", send(new ActiveSavingProductRepository("111111", product)).error.getResponseCode());
        assertNull(send(new ActiveSavingProductRepository("135790", product)).error);
        assertEquals("60500001", send(new ActiveSavingProductRepository("135790", product)).error.getResponseCode());

        SavingProductInfo opened = (SavingProductInfo) send(new SavingProductDetailRepository("SAV-CBE")).success;
        String accountNo = opened.getAccountNo();
        assertEquals("0", opened.getBalance());
        assertEquals(1, ((List<?>) send(new QuerySavingActivatableProductRepository(false, "CBE")).success).size());

        HashMap<String, Object> deposit = new HashMap<>();
        deposit.put("accountNo", accountNo);
        deposit.put("amount", "300");
        deposit.put("initiatorPin", PinKeyManager.encryptPin("135790"));
        SavingTransactionResult result = (SavingTransactionResult) send(new DepositWithDrawRepository("v1/ethiopia/saving/deposit", deposit)).success;
        assertEquals("300", result.getBalance());
        assertEquals(new BigDecimal("4700.00"), operator.balance());

        FinanceProductListResp accounts = (FinanceProductListResp) send(new QuerySavingAccountRepository("saving", false, true)).success;
        assertEquals("300", accounts.getTotalBalance());
        assertEquals(accountNo, accounts.getProductList().get(0).getAccountNo());

        SavingProductInfo entry = (SavingProductInfo) send(new LockedSavingAccountEntryRepository(accountNo)).success;
        assertEquals("+300", entry.getTransactionList().get(0).getShowAmount());

        deposit.put("amount", "1000");
        HashMap<String, Object> withdraw = new HashMap<>(deposit);
        assertEquals("60500002", send(new DepositWithDrawRepository("v1/ethiopia/saving/withdraw", withdraw)).error.getResponseCode());

        assertNull(send(new DeactivateSavingProductRepository("135790", "CBE")).error);
        assertEquals(new BigDecimal("5000.00"), operator.balance());
        assertEquals("60300001", send(new DeactivateSavingProductRepository("135790", "CBE")).error.getResponseCode());
    }
}
