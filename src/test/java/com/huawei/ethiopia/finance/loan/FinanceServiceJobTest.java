/*
 * Drives the loan path of the finance screens against a local gateway whose state each test seeds.
 * setUp starts the gateway, opens a session for operator 1000/01, restarts the router and
 * registers the session-backed app service before any screen is built. openLoanService routes to
 * the services screen, waits for its list and limit, checks the limit's hide toggle, taps the
 * first service and returns the dispatcher intent. The first two tests then build the dispatcher
 * and check whether it opens the loan home or the agreement. settle and nextStarted poll the main
 * looper with a 20-second limit, so screens that fill in after gateway replies have time to do so.
 */
package com.huawei.ethiopia.finance.loan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.huawei.ethiopia.componentlib.service.AppService;
import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.loan.activity.FinanceDispacherActivity;
import com.huawei.ethiopia.finance.loan.activity.FinanceLoanHomeActivity;
import com.huawei.ethiopia.finance.loan.activity.FinanceServiceConfigActivity;
import com.huawei.ethiopia.finance.loan.fragment.ApplyLoanFragment;
import com.huawei.ethiopia.finance.loan.fragment.FinanceServiceFragment;
import com.huawei.ethiopia.finance.resp.ProductInfo;
import com.huawei.payment.cash.CashInJobTest;
import com.huawei.ethiopia.login.PinLoginJobTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.util.function.BooleanSupplier;

import app.route.Router;
import standin.gateway.GatewayServer;
import standin.gateway.GatewayState;
import standin.gateway.LoanServicePaths;

