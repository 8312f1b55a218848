/*
 * Drives the scanned H5 pay flow end to end under Robolectric against a local GatewayServer, whose
 * GatewayState holds the accounts, orders and PIN keys. setUp starts the gateway and points the
 * app context and router at the test Application. It also serves a session for account 1000/01,
 * registers a session AppService and loads the gateway's PIN key. tearDown clears the static
 * checkout callback and closes the gateway. The test follows control from the scan result through
 * each started intent, which it builds into an activity itself, down to the check stand's
 * fragments; started and shown wait for each step and key presses keypad buttons.
 */
package com.huawei.payment.checkout.htmlpay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.huawei.allmodules.ui.scan.ScanActivity;
import com.huawei.baselibs2.bean.PinKeyBean;
import com.huawei.ethiopia.componentlib.service.AppService;
import com.huawei.ethiopia.login.PinLoginJobTest;
import com.huawei.payment.cash.CashInJobTest;
import com.huawei.payment.checkout.base.CheckStandFragment;
import com.huawei.payment.checkout.base.InputPinFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.math.BigDecimal;

import pin.PinKeyManager;
import standin.gateway.CheckoutPaths;
import standin.gateway.GatewayServer;
import standin.gateway.GatewayState;

/**
 * A scanned H5 pay address (an http address with the order's params) opens
 * /checkoutModule/h5PayComfirm; the confirm screen checks the merchant's order out
 * (v1/h5Checkout) and opens the H5 check stand, whose Pay and PIN pay it (v1/h5PayOrder): the
 * money moves to the merchant and the success screen follows.
 */
@RunWith(RobolectricTestRunner.class)
public class H5PayConfirmJobTest {
    /**
     * Started in setUp and closed in tearDown, so each test gets its own server and state.
     */
    private GatewayServer gateway;
    /**
     * Read directly by the test to create the merchant and the order and to check balances and the
     * paid flag afterwards.
     */
    private GatewayState state;

