/*
 * Exercises the overdraft two ways over a GatewayServer started for each test. The first test
 * switches it on through the agreement screen and the PIN, then checks the follow-up states with
 * repositories sent directly. The second switches it on through a repository and walks the home
 * and detail screens. In both tests drawOverdraft changes the gateway's state directly to create
 * the contract owed, which the screens and repositories then read back.
 */
package com.huawei.ethiopia.finance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.huawei.payment.cash.CashInJobTest.Outcome.send;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.huawei.ethiopia.finance.databinding.FinanceActivityCreditContractDetailBinding;
import com.huawei.ethiopia.finance.od.activity.CreditPayContractDetailActivity;
import com.huawei.ethiopia.finance.od.activity.CreditPayHomeActivity;
import com.huawei.ethiopia.finance.od.fragment.CreditPayContractsFragment;
import com.huawei.baselibs2.bean.PinKeyBean;
import com.huawei.ethiopia.basepin.activity.IdentifyPinActivity;
import com.huawei.ethiopia.finance.loan.activity.FinanceResultActivity;
import com.huawei.ethiopia.finance.loan.repository.QueryCreditPayContractsRepository;
import com.huawei.ethiopia.finance.od.activity.FinanceAgreementActivity;
import com.huawei.ethiopia.finance.od.repository.ActiveFinanceRepository;
import com.huawei.ethiopia.finance.od.repository.DeactivateCreditRepository;
import com.huawei.ethiopia.finance.resp.CreditPayContractsListResp;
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

import app.route.Router;
import pin.PinKeyManager;
import standin.gateway.FinancePaths;
import standin.gateway.GatewayServer;
import standin.gateway.GatewayState;

/**
 * Overdraft (credit pay) against the stand-in gateway: it is turned on from its agreement with the
 * PIN (the result screen opens), then, through the app's repositories, a drawing shows as an active
 * contract with the limit left, and it can't be turned off while that is owed; the overdraft home
 * (/finance/odHome, where the finance dispatcher routes an active overdraft) shows the limit left and
 * the contract owed, and the contract's row opens its detail (/finance/creditContractDetail) with what
 * is owed and the drawing.
 */
@RunWith(RobolectricTestRunner.class)
public class CreditPayJobTest {
    private GatewayServer gateway;
    /**
     * The account whose session the requests use and against which the overdraft is drawn.
     */
    private GatewayState.Account operator;

    @Before
    public void setUp() throws Exception {
        gateway = GatewayServer.start();
        GatewayState state = gateway.state();
        operator = state.account("1000", "01");
        CashInJobTest.restartRouter(RuntimeEnvironment.getApplication());
        CashInJobTest.serveSession(gateway, state.openSession(operator));
        // The gateway's key version and public key prepare the PINs, so it can check them.
        PinKeyManager.pinKeyBean = new PinKeyBean(state.keys().pinKeyVersion, state.keys().pinPublicKey());
    }

    @After
    public void tearDown() {
        gateway.close();
    }

