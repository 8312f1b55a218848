/*
 * Each test builds ScanActivity, feeds a decoded string straight into the scanner view's result
 * handler and follows the intent the screen starts. It reads the GatewayServer's recorded requests
 * and replies to check what was sent and what was paid. setUp opens a session for account 1000/01,
 * stores its token in AppConfig2 and grants the camera permission before any screen is built.
 * tearDown clears the token, the sign key and the base URL again. scan() is the shared first step,
 * so every test begins with one v1/scanQrCode round trip.
 */
package com.huawei.allmodules.ui.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.huawei.allmodules.base.AppRetrofitConfig;
import com.huawei.allmodules.ui.common.QrCodeSuccessActivity;
import com.huawei.baselibs2.service.ServerTimeServiceIml;
import com.huawei.ethiopia.componentlib.service.ServerTimeService;
import com.huawei.ethiopia.offince.constants.FuelType;
import com.huawei.ethiopia.offince.fuel.activity.FuelPaymentDetailActivity;
import com.huawei.http.RetrofitProviderService;
import com.huawei.payment.cash.CashInJobTest;
import com.huawei.payment.cash.cashin.activity.CashInConfirmAmountActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.math.BigDecimal;

import config.AppConfig2;
import pin.PinKeyManager;
import standin.gateway.FuelPaths;
import standin.gateway.GatewayServer;
import standin.gateway.GatewayState;
import standin.gateway.MoneyPaths;

/**
 * Scanning a QR code (/partner/scan): the scanner hands the decoded text to the screen, which asks
 * v1/scanQrCode what it leads to; a customer's payment code goes on to the cash-in amount for that
 * customer, a customer's fuel payment code goes on to the fuel sale it names (/partner/FuelPayment/scanPay),
 * whose Complete takes the money by quick pay; a code the gateway does not know is refused in a
 * dialog and the screen stays.
 */
@RunWith(RobolectricTestRunner.class)
public class ScanJobTest {
    /**
     * Started in setUp and closed in tearDown, so each test gets its own accounts, wallets and
     * request log.
     */
    private GatewayServer gateway;

