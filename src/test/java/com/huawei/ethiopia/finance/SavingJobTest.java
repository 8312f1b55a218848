/*
 * Checks the savings flows with the operator's wallet balance as the measure, through direct
 * repository calls made with CashInJobTest's send and through screens reached by routing and built
 * with Robolectric. Each test starts a fresh gateway and session, sets the PIN key and a static
 * operator msisdn. The tests that open the saving home also swap the static bank code and restore
 * it in finally. activateAndDeposit300 prepares an opened saving holding 300, which moves the
 * wallet from 5000.00 to 4700.00 as the first test shows. enterAmountWithPin drives a deposit or
 * withdraw screen up to the PIN reply, after which settle waits for the view model's outcome.
 */
package com.huawei.ethiopia.finance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.huawei.payment.cash.CashInJobTest.Outcome.send;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.huawei.baselibs2.bean.PinKeyBean;
import com.huawei.baselibs2.bean.user.OperatorInfoBean;
import com.huawei.ethiopia.basepin.activity.IdentifyPinActivity;
import com.huawei.ethiopia.finance.loan.activity.FinanceResultActivity;
import com.huawei.ethiopia.finance.od.activity.FinanceAgreementActivity;
import com.huawei.ethiopia.finance.resp.FinanceProductListResp;
import com.huawei.ethiopia.finance.resp.SavingActivatableProduct;
import com.huawei.ethiopia.finance.resp.SavingProductInfo;
import com.huawei.ethiopia.finance.resp.SavingTransactionResult;
import com.huawei.ethiopia.finance.saving.activity.ActiveSavingActivity;
import com.huawei.ethiopia.finance.saving.activity.DepositWithDrawActivity;
import com.huawei.ethiopia.finance.saving.activity.SavingActivity;
import com.huawei.ethiopia.finance.saving.activity.SavingProductDetailActivity;
import com.huawei.ethiopia.finance.saving.repository.ActiveSavingProductRepository;
import com.huawei.ethiopia.finance.saving.repository.DeactivateSavingProductRepository;
import com.huawei.ethiopia.finance.saving.repository.DepositWithDrawRepository;
import com.huawei.ethiopia.finance.saving.repository.LockedSavingAccountEntryRepository;
import com.huawei.ethiopia.finance.saving.repository.QuerySavingAccountRepository;
import com.huawei.ethiopia.finance.saving.repository.QuerySavingActivatableProductRepository;
import com.huawei.ethiopia.finance.saving.repository.SavingProductDetailRepository;
import com.huawei.payment.cash.CashInJobTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;

import app.loan.BankInfo2;
import app.mvvm.ui.Resource;
import app.route.Router;
import config.AppConfig2;
import pin.PinKeyManager;
import standin.gateway.GatewayServer;
import standin.gateway.GatewayState;

/**
 * Savings through the app's repositories against the stand-in gateway: a saving product is opened
 * with the PIN (a wrong PIN and a second opening are refused), money is deposited from the wallet
 * and shows in the account's movements, and closing the bank's savings pays it back; from the saving
 * agreement's Confirm, the activation screen lists the bank's products (Dashen, the home's bank, has one)
 * and the PIN opens the one tapped;
 * the saving home (/finance/savingHome, as the finance dispatcher routes to it) lists the savings and
 * deactivates them after its tip and the PIN; a saving tapped there opens its detail with the
 * balance and the money put in, and its deposit (/finance/savingTransaction) moves the amount typed
 * from the wallet into the saving after the PIN; a withdraw beyond the saving's balance is refused
 * with the gateway's message.
 */
@RunWith(RobolectricTestRunner.class)
public class SavingJobTest {
    /**
     * Started in setUp and closed in tearDown, so savings and balances never carry over between
     * tests.
     */
    private GatewayServer gateway;
    private GatewayState.Account operator;