    @Before
    public void setUp() throws Exception {
        gateway = GatewayServer.start();
        state = gateway.state();
        // Screens reach the context through this singleton, so it is set before any activity is
        // built.
        app.context.AppContext.getInstance().context = RuntimeEnvironment.getApplication();
        // Restarts the router on the test Application so the routes the screens call are handled
        // on it for this test.
        CashInJobTest.restartRouter(RuntimeEnvironment.getApplication());
        // Requests carry a session for account 1000/01, the same account the test reads as
        // operator, so that is the balance the payment draws.
        CashInJobTest.serveSession(gateway, state.openSession(state.account("1000", "01")));
        // Registers the session AppService under /test/appService so code that looks up AppService
        // finds an implementation.
        CashInJobTest.provide(AppService.class, PinLoginJobTest.SessionAppService.class, "/test/appService");
        // PIN entry takes its key from PinKeyManager; loading the gateway's own key version and
        // public key matches what the gateway checks the PIN against.
        PinKeyManager.pinKeyBean = new PinKeyBean(state.keys().pinKeyVersion, state.keys().pinPublicKey());
        // Granted up front so building ScanActivity does not stop at a camera permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    @After
    public void tearDown() {
        // The launcher's callback sits on a static holder; clearing it keeps one test's callback
        // from reaching the next.
        app.checkout.CheckoutLauncher.Holder.INSTANCE.callback = null;
        gateway.close();
    }

    /**
     * Polls the Application's started-activity queue through awaitAdvancing until an intent for
     * screen appears, and returns it for the test to build. Other intents popped on the way are
     * dropped.
     */
    private static Intent started(Class<?> screen) throws InterruptedException {
        // One-slot array so the lambda can keep the intent it polled.
        Intent[] next = new Intent[1];
        CashInJobTest.awaitAdvancing(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && next[0].getComponent().getClassName().equals(screen.getName()));
        return next[0];
    }

    /**
     * Waits until the stand's primary navigation fragment has, as its child primary navigation
     * fragment, an instance of screen, and returns it cast. The outer fragment hosts the stand's
     * nested navigation; the inner one is the page on show.
     */
    private static <T> T shown(H5PayCheckStandActivity stand, Class<T> screen) throws InterruptedException {
        androidx.fragment.app.Fragment[] shown = new androidx.fragment.app.Fragment[1];
        CashInJobTest.awaitAdvancing(() -> screen.isInstance(shown[0] = stand.getSupportFragmentManager().getPrimaryNavigationFragment()
                .getChildFragmentManager().getPrimaryNavigationFragment()));
        return screen.cast(shown[0]);
    }

    /**
     * Worked example: merchant 3000/01 starts at 0.00 and the order is 30.00 for Lunch, so after
     * paying, the operator's balance is exactly 30.00 lower and the merchant's is 30.00.
     */
    @Test
    public void aScannedPayAddressIsPaidAtTheCheckStand() throws Exception {
        GatewayState.Account operator = state.account("1000", "01");
        GatewayState.Account merchant = state.addAccount("3000", "01", "Coffee Shop", "111111", new BigDecimal("0.00"), "ETB");
        String prepayId = CheckoutPaths.placeMerchantOrder(state, merchant, "30.00", "Lunch");
        ScanActivity scan = Robolectric.buildActivity(ScanActivity.class,
            new Intent(RuntimeEnvironment.getApplication(), ScanActivity.class)).setup().get();
        // Hands the address straight to the scan handler without the camera; it carries the new
        // order's prepayId with merchCode 3000, appId and tradeType.
        scan.binding.zxingview.d_4.handleScanResult("https://shop.example/pay?prepayId=" + prepayId
            + "&merchCode=3000&appId=A1&tradeType=InApp");
        Intent confirmIntent = started(H5PayConfirmActivity.class);
        assertEquals(prepayId, confirmIntent.getStringExtra("prepayId"));
        assertTrue(scan.isFinishing());
        // Building the confirm screen starts its checkout, after which it opens the check stand
        // intent that the next step waits for.
        H5PayConfirmActivity confirm = Robolectric.buildActivity(H5PayConfirmActivity.class, confirmIntent).setup().get();

        H5PayCheckStandActivity stand = Robolectric.buildActivity(H5PayCheckStandActivity.class,
            started(H5PayCheckStandActivity.class)).setup().get();
        CheckStandFragment panel = shown(stand, CheckStandFragment.class);
        assertEquals("30.00", panel.binding.tvAmount.getText().toString());
        assertEquals("Lunch", panel.binding.tvSubtitle.getText().toString());
        // Pay swaps the stand's inner page to the PIN fragment that the next line waits for.
        panel.binding.btnPay.performClick();
        InputPinFragment pin = shown(stand, InputPinFragment.class);
        // Read only once the PIN page shows, so the difference below is just this payment.
        BigDecimal before = operator.balance();
        for (char digit : "135790".toCharArray()) {
            key(pin.binding.keyboardView, String.valueOf(digit)).performClick();
        }
        // The confirm screen finishing marks the end of the payment round trip.
        CashInJobTest.awaitAdvancing(confirm::isFinishing);
        assertTrue(CheckoutPaths.isPaid(state, prepayId));
        assertEquals(before.subtract(new BigDecimal("30.00")), operator.balance());
        // compareTo ignores BigDecimal scale, where equals would tell 30.0 from 30.00.
        assertEquals(0, new BigDecimal("30.00").compareTo(merchant.balance()));
        // Waits until the success screen is among the started intents.
        started(com.huawei.allmodules.ui.common.CommonSuccessActivity.class);
    }

    /**
     * Depth-first search of the view tree for the first Button whose text matches. It returns null
     * if none does, so a missing key fails at performClick.
     */
    private static Button key(View view, String text) {
        if (view instanceof Button && text.contentEquals(((Button) view).getText())) {
            return (Button) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = key(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
