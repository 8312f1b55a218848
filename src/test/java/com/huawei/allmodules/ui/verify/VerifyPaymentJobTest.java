/*
 * Drives the partner's payment check from end to end against a local GatewayServer. Setup starts
 * the server, resets routing and serves a signed-in session for an account it creates. The test
 * then makes a real customer payment through C2BTransferPayRepository to get a receipt number, and
 * enters a made-up receipt and then the real one on VerifyPaymentActivity, which it reaches
 * through the router. The made-up receipt must leave a not-found error, a toast and no new screen.
 * The real one must reach the gateway's verifyTransaction path and open
 * VerifyPaymentResultActivity. The payment has to exist before the lookup, so the order of steps
 * matters.
 */
package com.huawei.allmodules.ui.verify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.huawei.module_transfer.ui.repository.C2BTransferPayRepository;
import com.huawei.module_transfer.ui.resp.TransferPayResp;
import com.huawei.payment.cash.CashInJobTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.callback.RequestCallback;
import standin.gateway.GatewayServer;
import standin.gateway.MoneyPaths;

/**
 * Verifying a customer's payment from /partner/verifyPayment: the receipt number of a payment
 * collected from a bound customer opens the result screen with its amount and rows; an unknown
 * receipt is refused with the gateway's message and the screen stays.
 */
@RunWith(RobolectricTestRunner.class)
public class VerifyPaymentJobTest {
    private GatewayServer gateway;

    @Before
    public void setUp() throws Exception {
        // A fresh server for each test keeps receipts and bound customers from leaking between
        // tests; tearDown closes it.
        gateway = GatewayServer.start();
        // Routing is reset before each test because the screen in the test is opened by path
        // through the router.
        CashInJobTest.restartRouter(RuntimeEnvironment.getApplication());
        // The app's requests carry the session opened here, so both the payment and the later
        // lookup are made as this account.
        CashInJobTest.serveSession(gateway, gateway.state().openSession(gateway.state().account("1000", "01")));
    }

    @After
    public void tearDown() {
        gateway.close();
    }

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void collectedPaymentIsFoundAndUnknownReceiptRefused() throws Exception {
        // Binding the customer first makes the payment one collected from a bound customer, and
        // the name stored here comes back as the first display item of the verify response.
        MoneyPaths.of(gateway.state()).boundCustomers.put("251911000001", "Abebe Kebede");
        CashInJobTest.Outcome paid = new CashInJobTest.Outcome();
        // Pays 50 from the bound customer; the raw cast lets the shared Outcome holder serve as
        // the repository's generic callback, hence the suppressed warnings.
        new C2BTransferPayRepository("50", "251911000001").sendRequest((RequestCallback) paid);
        assertNull(paid.await().error);
        // The payment's order id is the receipt number that the verify screen looks up.
        String receipt = ((TransferPayResp) paid.success).getOrderId();

        ARouter.getInstance().build("/partner/verifyPayment").navigation();
        // nextStarted returns the intent the router just started, so the activity is built with
        // whatever extras navigation supplied.
        VerifyPaymentActivity screen = Robolectric.buildActivity(VerifyPaymentActivity.class, CashInJobTest.nextStarted()).setup().get();
        // The confirm button starts disabled while the receipt field is still empty.
        assertFalse(screen.binding.confirmButton.isEnabled());
        assertEquals("Next", screen.binding.confirmButton.getTextView().getText().toString());
        assertEquals("Receipt no", screen.binding.transactionInput.getTvTitle().getText().toString());
        // An unknown receipt is refused and the screen stays.
        screen.binding.transactionInput.getEditText().setText("C2B0");
        // A bare click followed by a wait on the view model is used here, since no screen should
        // start; the wait ends once the result is no longer loading.
        screen.binding.confirmButton.performClick();
        CashInJobTest.await(() -> !screen.viewModel.result.getValue().isLoading());
        assertEquals(MoneyPaths.CODE_NOT_FOUND, screen.viewModel.result.getValue().exception.getResponseCode());
        assertEquals("No payment with this receipt number was made to you", ShadowToast.getTextOfLatestToast());
        // No started activity shows that the refusal kept the user on this screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());

        screen.binding.transactionInput.getEditText().setText(receipt);
        CashInJobTest.tap(screen.binding.confirmButton);
        Intent next = CashInJobTest.nextStarted();
        // The gateway must have received the typed text under receiptNumber, which proves the
        // lookup used the field's value.
        assertEquals(receipt, gateway.lastRequest("v1/ethiopia/verifyTransaction").param("receiptNumber"));
        VerifyPaymentResultActivity result = Robolectric.buildActivity(VerifyPaymentResultActivity.class, next).setup().get();
        // The amount of 50 paid above is shown with two decimals, as 50.00.
        assertEquals("50.00", result.binding.tvAmount.getText().toString());
        assertEquals(3, result.binding.rvOtherInfo.getAdapter().getItemCount());
        // The response reaches the result screen as a serializable extra named verifyPaymentResp.
        VerifyPaymentResp found = (VerifyPaymentResp) next.getSerializableExtra("verifyPaymentResp");
        assertEquals("Abebe Kebede", found.getDisplayItems().get(0).getValue());
    }
}
