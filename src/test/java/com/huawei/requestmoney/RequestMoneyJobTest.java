/*
 * Tests creating a request-money order, both through CreateRequestMoneyRepository and through
 * CreateRequestMoneyActivity, against a GatewayServer started for each test. setUp serves a
 * session for one account and installs the gateway's PIN key in PinKeyManager, so encryptPin
 * produces a PIN the gateway can check. It also sets the operator info that the QR screen shows.
 * Screen tests feed the PIN screen's result straight into onActivityResult and then read the
 * created order from the gateway's requestOrders through MoneyPaths. MoneyPaths.payRequest plays
 * the payer's side, so the resulting balance changes can be checked.
 */
package com.huawei.requestmoney;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.graphics.drawable.BitmapDrawable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.huawei.baselibs2.bean.PinKeyBean;
import com.huawei.baselibs2.bean.user.OperatorInfoBean;
import com.huawei.payment.cash.CashInJobTest;
import com.huawei.requestmoney.bean.CreateRequestMoneyResp;
import com.huawei.requestmoney.fragment.CreateRequestMoneyFragment;
import com.huawei.requestmoney.repository.CreateRequestMoneyRepository;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import app.callback.RequestCallback;
import config.AppConfig2;
import pin.PinKeyManager;
import standin.gateway.GatewayServer;
import standin.gateway.GatewayState;
import standin.gateway.MoneyPaths;

/**
 * Request money: the order is created with the operator's PIN (v1/ethiopia/createRequestMoneyOrder)
 * and its code is shown as a QR image with the amount; once the payer pays it, the requester is
 * credited; a wrong PIN creates nothing. From the screen:
 * CreateRequestMoneyActivity checks the page's form, asks for the PIN and sends the order with it;
 * each page scrolls, so the merchant's short code and the note below the pager's edge are typed in.
 */
@RunWith(RobolectricTestRunner.class)
public class RequestMoneyJobTest {
    /**
     * Started in setUp and closed in tearDown, so each test starts with no request orders.
     */
    private GatewayServer gateway;

    @Before
    public void setUp() throws Exception {
        gateway = GatewayServer.start();
        GatewayState state = gateway.state();
        ARouter.init(RuntimeEnvironment.getApplication());
        CashInJobTest.serveSession(gateway, state.openSession(state.account("1000", "01")));
        // The PIN key comes from the gateway's own keys, so PINs encrypted in this test decrypt at
        // the gateway. order and the screens depend on this being set first.
        PinKeyManager.pinKeyBean = new PinKeyBean(state.keys().pinKeyVersion, state.keys().pinPublicKey());
        OperatorInfoBean info = new OperatorInfoBean();
        info.setNickName("Test Operator");
        info.setShortCode("1000");
        // The QR screen builds its name line from this nickname and short code.
        AppConfig2.INSTANCE.operatorInfo = info;
    }

    @After
    public void tearDown() {
        gateway.close();
    }