    @Before
    public void setUp() throws Exception {
        gateway = GatewayServer.start();
        GatewayState state = gateway.state();
        operator = state.account("1000", "01");
        CashInJobTest.restartRouter(RuntimeEnvironment.getApplication());
        CashInJobTest.serveSession(gateway, state.openSession(operator));
        PinKeyManager.pinKeyBean = new PinKeyBean(state.keys().pinKeyVersion, state.keys().pinPublicKey());
        // The operator info singleton is static, so it is filled here with the operator's msisdn
        // and cleared in tearDown to keep it from reaching other tests.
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
        // The bank code given lists two products before any is opened; opening one drops the count
        // to one, as checked after the detail call.
        List<SavingActivatableProduct> offered =
            (List<SavingActivatableProduct>) send(new QuerySavingActivatableProductRepository(false, "CBE")).success;
        assertEquals(2, offered.size());
        SavingActivatableProduct product = offered.get(0);
        assertEquals("SAV-CBE", product.getProductId());
        // A PIN other than 135790 gets an error code back. The right PIN then succeeds, and
        // repeating it gets a different error code, so a product can be opened only once.
        assertEquals("60100008", send(new ActiveSavingProductRepository("111111", product)).error.getResponseCode());
        assertNull(send(new ActiveSavingProductRepository("135790", product)).error);
        assertEquals("60500001", send(new ActiveSavingProductRepository("135790", product)).error.getResponseCode());

        // A freshly opened saving has an account number and a balance of 0.
        SavingProductInfo opened = (SavingProductInfo) send(new SavingProductDetailRepository("SAV-CBE")).success;
        String accountNo = opened.getAccountNo();
        assertEquals("0", opened.getBalance());
        assertEquals(1, ((List<?>) send(new QuerySavingActivatableProductRepository(false, "CBE")).success).size());

        HashMap<String, Object> deposit = new HashMap<>();
        deposit.put("accountNo", accountNo);
        deposit.put("amount", "300");
        // The PIN is encrypted with the key set in setUp before it goes into the request body.
        deposit.put("initiatorPin", PinKeyManager.encryptPin("135790"));
        SavingTransactionResult result = (SavingTransactionResult) send(new DepositWithDrawRepository("v1/ethiopia/saving/deposit", deposit)).success;
        assertEquals("300", result.getBalance());
        // The 300 left the wallet: 5000.00 - 300 = 4700.00, while the saving's balance became 300.
        assertEquals(new BigDecimal("4700.00"), operator.balance());

        // The accounts summary totals the one saving and lists it first, under the same account
        // number.
        FinanceProductListResp accounts = (FinanceProductListResp) send(new QuerySavingAccountRepository("saving", false, true)).success;
        assertEquals("300", accounts.getTotalBalance());
        assertEquals(accountNo, accounts.getProductList().get(0).getAccountNo());

        SavingProductInfo entry = (SavingProductInfo) send(new LockedSavingAccountEntryRepository(accountNo)).success;
        assertEquals("+300", entry.getTransactionList().get(0).getShowAmount());

        // The same body with the amount raised to 1000 is copied for a withdraw; the saving holds
        // only 300, so the gateway answers with an error code.
        deposit.put("amount", "1000");
        HashMap<String, Object> withdraw = new HashMap<>(deposit);
        assertEquals("60500002", send(new DepositWithDrawRepository("v1/ethiopia/saving/withdraw", withdraw)).error.getResponseCode());

        // Closing the bank's savings pays the 300 back (4700.00 + 300 = 5000.00); closing again,
        // with nothing open, gets an error code.
        assertNull(send(new DeactivateSavingProductRepository("135790", "CBE")).error);
        assertEquals(new BigDecimal("5000.00"), operator.balance());
        assertEquals("60300001", send(new DeactivateSavingProductRepository("135790", "CBE")).error.getResponseCode());
    }

    @Test
    public void agreementConfirmOpensActivationAndThePinOpensTheProductTapped() throws Exception {
        // The agreement's Confirm reports the click with the top screen, which utilcode tracks.
        Utils.init(RuntimeEnvironment.getApplication());
        // Routes to the agreement with the saving id and a second bank code as both bankCode and
        // fundsLenderId; the protocol page is an empty one.
        ARouter.getInstance().build("/finance/financeAgreement").withString("id", "finance_saving")
                .withString("bankCode", "Dashen").withString("fundsLenderId", "Dashen")
                .withString("agreementTitle", "Sanduq").withString("protocolUrl", "about:blank")
                .navigation(RuntimeEnvironment.getApplication());
        FinanceAgreementActivity agreement = Robolectric.buildActivity(FinanceAgreementActivity.class,
                RepaymentJobTest.nextStarted(FinanceAgreementActivity.class)).setup().get();
        // Confirm finishes the agreement and starts the activation screen, which loads that bank's
        // products.
        agreement.binding.confirmButton.performClick();
        ActiveSavingActivity active = Robolectric.buildActivity(ActiveSavingActivity.class,
                RepaymentJobTest.nextStarted(ActiveSavingActivity.class)).setup().get();
        assertTrue(agreement.isFinishing());
        assertTrue(settle(active.viewModel.activatableProducts).isSuccess());
        RecyclerView list = active.binding.recordsRecycler;
        assertEquals(1, list.getAdapter().getItemCount());
        // Measuring and laying out the list at 1080 by 2000 makes it build view holders; with no
        // layout pass, findViewHolderForAdapterPosition would return null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The product selected by the tap, which is checked as opened at the end.
        String tapped = active.selectedProduct.getProductId();

        active.binding.actionButton.performClick();
        // The action button asks for the PIN with a result request; the PIN screen's reply is
        // simulated with the PIN's UTF-8 bytes under the extra pin.
        ShadowActivity.IntentForResult pin = ApplyLoanJobTest.nextForResult(active);
        assertEquals(IdentifyPinActivity.class.getName(), pin.intent.getComponent().getClassName());
        shadowOf(active).receiveResult(pin.intent, Activity.RESULT_OK,
                new Intent().putExtra("pin", "135790".getBytes(StandardCharsets.UTF_8)));
        assertTrue(settle(active.viewModel.activeResult).isSuccess());
        // Success starts the result screen. Afterwards the tapped product has an account, and the
        // bank has nothing left to activate (one before, zero now).
        assertNotNull(RepaymentJobTest.nextStarted(FinanceResultActivity.class));
        assertNotNull(((SavingProductInfo) send(new SavingProductDetailRepository(tapped)).success).getAccountNo());
        assertEquals(0, ((List<?>) send(new QuerySavingActivatableProductRepository(false, "Dashen")).success).size());
    }