    @Before
    public void setUp() throws Exception {
        gateway = GatewayServer.start();
        GatewayState state = gateway.state();
        app.context.AppContext.getInstance().context = RuntimeEnvironment.getApplication();
        CashInJobTest.restartRouter(RuntimeEnvironment.getApplication());
        CashInJobTest.provide(ServerTimeService.class, ServerTimeServiceIml.class, "/baseLibs/ServerTimeService");
        CashInJobTest.serveApp(gateway);
        // The scan request is sent under this session, so the screen acts as account 1000/01.
        AppConfig2.instance.token = state.openSession(state.account("1000", "01"));
        // Granted up front, so opening the scanner screen finds camera access already given.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    @After
    public void tearDown() {
        PinKeyManager.signKeyBean = null;
        AppConfig2.instance.token = null;
        System.clearProperty(AppRetrofitConfig.BASE_URL_PROPERTY);
        gateway.close();
    }

    /**
     * Opens the scanner screen, hands it decoded text and returns once the gateway has answered
     * v1/scanQrCode and the main thread has handled the reply.
     */
    private ScanActivity scan(String decoded) throws InterruptedException {
        ScanActivity screen = Robolectric.buildActivity(ScanActivity.class,
            new Intent(RuntimeEnvironment.getApplication(), ScanActivity.class)).setup().get();
        // The count before scanning lets the wait below tell a new request from any sent while the
        // screen opened.
        int sent = gateway.received().size();
        // Goes past the camera: the text enters the result handler of the scanner view's d_4
        // member as if it had been read from a code.
        screen.binding.zxingview.d_4.handleScanResult(decoded);
        // Waits until at least one request has been added, a v1/scanQrCode request has been logged
        // and that request has its reply.
        CashInJobTest.await(() -> !(gateway.received().size() <= sent || gateway.lastRequest("v1/scanQrCode") == null
            || gateway.lastRequest("v1/scanQrCode").reply == null));
        // Thirty rounds of idling with 10 ms sleeps, about 300 ms, give callbacks posted from
        // other threads time to reach the main looper and run.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // The decoded text goes out unchanged as qrCode, with the purpose "Scan".
        assertEquals(decoded, gateway.lastRequest("v1/scanQrCode").param("qrCode"));
        assertEquals("Scan", gateway.lastRequest("v1/scanQrCode").param("scanPurpose"));
        return screen;
    }

    @Test
    public void customerCodeGoesOnToTheCashInAmount() throws Exception {
        ScanActivity screen = scan("251911000002");
        // The gateway answers this phone as a customer, so the screen starts the cash-in amount
        // with the customer's number and public name and closes itself.
        Intent next = CashInJobTest.nextStarted();
        assertEquals(CashInConfirmAmountActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("251911000002", next.getStringExtra("msisdn"));
        assertEquals("Sara Tesfaye", next.getStringExtra("publicName"));
        assertTrue(screen.isFinishing());
    }

    // Text measured as on a device, so that the sale's rows and its Complete take their real place on the screen.
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void fuelCodeOpensItsSaleAndCompletePaysTheStation() throws Exception {
        // Fuel screens that fetch Retrofit through the /baseLib/retrofitProviderService route then
        // reach this gateway under this session.
        CashInJobTest.SessionProvider.baseUrl = gateway.baseUrl();
        CashInJobTest.SessionProvider.token = AppConfig2.instance.token;
        CashInJobTest.provide(RetrofitProviderService.class, CashInJobTest.SessionProvider.class, "/baseLib/retrofitProviderService");
        GatewayState state = gateway.state();
        // Balances before the sale, so the payment can be checked as a difference.
        BigDecimal stationBefore = state.account("1000", "01").balance();
        BigDecimal customerBefore = MoneyPaths.of(state).wallet("251911000002").balance();
        // The gateway issues a payment code for the customer's wallet, naming the plate, the
        // business type without subsidy, an amount of 120 and the fuel type.
        String code = FuelPaths.issueFuelPaymentCode(state, "251911000002", "AA-3-12345",
            FuelType.WITHOUT_SUBSIDY.getBusinessType(), new BigDecimal("120"), "Benzene");

        scan(code);
        Intent saleIntent = CashInJobTest.nextStarted();
        assertEquals(FuelPaymentDetailActivity.class.getName(), saleIntent.getComponent().getClassName());
        FuelPaymentDetailActivity sale = Robolectric.buildActivity(FuelPaymentDetailActivity.class, saleIntent).setup().get();
        // The sale screen shows the code's amount with two decimals, so 120 reads "120.00".
        assertEquals("120.00", sale.binding.amountText.getText().toString());
        assertEquals("AA-3-12345", sale.scanFuelQrResp.getPlateNumber());
        // The sale's fuel type, answered as its code (1: Benzene), is shown, not its amount.
        assertEquals(sale.getString(com.huawei.ethiopia.offince.R.string.benzene),
            sale.scanFuelQrResp.getDisplayList(sale).get(2).getContent());

        CashInJobTest.tap(sale.binding.completeButton);
        assertEquals(QrCodeSuccessActivity.class.getName(), CashInJobTest.nextStarted().getComponent().getClassName());
        // Complete pays by quick pay with the scanned code as authCode.
        assertEquals(code, gateway.lastRequest("v1/ethiopia/quickPayByQrCode").param("authCode"));
        // Worked through: the station gains exactly 120 and the customer's wallet loses exactly
        // 120.
        assertEquals(stationBefore.add(new BigDecimal("120")), state.account("1000", "01").balance());
        assertEquals(customerBefore.subtract(new BigDecimal("120")), MoneyPaths.of(state).wallet("251911000002").balance());
        // The paid order books the sale's fuel type, not its business type.
        assertEquals("Benzene", FuelPaths.pump(state).orders.get(gateway.lastRequest("v1/ethiopia/quickPayByQrCode")
            .reply.get("merchOrderId").getAsString()).fuelType);
    }

    @Test
    public void unknownCodeIsRefusedAndTheScannerStays() throws Exception {
        // The gateway answers this code with CODE_NOT_FOUND.
        ScanActivity screen = scan("PARTNER|9999|01");
        assertEquals(MoneyPaths.CODE_NOT_FOUND,
            gateway.lastRequest("v1/scanQrCode").reply.get("responseCode").getAsString());
        // The screen shows its tips dialog with the unsupported-code text and does not finish, so
        // the user can scan again.
        assertNotNull(screen.tipsDialog);
        assertEquals("This QR code is not supported", screen.tipsDialog.content);
        assertFalse(screen.isFinishing());
    }
}