    @Test
    public void overdraftIsTurnedOnDrawnAndKeptWhileOwed() throws Exception {
        // The agreement's Confirm reports the click with the top screen, which utilcode tracks.
        Utils.init(RuntimeEnvironment.getApplication());
        // The screen the agreement is opened from, still there (the top screen) when the agreement closes.
        Robolectric.buildActivity(Activity.class).setup();
        // The route's extras name the overdraft and its lender; the screen is then built from the
        // recorded start.
        ARouter.getInstance().build("/finance/financeAgreement").withString("id", "finance_overdraft")
                .withString("bankCode", "CBE").withString("fundsLenderId", "CBE")
                .withString("agreementTitle", "Credit pay").withString("protocolUrl", "about:blank")
                .navigation(RuntimeEnvironment.getApplication());
        FinanceAgreementActivity agreement = Robolectric.buildActivity(FinanceAgreementActivity.class,
                RepaymentJobTest.nextStarted(FinanceAgreementActivity.class)).setup().get();
        // The agreement is ticked before Confirm, which then starts the PIN screen for a result.
        agreement.binding.agreementCheck.setChecked(true);
        agreement.binding.confirmButton.performClick();
        ShadowActivity.IntentForResult pin = ApplyLoanJobTest.nextForResult(agreement);
        assertEquals(IdentifyPinActivity.class.getName(), pin.intent.getComponent().getClassName());
        // A wrong PIN is refused with the gateway's message and the agreement stays.
        shadowOf(agreement).receiveResult(pin.intent, Activity.RESULT_OK,
                new Intent().putExtra("pin", "000000".getBytes(StandardCharsets.UTF_8)));
        // Waits until the activation is refused; the toast shown must carry the same message.
        CashInJobTest.await(() -> agreement.viewModel.resultLiveData.getValue().isError());
        assertEquals(agreement.viewModel.resultLiveData.getValue().getErrorMessage(), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertTrue(!agreement.isFinishing());
        // The same PIN request is answered again, this time with the PIN the gateway accepts.
        shadowOf(agreement).receiveResult(pin.intent, Activity.RESULT_OK,
                new Intent().putExtra("pin", "135790".getBytes(StandardCharsets.UTF_8)));
        assertNotNull(RepaymentJobTest.nextStarted(FinanceResultActivity.class));
        assertTrue(agreement.isFinishing());
        // Activating once more is refused as already open, which shows the first activation was
        // kept.
        assertEquals(FinancePaths.CODE_ALREADY_OPEN, send(new ActiveFinanceRepository("135790")).error.getResponseCode());
        // The drawing is made on the gateway's state directly, and the wallet reads 5300.00
        // afterwards.
        FinancePaths.OdContract drawn = FinancePaths.drawOverdraft(gateway.state(), operator, new BigDecimal("300.00"));
        assertEquals(new BigDecimal("5300.00"), operator.balance());

        // true asks for active contracts and false for closed ones: 1700.00 of the limit is left,
        // the drawing is the first active contract, and no contract is closed.
        CreditPayContractsListResp list = (CreditPayContractsListResp) send(new QueryCreditPayContractsRepository(true)).success;
        assertEquals("1700.00", list.getAvailableLimit());
        assertEquals(drawn.contractId, list.getData().get(0).getContractItems().get(0).getContractId());
        CreditPayContractsListResp closed = (CreditPayContractsListResp) send(new QueryCreditPayContractsRepository(false)).success;
        assertTrue(closed.getData().isEmpty());

        // Turning the overdraft off is refused both with a wrong PIN and with the accepted one,
        // under different codes, so the second refusal is not a PIN failure.
        assertEquals("60100008", send(new DeactivateCreditRepository("000000")).error.getResponseCode());
        assertEquals("SYS00003", send(new DeactivateCreditRepository("135790")).error.getResponseCode());
    }

    @Test
    public void overdraftHomeShowsTheLimitLeftAndTheContractOwedAndItsRowTheDetail() throws Exception {
        // No error means the overdraft was switched on without going through the agreement screen.
        assertNull(send(new ActiveFinanceRepository("135790")).error);
        FinancePaths.OdContract drawn = FinancePaths.drawOverdraft(gateway.state(), operator, new BigDecimal("300.00"));

        // Router.route records the start; the home screen is built from it and made visible so its
        // pages attach.
        Router.route(null, "/finance/odHome", null, null);
        CreditPayHomeActivity home = Robolectric.buildActivity(CreditPayHomeActivity.class,
                CashInJobTest.nextStarted()).setup().visible().get();
        // The first page's fragment, tagged f0, is awaited before its contracts are.
        CashInJobTest.await(() -> home.getSupportFragmentManager().findFragmentByTag("f0") != null);
        Fragment page = home.getSupportFragmentManager().findFragmentByTag("f0");
        CreditPayContractsFragment active = (CreditPayContractsFragment) page;
        CashInJobTest.await(() -> active.viewModel.contractsLiveData.getValue() != null
                && active.viewModel.contractsLiveData.getValue().isSuccess());
        // 300.00 is owed and 1700.00 of the limit is left, the same figures the repository gave in
        // the other test.
        assertEquals("300.00", active.binding.summary.tvMainAmount.getText().toString());
        assertEquals("1700.00", active.binding.summary.tvAvailableLimit.getText().toString());
        assertEquals(drawn.contractId, active.groupAdapter.getData().get(0).getContractItems().get(0).getContractId());

        RecyclerView groups = active.binding.rvContracts;
        // An exact width and a bounded height lay out the contract rows so that the first row's
        // view exists to be clicked; findViewById returns the first match in the tree.
        groups.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        groups.layout(0, 0, 1080, groups.getMeasuredHeight());
        groups.findViewById(R.id.view).performClick();
        // The row opens the detail screen with a plain start, which nextStarted takes.
        CreditPayContractDetailActivity detail = Robolectric.buildActivity(CreditPayContractDetailActivity.class,
                CashInJobTest.nextStarted()).setup().visible().get();
        CashInJobTest.await(() -> detail.viewModel.contractLiveData.getValue() != null
                && detail.viewModel.contractLiveData.getValue().isSuccess());
        // dataBinding is cast to this screen's binding to reach its fields.
        FinanceActivityCreditContractDetailBinding shown = (FinanceActivityCreditContractDetailBinding) detail.dataBinding;
        assertEquals(drawn.contractId, shown.tvContractId.getText().toString());
        assertEquals("300.00", shown.tvAmount.getText().toString());
        // The drawing is listed as a signed amount, +300.00.
        assertEquals("+300.00", detail.transactionAdapter.getItem(0).getShowAmount());
    }
}