    @Test
    public void savingHomeListsTheSavingsAndDeactivatesThemWithThePin() throws Exception {
        // Starts with one opened saving holding 300 and the wallet at 4700.00.
        SavingActivatableProduct product = activateAndDeposit300();
        // The bank code is static. It is saved, set to match the route's fundsLenderId, and
        // restored in finally so later tests see the old value.
        String bank = BankInfo2.INSTANCE.bankCode;
        BankInfo2.INSTANCE.bankCode = "CBE";
        try {
            // The route's query parameter reaches the home as its fundsLenderId.
            Router.route(null, "/finance/savingHome?fundsLenderId=CBE", null, null);
            SavingActivity home = Robolectric.buildActivity(SavingActivity.class,
                    RepaymentJobTest.nextStarted(SavingActivity.class)).setup().get();
            assertEquals("CBE", home.fundsLenderId);
            assertTrue(settle(home.viewModel.savingProducts).isSuccess());
            assertEquals(1, home.adapter.getItemCount());

            home.binding.btnDeactivate.performClick();
            // Idles so the tip dialog's fragment transaction commits before the dialog is looked
            // up by its tag.
            shadowOf(Looper.getMainLooper()).idle();
            DialogFragment tips = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("tipsDialog");
            // The tip's right-hand button goes on to the PIN request.
            tips.requireView().findViewById(com.huawei.common.R.id.tv_right_button).performClick();
            ShadowActivity.IntentForResult pin = ApplyLoanJobTest.nextForResult(home);
            assertEquals(IdentifyPinActivity.class.getName(), pin.intent.getComponent().getClassName());
            shadowOf(home).receiveResult(pin.intent, Activity.RESULT_OK,
                    new Intent().putExtra("pin", "135790".getBytes(StandardCharsets.UTF_8)));
            assertTrue(settle(home.viewModel.deactivateResult).isSuccess());
            // Deactivation pays the 300 back: 4700.00 + 300 = 5000.00. The home then finishes.
            assertEquals(new BigDecimal("5000.00"), operator.balance());
            assertTrue(home.isFinishing());
        } finally {
            BankInfo2.INSTANCE.bankCode = bank;
        }
    }

