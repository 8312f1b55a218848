/*
 * Runs a mini app's startPay flow under Robolectric against a local GatewayServer, for a known
 * merchant order paid with the PIN and for an unknown one. setUp opens a session for operator
 * 1000/01, adds merchant 3000/01 at 0.00 and loads the gateway's PIN key. tearDown clears both
 * static callbacks and closes the gateway. startPay builds StartPayActivity with a request and a
 * JsCallback that records into heard, and enter builds the entry from the next started intent.
 * Each test then waits for screens to finish and passes the entry's result back through
 * onActivityResult itself.
 */
package com.huawei.payment.checkout.startpay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.huawei.baselibs2.bean.PinKeyBean;
import com.huawei.baselibs2.bean.StartPayResp;
import com.huawei.customer.digitalpayment.miniapp.garsarex.api.StartPayActivity;
import com.huawei.ethiopia.componentlib.service.AppService;
import com.huawei.ethiopia.login.PinLoginJobTest;
import com.huawei.payment.cash.CashInJobTest;
import com.huawei.payment.checkout.base.InputPinFragment;
import com.huawei.payment.checkout.htmlpay.H5PayCheckStandActivity;
import com.huawei.payment.checkout.startpay.activity.StartPayEnterActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.math.BigDecimal;

import app.garsarex.bridge.JsCallback;
import pin.PinKeyManager;
import standin.gateway.CheckoutPaths;
import standin.gateway.GatewayServer;
import standin.gateway.GatewayState;

/**
 * A mini app's startPay: its StartPayActivity opens /checkoutModule/startPay for a result; the
 * entry checks the merchant's order out (v1/h5Checkout) and opens the H5 check stand
 * (/checkoutModule/h5PayCheckStand) straight on the PIN; the PIN pays it (v1/h5PayOrder), the
 * money moves to the merchant and the mini app's callback hears of the payment. An order the
 * gateway does not know closes the entry without a check stand.
 */
@RunWith(RobolectricTestRunner.class)
public class StartPayJobTest {
    /**
     * Started fresh per test and closed in tearDown.
     */
    private GatewayServer gateway;
    private GatewayState state;
    /**
     * The payer whose session the requests carry; its balance is what the payment draws.
     */
    private GatewayState.Account operator;
    /**
     * Created at 0.00, so after a payment its balance equals the order amount.
     */
    private GatewayState.Account merchant;
    /**
     * Slot 0 gets the success data and slot 1 the fail data. Both stay null until the callback
     * fires, which is how the tests tell which side was called. JUnit creates a new instance per
     * test, so the slots start empty each time.
     */
    private final JSONObject[] heard = new JSONObject[2];

    @Before
    public void setUp() throws Exception {
        gateway = GatewayServer.start();
        state = gateway.state();
        operator = state.account("1000", "01");
        merchant = state.addAccount("3000", "01", "Coffee Shop", "111111", new BigDecimal("0.00"), "ETB");
        // Restarts the router on the test Application so the /checkoutModule routes resolve on it
        // for this test.
        CashInJobTest.restartRouter(RuntimeEnvironment.getApplication());
        CashInJobTest.serveSession(gateway, state.openSession(operator));
        // Registers the session AppService under /test/appService so lookups of AppService find an
        // implementation.
        CashInJobTest.provide(AppService.class, PinLoginJobTest.SessionAppService.class, "/test/appService");
        // Gives PIN entry the gateway's own key version and public key, matching what the gateway
        // checks the PIN against.
        PinKeyManager.pinKeyBean = new PinKeyBean(state.keys().pinKeyVersion, state.keys().pinPublicKey());
    }

    @After
    public void tearDown() {
        // Both callbacks are static; clearing them stops one test's launcher callback or
        // JsCallback from firing in the next.
        app.checkout.CheckoutLauncher.Holder.INSTANCE.callback = null;
        StartPayActivity.payCallback = null;
        gateway.close();
    }