    /** The order's fields as CreateRequestMoneyActivity sends them for the self page. */
    private static HashMap<String, Object> order(String pin) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("receiverMsisdn", "251911000002");
        params.put("paymentMethod", "BALANCE");
        params.put("payeeType", "5000");
        params.put("amount", "75");
        params.put("note", "lunch");
        // The PIN is sent only in encrypted form, together with the key version it was encrypted
        // under.
        params.put("initiatorPin", PinKeyManager.encryptPin(pin));
        params.put("pinVersion", PinKeyManager.pinKeyBean.getPinKeyVersion());
        return params;
    }

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void orderIsCreatedAndItsQrShown() throws Exception {
        CashInJobTest.Outcome created = new CashInJobTest.Outcome();
        // 135790 is the PIN the gateway accepts for this account; wrongPinCreatesNoOrder shows
        // that 000000 is refused.
        new CreateRequestMoneyRepository(order("135790")).sendRequest((RequestCallback) created);
        assertNull(created.await().error);
        CreateRequestMoneyResp resp = (CreateRequestMoneyResp) created.success;
        // A newly created order is stored with status Pending under the order id the response
        // returns.
        assertEquals("Pending", MoneyPaths.of(gateway.state()).requestOrders.get(resp.getRequestMoneyOrderId()).get("status"));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RequestMoneyQRActivity.class)
            .putExtra("qrCode", resp.getQrCode())
            .putExtra("amount", resp.getAmount())
            .putExtra("mobileNumber", "251911000002")
            .putExtra("currencyUnit", resp.getCurrency());
        RequestMoneyQRActivity screen = Robolectric.buildActivity(RequestMoneyQRActivity.class, intent).setup().get();
        assertEquals("75", screen.binding.tvAmount.getText().toString());
        assertEquals("ETB", screen.binding.tvCurrency.getText().toString());
        // The name line is the nickname followed by the short code in brackets: "Test Operator"
        // and "1000" give "Test Operator (1000)".
        assertEquals("Test Operator (1000)", screen.binding.tvName.getText().toString());
        // The QR image must be a bitmap drawn from the code, not an empty view.
        assertNotNull(((BitmapDrawable) screen.binding.ivQr.getDrawable()).getBitmap());

        // The payer pays the request (the payer's side, not in the app): the money moves from the
        // payer to the requesting operator.
        GatewayState state = gateway.state();
        java.math.BigDecimal payerBefore = MoneyPaths.of(state).wallet("251911000002").balance();
        java.math.BigDecimal requesterBefore = state.account("1000", "01").balance();
        // Paying moves the full amount: with 75 requested, the payer's balance drops by 75 and the
        // requesting account rises by 75.
        MoneyPaths.of(state).payRequest(resp.getRequestMoneyOrderId());
        assertEquals(payerBefore.subtract(new java.math.BigDecimal("75")), MoneyPaths.of(state).wallet("251911000002").balance());
        assertEquals(requesterBefore.add(new java.math.BigDecimal("75")), state.account("1000", "01").balance());
    }

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void wrongPinCreatesNoOrder() throws Exception {
        CashInJobTest.Outcome refused = new CashInJobTest.Outcome();
        new CreateRequestMoneyRepository(order("000000")).sendRequest((RequestCallback) refused);
        // A wrong PIN is answered with the gateway's PIN error code, and no order is stored.
        assertEquals(GatewayState.CODE_PIN_ERROR, refused.await().error.getResponseCode());
        assertEquals(0, MoneyPaths.of(gateway.state()).requestOrders.size());
    }

    /** The request-money screen with its first page ("for self") shown. */
    private static CreateRequestMoneyActivity openScreen() {
        // Idling lets the pager attach its pages, so selfFragment has a binding before the fields
        // are typed into.
        CreateRequestMoneyActivity screen = Robolectric.buildActivity(CreateRequestMoneyActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    @Test
    public void screenAsksForThePinThenShowsTheOrdersQr() throws Exception {
        CreateRequestMoneyActivity screen = openScreen();
        CreateRequestMoneyFragment page = screen.selfFragment;
        page.binding.inputMobileNumber.getEditText().setText("0911000002");
        page.binding.inputAmount.getEditText().setText("75");
        // With a valid number and an amount, Next starts the PIN screen instead of sending
        // anything.
        screen.binding.btnNext.performClick();
        Intent pinScreen = CashInJobTest.nextStarted();
        assertEquals(RequestMoneyInputPinActivity.class.getName(), pinScreen.getComponent().getClassName());

        // Hands the screen the result the PIN screen returns, the PIN as UTF-8 bytes, which makes
        // it send the order.
        screen.onActivityResult(0, Activity.RESULT_OK, new Intent().putExtra("pin", "135790".getBytes(StandardCharsets.UTF_8)));
        Intent qrScreen = CashInJobTest.nextStarted();
        assertEquals(RequestMoneyQRActivity.class.getName(), qrScreen.getComponent().getClassName());
        assertEquals("251911000002", qrScreen.getStringExtra("mobileNumber"));
        // The gateway holds only this order, so the first value in requestOrders is the one just
        // created.
        Map<String, Object> order = MoneyPaths.of(gateway.state()).requestOrders.values().iterator().next();
        assertEquals("251911000002", order.get("payerIdentifier"));
        // The self page sends the QR payment method, not the BALANCE method the repository-level
        // order helper uses.
        assertEquals(CreateRequestMoneyFragment.PAYMENT_METHOD_QR, order.get("paymentMethod"));
        // The QR code ends with the amount after a bar, here 75.
        assertTrue(qrScreen.getStringExtra("qrCode").endsWith("|75"));
    }

    /** Touches the field, which the touch must focus, and types the text into it. */
    private static void type(com.huawei.common.widget.input.CommonInputView field, String text) {
        CashInJobTest.tap(field.getEditText());
        assertTrue(field.getEditText().isFocused());
        field.getEditText().setText(text);
    }

    @Test
    public void merchantRequestCarriesTheShortCodeAndNoteTypedBelowThePagersEdge() throws Exception {
        CreateRequestMoneyActivity screen = openScreen();
        CashInJobTest.tap(screen.binding.rbForMerchant);
        // Waits until the pager has stopped scrolling (state 0 is idle) and the merchant page has
        // built its binding, so its fields exist before they are touched.
        CashInJobTest.awaitAdvancing(() -> screen.binding.viewPager.getScrollState() == 0 && screen.merchantFragment.binding != null);
        CreateRequestMoneyFragment page = screen.merchantFragment;
        type(page.binding.inputMobileNumber, "0911000002");
        type(page.binding.inputAmount, "75");
        type(page.binding.inputShortCode, "2000");
        type(page.binding.inputNote, "stock");
        CashInJobTest.tap(screen.binding.btnNext);
        assertEquals(RequestMoneyInputPinActivity.class.getName(), CashInJobTest.nextStarted().getComponent().getClassName());

        screen.onActivityResult(0, Activity.RESULT_OK, new Intent().putExtra("pin", "135790".getBytes(StandardCharsets.UTF_8)));
        CashInJobTest.nextStarted(RequestMoneyQRActivity.class);
        Map<String, Object> order = MoneyPaths.of(gateway.state()).requestOrders.values().iterator().next();
        // For a merchant request the payer identifier sent is the typed short code, not the mobile
        // number.
        assertEquals("2000", order.get("payerIdentifier"));
        assertEquals("stock", order.get("note"));
    }

    @Test
    public void formWithoutAmountOrRightNumberAsksNoPin() {
        CreateRequestMoneyActivity screen = openScreen();
        CreateRequestMoneyFragment page = screen.selfFragment;
        page.binding.inputMobileNumber.getEditText().setText("0911000002");
        screen.binding.btnNext.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Without an amount, the amount message is shown even though the number is valid.
        assertEquals(screen.getString(R.string.please_enter_amount), ShadowToast.getTextOfLatestToast());
        page.binding.inputMobileNumber.getEditText().setText("12");
        page.binding.inputAmount.getEditText().setText("75");
        screen.binding.btnNext.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(screen.getString(R.string.checkout_invalid_phone_number_please_check), ShadowToast.getTextOfLatestToast());
        // Neither attempt started any activity, so no PIN was asked for.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
