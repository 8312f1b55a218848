/*
 * Runs the history detail screen under Robolectric against a local gateway server started fresh
 * for each test. setUp seeds that server with a 250.00 payment from shop 2000/01 to operator
 * 1000/01 and opens a session for the operator. Each test opens the screen with that payment's id
 * and waits for the record query's reply. It then posts a PIN on EventBus and waits for the refund
 * reply, and checks both the screen and the balances the gateway holds. tearDown stops every
 * screen opened and clears the static token, key and base URL, so the next test starts from
 * nothing.
 */
package com.huawei.allmodules.ui.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.huawei.allmodules.base.AppRetrofitConfig;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import com.huawei.payment.cash.CashInJobTest;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import config.AppConfig2;
import event.EnterPinEvent;
import pin.PinKeyManager;
import standin.gateway.GatewayServer;
import standin.gateway.GatewayState;
import standin.gateway.TxnPaths;

/**
 * The older history detail (/partner/historyDetails with an orderId): a payment another shop made
 * to the operator shows its amount, status and fields (grouped ones under their group) and offers a
 * refund; the PIN entered pays it back once (v1/transRefund), a wrong PIN pays nothing; OK goes
 * back to the home.
 */
@RunWith(RobolectricTestRunner.class)
public class HistoryDetailJobTest {
    /**
     * The server is started in setUp and closed in tearDown, so each test sees only the accounts
     * seeded below.
     */
    private GatewayServer gateway;
    private GatewayState.Account operator;
    private GatewayState.Account shop;
    /**
     * The shop's debit record; its id is the orderId the screen is opened with and the one the
     * refund must name.
     */
    private GatewayState.Transaction paidIn;
    /** Screens opened, stopped at the end so that none stays subscribed to the PIN event. */
    private final List<ActivityController<HistoryDetailActivity>> opened = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        gateway = GatewayServer.start();
        GatewayState state = gateway.state();
        // Points the app's shared context at this test's Application before any screen or request
        // is built.
        app.context.AppContext.getInstance().context = RuntimeEnvironment.getApplication();
        CashInJobTest.restartRouter(RuntimeEnvironment.getApplication());
        CashInJobTest.serveApp(gateway);
        operator = state.account("1000", "01");
        shop = state.addAccount("2000", "01", "Payer Shop", "246800", new BigDecimal("900.00"), "ETB");
        // The shop goes from 900.00 to 650.00 here; a refund must bring it back to 900.00.
        paidIn = state.debit(shop, "Merchant Payment", "1000", new BigDecimal("250.00"));
        // The operator gains the 250.00, so the two tests expect 5250.00 when nothing is paid back
        // and 5000.00 after a refund.
        state.credit(operator, new BigDecimal("250.00"));
        // Requests go out under this token; without it the gateway would refuse the detail query.
        AppConfig2.instance.token = state.openSession(operator);
    }

    @After
    public void tearDown() {
        for (ActivityController<HistoryDetailActivity> controller : opened) {
            controller.pause().stop().destroy();
        }
        // These are statics that outlive the test, so they are reset here along with the gateway's
        // base URL.
        PinKeyManager.signKeyBean = null;
        AppConfig2.instance.token = null;
        System.clearProperty(AppRetrofitConfig.BASE_URL_PROPERTY);
        gateway.close();
    }

    /**
     * Polls every 10 ms, idling the main looper, for up to 20 s. It waits until the gateway has
     * received more requests than sentBefore and the latest request to path has a reply. It then
     * idles 30 more rounds, about 300 ms, so the screen can handle the reply before the caller
     * asserts.
     */
    private void awaitReply(String path, int sentBefore) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while ((gateway.received().size() <= sentBefore || gateway.lastRequest(path) == null
            || gateway.lastRequest(path).reply == null) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Fails with the path named if the 20 s ran out without a reply.
        assertNotNull("no answer to " + path, gateway.lastRequest(path).reply);
    }

    /** Opens the detail as the record list's row does and waits for the record. */
    private HistoryDetailActivity open() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HistoryDetailActivity.class)
            .putExtra("orderId", paidIn.id);
        // Counted before the screen is built so that the wait needs a request sent after this
        // point.
        int sent = gateway.received().size();
        // setup() takes the activity through create, start and resume, which is where the detail
        // query goes out.
        ActivityController<HistoryDetailActivity> controller = Robolectric.buildActivity(HistoryDetailActivity.class, intent).setup();
        opened.add(controller);
        HistoryDetailActivity screen = controller.get();
        awaitReply("v1/queryTransRecordDetails", sent);
        return screen;
    }

    private void enterPin(String pin) throws InterruptedException {
        // Counted before posting, as in open(), so the refund request must be a new one.
        int sent = gateway.received().size();
        // The screen is subscribed to this event, so posting it stands in for the PIN pad's answer
        // without typing digits.
        EventBus.getDefault().post(new EnterPinEvent(pin));
        awaitReply("v1/transRefund", sent);
    }

    @Test
    public void detailShowsTheRecordAndTheRefundPaysBackOnce() throws Exception {
        HistoryDetailActivity screen = open();
        assertEquals(paidIn.id, gateway.lastRequest("v1/queryTransRecordDetails").param("orderId"));
        // The record is an incoming payment, so the amount shows with a plus sign.
        assertEquals("+250.00", screen.binding.tvTitleAmount.getText().toString());
        assertEquals("Completed", screen.binding.tvStatus.getText().toString());
        assertEquals(View.VISIBLE, screen.binding.btnRefund.getVisibility());
        // Two fields without a group, then the one group holding the other two.
        assertEquals(3, screen.binding.llFieldList.getChildCount());

        // The refund button (click2.ClickDispatcher kind 1) opens the PIN pad.
        screen.binding.btnRefund.performClick();
        // Idling lets the PIN pad's fragment transaction commit before it is looked up by its
        // "enterPin" tag.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(screen.getSupportFragmentManager().findFragmentByTag("enterPin") != null);
        enterPin("135790");
        assertTrue(screen.isFinishing());
        // 5250.00 less the refunded 250.00 leaves the operator at 5000.00, and the shop is back at
        // 900.00.
        assertEquals(0, new BigDecimal("5000.00").compareTo(operator.balance()));
        assertEquals(0, new BigDecimal("900.00").compareTo(shop.balance()));
        assertTrue(TxnPaths.ledger(gateway.state()).refunded.contains(paidIn.id));

        // A second open queries the same record, which is now marked refunded, so the refund
        // button is hidden.
        HistoryDetailActivity again = open();
        assertEquals(View.GONE, again.binding.btnRefund.getVisibility());
        // Its OK button (the layout's onClick) goes back to the home.
        again.findViewById(com.huawei.payment.allmodules.R.id.btn_ok).performClick();
        // Waits until the home screen has been started from the OK button.
        CashInJobTest.nextStarted(com.huawei.digitalpayment.partner.homev3.MainV3Activity.class);
        assertTrue(again.isFinishing());
    }

    @Test
    public void wrongPinRefundsNothing() throws Exception {
        HistoryDetailActivity screen = open();
        // The PIN is posted without clicking refund first; the screen still handles it and sends
        // the refund request.
        enterPin("000000");
        assertEquals(GatewayState.CODE_PIN_ERROR, gateway.lastRequest("v1/transRefund").reply.get("responseCode").getAsString());
        // The screen closes after the refused refund as well.
        assertTrue(screen.isFinishing());
        // 5250.00 is unchanged, so nothing was paid back.
        assertEquals(0, new BigDecimal("5250.00").compareTo(operator.balance()));
    }
}