    /** Starts the mini app's pay screen as its startPay handler does; returns the entry it opens. */
    private StartPayActivity startPay(String rawRequest) throws InterruptedException {
        // rawRequest carries appid, merch_code and prepay_id in query form; business type and the
        // pop-up flag are set the way the startPay handler sets them.
        StartPayResp resp = new StartPayResp();
        resp.setRawRequest(rawRequest);
        resp.setBusinessType("BuyGoods");
        resp.setShowPopDialog(true);
        // StartPayActivity reports back to the mini app through this static callback; this one
        // records the data into heard.
        StartPayActivity.payCallback = new JsCallback() {
            @Override public void fail(JSONObject data) { heard[1] = data; }
            @Override public void success(JSONObject data) { heard[0] = data; }
        };
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StartPayActivity.class).putExtra("startPayResp", resp);
        return Robolectric.buildActivity(StartPayActivity.class, intent).setup().get();
    }

    /** The start-pay entry the pay screen opened (for its result, request 1000). */
    private static StartPayEnterActivity enter() throws InterruptedException {
        // Takes the first intent started after StartPayActivity's setup and asserts it is the
        // entry. Unlike a search, it skips nothing, so any earlier launch fails the test.
        Intent[] started = new Intent[1];
        CashInJobTest.awaitAdvancing(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(StartPayEnterActivity.class.getName(), started[0].getComponent().getClassName());
        return Robolectric.buildActivity(StartPayEnterActivity.class, started[0]).setup().get();
    }

    @Test
    public void theMerchantOrderIsPaidWithThePinAndTheMiniAppHearsOfIt() throws Exception {
        String prepayId = CheckoutPaths.placeMerchantOrder(state, merchant, "45.00", "Coffee");
        StartPayActivity pay = startPay("appid=A1&merch_code=3000&prepay_id=" + prepayId);
        StartPayEnterActivity enter = enter();

        Intent[] next = new Intent[1];
        // Pops and drops any other started intents until the check stand's appears.
        CashInJobTest.awaitAdvancing(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && next[0].getComponent().getClassName().equals(H5PayCheckStandActivity.class.getName()));
        H5PayCheckStandActivity stand = Robolectric.buildActivity(H5PayCheckStandActivity.class, next[0]).setup().get();
        androidx.fragment.app.Fragment[] shown = new androidx.fragment.app.Fragment[1];
        // The stand opens straight on the PIN page, so the wait is for the inner navigation
        // fragment to become an InputPinFragment, with no Pay press.
        CashInJobTest.awaitAdvancing(() -> (shown[0] = stand.getSupportFragmentManager().getPrimaryNavigationFragment()
                .getChildFragmentManager().getPrimaryNavigationFragment()) instanceof InputPinFragment);
        InputPinFragment pin = (InputPinFragment) shown[0];
        // The PIN page shows the amount the checkout returned for the 45.00 order.
        assertEquals("45.00", pin.binding.tvAmount.getText().toString());

        // Read once the PIN page shows, so the difference below is just this payment.
        BigDecimal before = operator.balance();
        for (char digit : "135790".toCharArray()) {
            key(pin.binding.keyboardView, String.valueOf(digit)).performClick();
        }
        // The entry finishing marks the payment round trip as done.
        CashInJobTest.awaitAdvancing(enter::isFinishing);
        assertTrue(CheckoutPaths.isPaid(state, prepayId));
        assertEquals(before.subtract(new BigDecimal("45.00")), operator.balance());
        // compareTo ignores BigDecimal scale, so 45.0 and 45.00 both pass.
        assertEquals(0, new BigDecimal("45.00").compareTo(merchant.balance()));
        assertTrue(stand.isFinishing());

        // The entry's result goes back to the mini app's pay screen, which tells the mini app.
        ShadowActivity entry = shadowOf(enter);
        assertEquals(Activity.RESULT_OK, entry.getResultCode());
        // Request code 1000 is the one the entry was opened with; the result is delivered by hand
        // because the test builds each activity itself.
        pay.onActivityResult(1000, entry.getResultCode(), entry.getResultIntent());
        assertNotNull(heard[0]);
        assertEquals("Success", heard[0].getString("orderStatus"));
        // The fail side must not also have fired.
        assertNull(heard[1]);
    }

    @Test
    public void anUnknownOrderClosesTheEntryWithoutACheckStand() throws Exception {
        // M404 was never placed with CheckoutPaths, so the gateway has no such order.
        StartPayActivity pay = startPay("appid=A1&merch_code=3000&prepay_id=M404");
        StartPayEnterActivity enter = enter();
        CashInJobTest.awaitAdvancing(enter::isFinishing);
        // The checkout failure lands in errorLiveData and checkoutLiveData stays empty, which is
        // why no stand is opened.
        assertNotNull(enter.viewModel.errorLiveData.getValue());
        assertNull(enter.viewModel.checkoutLiveData.getValue());
        // Drains every remaining started intent and checks that none is the check stand.
        for (Intent started; (started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            assertTrue(!started.getComponent().getClassName().equals(H5PayCheckStandActivity.class.getName()));
        }
    }

    @Test
    public void anUnknownOrderTellsTheMiniAppThePayFailed() throws Exception {
        StartPayActivity pay = startPay("appid=A1&merch_code=3000&prepay_id=M404");
        StartPayEnterActivity enter = enter();
        CashInJobTest.awaitAdvancing(enter::isFinishing);
        // The entry closes with no result; the mini app's pay screen tells the mini app it failed.
        ShadowActivity entry = shadowOf(enter);
        // The result code and intent are passed on exactly as the entry left them when it closed
        // with no result.
        pay.onActivityResult(1000, entry.getResultCode(), entry.getResultIntent());
        assertNotNull(heard[1]);
        // The success side must stay silent.
        assertNull(heard[0]);
    }

    /**
     * The same depth-first button search: the first Button with matching text, else null.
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