    @Test
    public void savingTappedOnTheHomeShowsItsBalanceAndDepositsThroughItsDepositScreen() throws Exception {
        SavingActivatableProduct product = activateAndDeposit300();
        String bank = BankInfo2.INSTANCE.bankCode;
        BankInfo2.INSTANCE.bankCode = "CBE";
        try {
            Router.route(null, "/finance/savingHome?fundsLenderId=CBE", null, null);
            SavingActivity home = Robolectric.buildActivity(SavingActivity.class,
                    RepaymentJobTest.nextStarted(SavingActivity.class)).setup().get();
            assertTrue(settle(home.viewModel.savingProducts).isSuccess());
            // Taps the root view of the first and only row, which opens that saving's detail.
            CashInJobTest.tap(home.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rootRl));

            SavingProductDetailActivity detail = Robolectric.buildActivity(SavingProductDetailActivity.class,
                    RepaymentJobTest.nextStarted(SavingProductDetailActivity.class)).setup().get();
            // The detail gets the tapped saving's product id and shows its 300 and the single
            // deposit behind it.
            assertEquals(product.getProductId(), detail.productId);
            assertTrue(settle(detail.viewModel.productDetail).isSuccess());
            assertEquals("300", detail.binding.tvBalance.getText().toString());
            assertEquals(1, detail.transactionAdapter.getItemCount());
            assertEquals("+300", detail.transactionAdapter.getCurrentList().get(0).getTransactionAmount());

            // Deposit of 200: the result screen carries the amount and the deposit screen
            // finishes. The saving rises 300 + 200 = 500 and the wallet falls 4700 - 200 = 4500.
            DepositWithDrawActivity screen = enterAmountWithPin(detail.binding.btnDeposit, "200");
            assertTrue(settle(screen.viewModel.transactionResult).isSuccess());
            assertEquals("200", RepaymentJobTest.nextStarted(FinanceResultActivity.class).getStringExtra("amount"));
            assertTrue(screen.isFinishing());
            assertEquals("500", ((SavingProductInfo) send(new SavingProductDetailRepository(product.getProductId())).success).getBalance());
            // compareTo is used because BigDecimal.equals also compares scale, so 4500 would not
            // equal a balance of 4500.00.
            assertEquals(0, new BigDecimal("4500").compareTo(operator.balance()));

            // A withdraw beyond the saving's balance: the gateway's refusal shows, the screen stays.
            DepositWithDrawActivity withdraw = enterAmountWithPin(detail.binding.btnWithdraw, "1000");
            // The result's error message and the latest toast both carry the gateway's text for
            // the 1000 asked against 500 held.
            assertEquals("Insufficient saving balance", settle(withdraw.viewModel.transactionResult).getErrorMessage());
            assertEquals("Insufficient saving balance", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
            assertFalse(withdraw.isFinishing());
        } finally {
            BankInfo2.INSTANCE.bankCode = bank;
        }
    }

    /**
     * Taps the saving's deposit or withdraw button, types the amount on the screen it opens and
     * gives the operator's PIN on the PIN screen that it asks.
     */
    private static DepositWithDrawActivity enterAmountWithPin(View button, String amount) throws InterruptedException {
        // The button starts the deposit or withdraw screen, which is then built from the intent it
        // started.
        button.performClick();
        DepositWithDrawActivity screen = Robolectric.buildActivity(DepositWithDrawActivity.class,
                RepaymentJobTest.nextStarted(DepositWithDrawActivity.class)).setup().get();
        // Runs pending main-thread work so the amount popup is ready before its field is filled.
        shadowOf(Looper.getMainLooper()).idle();
        screen.amountPop.binding.inputEdit.setText(amount);
        // Enter on the popup's key dispatcher submits the amount, after which the screen requests
        // the PIN for a result.
        screen.amountPop.keyEventDispatcher.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        ShadowActivity.IntentForResult pin = ApplyLoanJobTest.nextForResult(screen);
        assertEquals(IdentifyPinActivity.class.getName(), pin.intent.getComponent().getClassName());
        // The PIN reply is simulated rather than typed; callers settle transactionResult to read
        // the outcome.
        shadowOf(screen).receiveResult(pin.intent, Activity.RESULT_OK,
                new Intent().putExtra("pin", "135790".getBytes(StandardCharsets.UTF_8)));
        return screen;
    }

    /** The CBE saving product, activated through the gateway with 300 deposited into it. */
    @SuppressWarnings("unchecked")
    private static SavingActivatableProduct activateAndDeposit300() throws Exception {
        // Takes the first product offered for that bank code, opens it with the PIN, then reads
        // its account number from the detail call to address the deposit.
        SavingActivatableProduct product =
            ((List<SavingActivatableProduct>) send(new QuerySavingActivatableProductRepository(false, "CBE")).success).get(0);
        assertNull(send(new ActiveSavingProductRepository("135790", product)).error);
        HashMap<String, Object> deposit = new HashMap<>();
        deposit.put("accountNo", ((SavingProductInfo) send(new SavingProductDetailRepository(product.getProductId())).success).getAccountNo());
        deposit.put("amount", "300");
        deposit.put("initiatorPin", PinKeyManager.encryptPin("135790"));
        // Each step asserts that no error came back, so a failure in preparation surfaces here
        // rather than in the screen assertions.
        assertNull(send(new DepositWithDrawRepository("v1/ethiopia/saving/deposit", deposit)).error);
        return product;
    }

    /**
     * Same polling as RepaymentJobTest.settle: idles the main looper every 10 ms until the value
     * is neither null nor loading or 20 seconds pass, then idles once more; on timeout the null or
     * loading value is returned.
     */
    private static <T> Resource<T> settle(LiveData<Resource<T>> live) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while ((live.getValue() == null || live.getValue().isLoading()) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return live.getValue();
    }
}