/**
 * Finance services of a bank: /finance/finance lists the bank's services with the loan limits the
 * bank has granted, and the loan service leads through the dispatcher to the loan home, which
 * lists the loan products, each opening its application; without credit granted the dispatcher
 * leads to the agreement instead; a bank with no finance service is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class FinanceServiceJobTest {
    /**
     * Started in setUp and closed in tearDown, so each test works on a gateway state of its own.
     */
    private GatewayServer gateway;
    /**
     * Account 1000/01, whose session is served to the screens; the first test attaches its credit
     * to this account with grantCredit.
     */
    private GatewayState.Account operator;

    @Before
    public void setUp() throws Exception {
        gateway = GatewayServer.start();
        GatewayState state = gateway.state();
        operator = state.account("1000", "01");
        // The router is restarted first, so the session and the service registered below are in
        // place when the screens route.
        CashInJobTest.restartRouter(RuntimeEnvironment.getApplication());
        CashInJobTest.serveSession(gateway, state.openSession(operator));
        // The screens read the session through the app service; this is the session-backed
        // implementation the PIN login test defines.
        CashInJobTest.provide(AppService.class, PinLoginJobTest.SessionAppService.class, "/test/appService");
    }

    @After
    public void tearDown() {
        gateway.close();
    }

    /**
     * Alternates idling the main looper and sleeping 10 ms until done holds or 20 seconds pass,
     * then idles once more so work posted during the final check also runs. A timeout does not
     * fail here; the assertion that follows each call reports it.
     */
    private static void settle(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next screen the router starts (from the application when no screen is given). */
    private static Intent nextStarted(Activity from) throws InterruptedException {
        // A one-element array lets the lambda keep the intent it polled, because a lambda can
        // capture only effectively final locals. getNextStartedActivity removes the intent from
        // the shadow's queue, so the stored one is the only copy; after 20 seconds without one,
        // null is returned.
        Intent[] next = new Intent[1];
        settle(() -> (next[0] = from == null
                ? shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()
                : shadowOf(from).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Opens /finance/finance for Dashen as the home's finance entry does and taps the loan service. */
    private Intent openLoanService(String maxLimit) throws Exception {
        // A bare activity plays the home screen that routes to finance; only its shadow's started
        // intents are read.
        AppCompatActivity home = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Bundle bank = new Bundle();
        bank.putString("bankCode", "Dashen");
        bank.putString("bankName", "Dashen Bank");
        bank.putString("bankIcon", "");
        // Routed with the bank's code, name and icon in the bundle, the same three keys the
        // refusal test puts straight into the intent.
        Router.route(home, "/finance/finance", bank, null);
        Intent open = nextStarted(home);
        assertEquals(FinanceServiceConfigActivity.class.getName(), open.getComponent().getClassName());
        FinanceServiceConfigActivity services = Robolectric.buildActivity(FinanceServiceConfigActivity.class, open).setup().get();
        FinanceServiceFragment page = services.serviceFragment;
        // Waits until the service list holds three rows; the loan service is expected in row 0 and
        // overdraft in row 2.
        settle(() -> page.serviceList != null && page.serviceList.getChildCount() == 3);
        assertEquals(3, page.serviceList.getChildCount());
        assertEquals("Loan", ((TextView) page.serviceList.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        assertEquals("Overdraft", ((TextView) page.serviceList.getChildAt(2).findViewById(R.id.tv_title)).getText().toString());

        // The limits the bank granted, cached once the loan service is found active; none without.
        settle(() -> page.maxLimitValue.getText().toString().contains(maxLimit));
        assertTrue(page.maxLimitValue.getText().toString().contains(maxLimit));
        // "--" is what the page shows without a limit, so the hide toggle is checked only when a
        // limit exists.
        if (!"--".equals(maxLimit)) {
            // Its label hides the amount and shows it again (the choice is kept per bank and limit).
            page.maxLimitLabel.performClick();
            assertEquals("******", page.maxLimitValue.getText().toString());
            page.maxLimitLabel.performClick();
            assertTrue(page.maxLimitValue.getText().toString().contains(maxLimit));
        }

        // The tap starts the dispatcher from the application rather than from the page, so
        // nextStarted is given null to read the application's queue.
        page.serviceList.getChildAt(0).performClick();
        Intent dispatch = nextStarted(null);
        assertEquals(FinanceDispacherActivity.class.getName(), dispatch.getComponent().getClassName());
        // The dispatcher receives the service id and the bank code as fundsLenderId.
        assertEquals("finance_loan", dispatch.getStringExtra("id"));
        assertEquals("Dashen", dispatch.getStringExtra("fundsLenderId"));
        return dispatch;
    }

    @Test
    public void loanServiceLeadsToTheLoanHomeWithItsProducts() throws Exception {
        // Credit of 8000.00 for the bank, with 640 as the last argument, is what makes the loan
        // service active and its limit show as 8000.00.
        LoanServicePaths.grantCredit(gateway.state(), operator, "Dashen", new BigDecimal("8000.00"), 640);
        Intent dispatch = openLoanService("8000.00");

        // Setting up the dispatcher is enough: it starts the next screen itself, which is the loan
        // home when credit exists.
        Robolectric.buildActivity(FinanceDispacherActivity.class, dispatch).setup();
        Intent loanHome = nextStarted(null);
        assertEquals(FinanceLoanHomeActivity.class.getName(), loanHome.getComponent().getClassName());

        FinanceLoanHomeActivity home = Robolectric.buildActivity(FinanceLoanHomeActivity.class, loanHome).setup().get();
        // The apply fragment is found by type among the home's fragments, and the wait lasts until
        // its product container holds one row.
        settle(() -> home.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ApplyLoanFragment
                && ((ApplyLoanFragment) f).productContainer.getChildCount() == 1));
        ApplyLoanFragment apply = (ApplyLoanFragment) home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ApplyLoanFragment).findFirst().get();
        assertEquals(1, apply.productContainer.getChildCount());
        assertTrue(apply.tvTotalCreditLimit.getText().toString().contains("8000.00"));
        // Dashen's one product, within what the credit leaves.
        assertEquals("Quick Loan", ((TextView) apply.productContainer.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        // The product's range is expected to begin with 50 - 1000; 1000 also comes back below as
        // the available limit in the product's detail.
        assertTrue(((TextView) apply.productContainer.getChildAt(0).findViewById(R.id.tv_content)).getText().toString().startsWith("50 - 1000"));

        // The product, with its detail loaded, opens its application.
        apply.productContainer.getChildAt(0).performClick();
        Intent application = nextStarted(null);
        assertEquals("com.huawei.ethiopia.finance.loan.activity.ApplyLoanProductActivity", application.getComponent().getClassName());
        // The tapped product travels to the application screen as a serialized extra, with its
        // detail already loaded.
        ProductInfo product = (ProductInfo) application.getSerializableExtra("productInfo");
        assertEquals("LOAN-DASHEN-QUICK", product.getProductId());
        assertEquals("1000", product.getProductDetailInfo().getAvailableLimit());
    }

    @Test
    public void loanServiceWithoutCreditLeadsToTheAgreement() throws Exception {
        // Without credit the page shows "--", so openLoanService skips the hide toggle.
        Intent dispatch = openLoanService("--");

        Robolectric.buildActivity(FinanceDispacherActivity.class, dispatch).setup();
        Intent agreement = nextStarted(null);
        assertEquals("com.huawei.ethiopia.finance.od.activity.FinanceAgreementActivity", agreement.getComponent().getClassName());
        assertEquals("finance_loan", agreement.getStringExtra("id"));
        assertEquals("https://gateway.invalid/agreement/finance_loan", agreement.getStringExtra("protocolUrl"));
    }

    @Test
    public void bankWithoutFinanceServicesShowsTheRefusal() throws Exception {
        // Built directly rather than routed, with a bank code for which the gateway holds no
        // finance service.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), FinanceServiceConfigActivity.class)
                .putExtra("bankCode", "Abay").putExtra("bankName", "Dashen Bank").putExtra("bankIcon", "");
        FinanceServiceConfigActivity services = Robolectric.buildActivity(FinanceServiceConfigActivity.class, open).setup().get();
        FinanceServiceFragment page = services.serviceFragment;
        // The refusal appears only as a toast, so the test waits on the latest toast text and then
        // checks that the list stayed empty.
        settle(() -> "This bank offers no finance service".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("This bank offers no finance service", ShadowToast.getTextOfLatestToast());
        assertEquals(0, page.serviceList.getChildCount());
    }
}
