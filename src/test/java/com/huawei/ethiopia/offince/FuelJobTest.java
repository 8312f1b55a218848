/*
 * Exercises the fuel-station sale flows end to end against a local GatewayServer. Repositories and
 * view models are called directly or through the screens, and every money outcome is checked on
 * the gateway's own accounts. setUp takes station account 1000/01, restarts the router for this
 * test's Application and serves a session opened for that station; tearDown clears the session
 * currency that one test sets and closes the gateway. Online sales go from the sale form through
 * the amount or confirm screens to a payment submitted with a PIN. Offline sales end in an
 * ACTION_CALL intent whose tel: URI carries the sale as a USSD string. The helpers settled,
 * openForm, dialled and openQrScreen share the waiting, form-opening and dialling steps.
 */
package com.huawei.ethiopia.offince;

import static com.huawei.payment.cash.CashInJobTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static com.huawei.payment.cash.CashInJobTest.Outcome.send;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.huawei.baselibs2.http.response.TransferResp;
import com.huawei.baselibs2.bean.PinKeyBean;
import com.huawei.ethiopia.offince.constants.FuelType;
import com.huawei.ethiopia.offince.fuel.activity.FuelPaymentSubsidyPayActivity;
import com.huawei.ethiopia.offince.fuel.activity.FuelPaymentActivity;
import com.huawei.ethiopia.offince.fuel.activity.OffinceHomeActivity;
import com.huawei.ethiopia.offince.fuel.activity.FuelPaymentConfirmActivity;
import com.huawei.ethiopia.offince.fuel.activity.FuelPaymentInputAmountActivity;
import com.huawei.ethiopia.offince.fuel.fragment.FuelPaymentConfirmFragment;
import com.huawei.payment.checkout.viewmodel.CheckStandViewModel;
import android.widget.EditText;
import android.widget.TextView;
import com.huawei.ethiopia.offince.fuel.repository.FuelSubsidyRepository;
import com.huawei.ethiopia.offince.fuel.repository.FuelWithoutSubsidyRepository;
import com.huawei.ethiopia.offince.fuel.repository.SubsidyResp;
import com.huawei.ethiopia.offince.fuel.resp.QueryHasSubsidyResp;
import com.huawei.ethiopia.offince.fuel.viewmodel.FuelPaymentViewModel;
import com.huawei.ethiopia.offince.fuel.repository.QrCodeRepository;
import com.huawei.ethiopia.offince.fuel.repository.QueryFuelCouponDetailRepository;
import com.huawei.ethiopia.offince.fuel.repository.QueryFuelQrCodeRepository;
import com.huawei.ethiopia.offince.fuel.repository.QueryQrCodeDetailRepository;
import com.huawei.ethiopia.offince.fuel.resp.FuelPaymentQrCodeInfo;
import com.huawei.ethiopia.offince.fuel.resp.QrCodeDetailResp;
import com.huawei.ethiopia.offince.fuel.resp.QuickPayResp;
import com.huawei.allmodules.ui.common.FuelCouponResultActivity;
import com.huawei.ethiopia.offince.interceptor.FuelRouterInterceptor;
import com.huawei.payment.bean.GetCodeResp;
import com.huawei.payment.cash.CashInJobTest;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.huawei.baselibs2.bean.user.OperatorInfoBean;
import com.huawei.ethiopia.componentlib.service.AppService;
import com.huawei.ethiopia.offince.fuel.activity.FuelPaymentQrCodeActivity;
import com.huawei.ethiopia.offince.fuel.activity.InputFuelPaymentIntoNewActivity;
import com.huawei.ethiopia.offince.databinding.OffinceActivityInputFuelPaymentInfoNewBinding;
import com.huawei.allmodules.ui.splash.repository.BasicConfigRepository;
import android.app.Activity;
import java.nio.charset.StandardCharsets;
import com.huawei.ethiopia.offince.fuel.viewmodel.FuelPaymentQrCodeViewModel;
import com.huawei.ethiopia.transaction.TransactionJobTest;

import java.time.Duration;
import java.util.Collections;

import config.AppConfig2;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.math.BigDecimal;
import java.util.LinkedHashMap;

import app.mvvm.ui.Resource;
import pin.PinKeyManager;

import standin.gateway.FuelPaths;
import standin.gateway.GatewayServer;
import standin.gateway.GatewayState;
import standin.gateway.MoneyPaths;

/**
 * Selling fuel through the app's interceptor and repositories against the stand-in gateway: the
 * route's fuelType string becomes a FuelType; a QR sale is opened, stays processing until the
 * customer pays it, then shows completed with the money at the station; a quick pay takes the
 * money from the scanned payment code at once and the code can't be used twice.
 */
@RunWith(RobolectricTestRunner.class)
public class FuelJobTest {
    /**
     * Started for each test and closed in tearDown. Tests both call the app against it and act on
     * its state directly, for example paying a QR order as the customer would.
     */
    private GatewayServer gateway;
    /**
     * The selling station. Its short code 1000 and operator code 01 reappear in every dial string
     * and in the QR content, and its balance is where each sale's money must arrive.
     */
    private GatewayState.Account station;

    @Before
    public void setUp() throws Exception {
        gateway = GatewayServer.start();
        station = gateway.state().account("1000", "01");
        // The router keeps the first Application it was started with in statics: start it afresh
        // for this test's Application, on which the routed screens start.
        CashInJobTest.restartRouter(RuntimeEnvironment.getApplication());
        // Every repository call in these tests runs inside this station's session.
        CashInJobTest.serveSession(gateway, gateway.state().openSession(station));
    }

    @After
    public void tearDown() {
        // The online sale test loads the currency into this static config; it is reset so that no
        // later test inherits ETB.
        AppConfig2.instance.currency = null;
        gateway.close();
    }

    @Test
    public void routeExtraBecomesTheFuelType() {
        Bundle extras = new Bundle();
        extras.putString("fuelType", "SUBSIDY");
        Postcard postcard = new Postcard("/offinceModule/fuelPaymentInfo", "offinceModule", null, extras);
        Postcard[] continued = new Postcard[1];
        // The interceptor rewrites the extras in place: the string SUBSIDY becomes the FuelType
        // constant under the same key, and the postcard is passed on through onContinue.
        new FuelRouterInterceptor().process(postcard, new InterceptorCallback() {
            @Override public void onContinue(Postcard p) { continued[0] = p; }
            @Override public void onInterrupt(Throwable exception) { }
        });
        // assertSame shows the interceptor continues with the very postcard it was given.
        assertSame(postcard, continued[0]);
        assertSame(FuelType.SUBSIDY, postcard.getExtras().getSerializable("fuelType"));
    }

    @Test
    public void qrSaleCompletesWhenTheCustomerPays() throws Exception {
        FuelPaymentQrCodeInfo info = new FuelPaymentQrCodeInfo();
        info.setFuelOrigConversationID("Ethiopia0001");
        info.setAmount("250.00");
        info.setFuelPaymentQrCode(FuelType.WITHOUT_SUBSIDY.getQrCodeType());
        info.setPlateNumber("AA-3-12345");
        // Asks the gateway for a sale QR code under conversation ID Ethiopia0001; that ID is the
        // key the detail queries below use.
        GetCodeResp code = (GetCodeResp) send(new QueryFuelQrCodeRepository(info)).success;
        assertNotNull(code.getQrCode());

        // Before anyone pays, the order for that ID exists but is still PROCESSING.
        TransferResp waiting = (TransferResp) send(new QueryFuelCouponDetailRepository("origConversationID", "Ethiopia0001")).success;
        assertEquals(FuelPaths.PROCESSING, waiting.getOrderStatus());

        // Pays the order as customer 251911000001 directly in the gateway's state, outside the
        // app.
        FuelPaths.payQrOrder(gateway.state(), "Ethiopia0001", "251911000001");
        TransferResp paid = (TransferResp) send(new QueryFuelCouponDetailRepository("origConversationID", "Ethiopia0001")).success;
        assertEquals(FuelPaths.COMPLETED, paid.getOrderStatus());
        // The expected values trace a 250.00 transfer: the station goes from 5000.00 to 5250.00,
        // and the customer's wallet from 500.00 to 250.00, the same opening balances the other
        // sale tests imply.
        assertEquals(new BigDecimal("5250.00"), station.balance());
        assertEquals(new BigDecimal("250.00"), MoneyPaths.of(gateway.state()).wallet("251911000001").balance());
    }

    @Test
    public void quickPayTakesTheScannedCodeOnce() throws Exception {
        // The gateway issues a one-time payment code for customer 251911000002, which the app then
        // sends as the scanned code.
        String paymentCode = FuelPaths.issuePaymentCode(gateway.state(), "251911000002");
        // Quick pay with the KEROSENE business type, amount 100 and ETB completes on the first
        // call, with no polling step.
        CashInJobTest.Outcome first = send(new QrCodeRepository(FuelType.KEROSENE.getBusinessType(), "100", "ETB", paymentCode));
        assertNull(first.error);
        QuickPayResp pay = (QuickPayResp) first.success;
        assertEquals(FuelPaths.COMPLETED, pay.getOrderStatus());

        // The detail is fetched by the merchant order ID that the quick pay returned. The amount
        // comes back formatted as 100.00, and the second display row is the payer.
        QrCodeDetailResp detail = (QrCodeDetailResp) send(new QueryQrCodeDetailRepository(pay.getMerchOrderId())).success;
        assertEquals("100.00", detail.getTransactionAmount());
        assertEquals("Payer", detail.getDisplayItems().get(1).getKey());

        // Sending the same code a second time fails with CODE_CODE_USED, so a code pays once only.
        assertEquals(FuelPaths.CODE_CODE_USED,
            send(new QrCodeRepository(FuelType.KEROSENE.getBusinessType(), "100", "ETB", paymentCode)).error.getResponseCode());
    }

    /**
     * Polls until the LiveData holds a value that is not loading and returns it. The value may be
     * a success or a failure, so callers read data or exception themselves.
     */
    private static <T> Resource<T> settled(LiveData<Resource<T>> result) throws InterruptedException {
        CashInJobTest.await(() -> !(result.getValue() == null || result.getValue().isLoading()));
        return result.getValue();
    }

    @Test
    public void subsidyFoundByPlateIsPaidToTheStationOnceWithThePin() throws Exception {
        // Installs the gateway's public PIN key and its version, so that PINs the app encrypts can
        // be checked by the gateway; every test that submits a PIN online opens with this.
        PinKeyManager.pinKeyBean = new PinKeyBean(gateway.state().keys().pinKeyVersion, gateway.state().keys().pinPublicKey());
        // Grants a 300.00 Benzene subsidy for plate AA12345; the returned code is what the lookup
        // must report and what the payment uses up.
        String code = FuelPaths.grantSubsidy(gateway.state(), "AA12345", "Benzene", new BigDecimal("300.00"));
        BigDecimal before = station.balance();

        FuelPaymentViewModel lookup = new FuelPaymentViewModel();
        lookup.queryHasSubsidy("AB99999");
        // A plate with no grant gets hasSubsidy false, not an error.
        assertTrue(!settled(lookup.getHasSubsidyResult()).data.hasSubsidy());
        lookup.queryHasSubsidy("AA12345");
        QueryHasSubsidyResp found = settled(lookup.getHasSubsidyResult()).data;
        assertTrue(found.hasSubsidy());
        assertEquals(code, found.getSubsidyCode());
        // The display amount comes back as 300.00, the granted amount.
        assertEquals("300.00", found.getActualAmountDisplay());

        // The pay screen is opened with the lookup result in its data extra, as the lookup screen
        // passes it on.
        FuelPaymentSubsidyPayActivity screen = Robolectric.buildActivity(FuelPaymentSubsidyPayActivity.class,
            new Intent(RuntimeEnvironment.getApplication(), FuelPaymentSubsidyPayActivity.class).putExtra("data", found)).setup().get();
        // Taken from the screen's own ViewModelStore: this is the model whose subsidy result the
        // asserts read.
        FuelPaymentViewModel paying = new androidx.lifecycle.ViewModelProvider(screen).get(FuelPaymentViewModel.class);
        // 111111 is not the operator's PIN. The gateway refuses it with CODE_PIN_ERROR, and the
        // screen stays open for another try.
        screen.onPinEntered("111111");
        assertEquals(GatewayState.CODE_PIN_ERROR, settled(paying.getSubsidyResult()).exception.getResponseCode());
        assertTrue(!screen.isFinishing());
        // With 135790, the PIN accepted throughout these tests, the payment succeeds, the screen
        // finishes and the station gains exactly the 300.00 subsidy.
        screen.onPinEntered("135790");
        assertTrue(settled(paying.getSubsidyResult()).isSuccess());
        assertTrue(screen.isFinishing());
        assertEquals(before.add(new BigDecimal("300.00")), station.balance());

        // Replays the same payment straight through FuelSubsidyRepository with the correct
        // encrypted PIN, bypassing the screen, to show that the gateway itself refuses a used
        // code.
        LinkedHashMap<String, Object> again = new LinkedHashMap<>();
        again.put("subsidyCode", code);
        again.put("amount", "300.00");
        again.put("initiatorPin", PinKeyManager.encryptPin("135790"));
        assertEquals(FuelPaths.CODE_CODE_USED, send(new FuelSubsidyRepository(again)).error.getResponseCode());
        // Once the subsidy is paid, the plate's lookup no longer finds it.
        lookup.queryHasSubsidy("AA12345");
        assertTrue(!settled(lookup.getHasSubsidyResult()).data.hasSubsidy());
    }

    @Test
    public void saleWithoutSubsidyTakesTheCustomersWalletWithTheOperatorsPin() throws Exception {
        PinKeyManager.pinKeyBean = new PinKeyBean(gateway.state().keys().pinKeyVersion, gateway.state().keys().pinPublicKey());
        // The keys are the request body fields FuelWithoutSubsidyRepository sends, and
        // LinkedHashMap keeps them in insertion order.
        LinkedHashMap<String, Object> sale = new LinkedHashMap<>();
        sale.put("mobileNumber", "251911000001");
        sale.put("amount", "120.00");
        sale.put("fuelType", "Diesel");
        sale.put("plateNumber", "AA-3-12345");
        sale.put("initiatorPin", PinKeyManager.encryptPin("000000"));
        // 000000 fails the PIN check before any money moves.
        assertEquals(GatewayState.CODE_PIN_ERROR, send(new FuelWithoutSubsidyRepository(FuelType.WITHOUT_SUBSIDY, sale)).error.getResponseCode());

        sale.put("initiatorPin", PinKeyManager.encryptPin("135790"));
        // With the right PIN the sale completes at once, and the gateway's pump keeps the order
        // under the returned origConversationID.
        SubsidyResp paid = (SubsidyResp) send(new FuelWithoutSubsidyRepository(FuelType.WITHOUT_SUBSIDY, sale)).success;
        assertEquals(FuelPaths.COMPLETED, FuelPaths.pump(gateway.state()).orders.get(paid.getOrigConversationID()).status());
        // The customer's wallet goes from 500.00 to 380.00, less the 120.00 sale.
        assertEquals(new BigDecimal("380.00"), MoneyPaths.of(gateway.state()).wallet("251911000001").balance());

        // An unknown customer number is refused with CODE_NOT_FOUND.
        sale.put("mobileNumber", "251900000000");
        assertEquals(FuelPaths.CODE_NOT_FOUND, send(new FuelWithoutSubsidyRepository(FuelType.WITHOUT_SUBSIDY, sale)).error.getResponseCode());
    }

    /**
     * The QR screen, opened as the sale form opens it (fuelType and fuelPaymentQrCodeInfo), draws
     * the sale for this station; its polling sees nothing paid until the customer pays the code,
     * then the paid order opens the result page and closes the screen with the money at the station.
     */
    @Test
    public void qrScreenShowsTheSaleAndClosesWhenThePolledOrderIsPaid() throws Exception {
        // No conversation ID is set here: the screen requests the code itself, and the decoded
        // content is what the customer later pays.
        FuelPaymentQrCodeInfo info = new FuelPaymentQrCodeInfo();
        info.setFuelPaymentQrCode(FuelType.WITHOUT_SUBSIDY.getQrCodeType());
        info.setAmount("250.00");
        info.setFuelType("Benzene");
        info.setPlateNumber("AA-3-12345");
        FuelPaymentQrCodeActivity screen = openQrScreen(info).get();
        // Taken from the screen's ViewModelStore: this is the polling model whose transfer results
        // the asserts read.
        FuelPaymentQrCodeViewModel polling = new androidx.lifecycle.ViewModelProvider(screen).get(FuelPaymentQrCodeViewModel.class);
        // A short idle lets the screen's first request and its QR drawing finish on the main
        // looper.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        // Reads the drawn bitmap's pixels and decodes them with ZXing. PURE_BARCODE tells the
        // reader the image is the bare code with nothing around it.
        Bitmap qr = ((BitmapDrawable) ((ImageView) screen.findViewById(R.id.ivQr)).getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        String content = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels))),
            Collections.singletonMap(DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText();
        // The content is JSON text naming this station's short code 1000 and the sale amount
        // 250.00.
        assertTrue(content, content.contains("\"shortCode\":\"1000\"") && content.contains("\"amount\":\"250.00\""));

        // Fifteen seconds of the screen's polling before any payment. The latest query settles as
        // CODE_NOT_FOUND, and that does not close the screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        assertEquals(FuelPaths.CODE_NOT_FOUND, settled(polling.getTransferResult()).exception.getResponseCode());
        assertTrue(!screen.isFinishing());

        // The customer pays the very content decoded from the screen, which shows the QR alone
        // carries enough to pay the sale.
        FuelPaths.payQrContent(gateway.state(), content, "251911000001");
        // Ten more seconds let a later poll see the paid order as COMPLETED, start the result page
        // and finish the screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(FuelPaths.COMPLETED, settled(polling.getTransferResult()).data.getOrderStatus());
        assertTrue(screen.isFinishing());
        Intent result = CashInJobTest.nextStarted(FuelCouponResultActivity.class);
        // The result page receives the order as a JSON string in its transferResp extra, with
        // orderStatus Success.
        assertTrue(result.getStringExtra("transferResp").contains("\"orderStatus\":\"Success\""));
        assertEquals(new BigDecimal("5250.00"), station.balance());
        assertEquals(new BigDecimal("250.00"), MoneyPaths.of(gateway.state()).wallet("251911000001").balance());
    }

    /**
     * The fuel-station home (/offinceModule/offinceHome): its fuel payment entry opens the sale
     * screen, whose subsidy entry opens the sale form as a subsidy sale.
     */
    @Test
    public void stationHomeOpensTheFuelPayment() throws Exception {
        // Navigates by route path as the app does. The routed intent is then taken from the
        // started-activity queue and built into the home screen.
        ARouter.getInstance().build("/offinceModule/offinceHome").navigation(RuntimeEnvironment.getApplication());
        OffinceHomeActivity home = Robolectric.buildActivity(OffinceHomeActivity.class, CashInJobTest.nextStarted()).setup().get();
        home.binding.llFuelPayment.performClick();
        Intent payment = CashInJobTest.nextStarted();
        assertEquals(FuelPaymentActivity.class.getName(), payment.getComponent().getClassName());

        // Its subsidy entry opens the subsidy form: the plate alone lets Next on.
        CashInJobTest.provide(AppService.class, TransactionJobTest.Session.class, "/partner/appService");
        com.blankj.utilcode.util.Utils.init(RuntimeEnvironment.getApplication());
        assertNull(send(new BasicConfigRepository(Collections.singletonList("partnerBasicConfig"))).error);
        FuelPaymentActivity entries = Robolectric.buildActivity(FuelPaymentActivity.class, payment).setup().get();
        entries.binding.subsidyLayout.performClick();
        Intent formIntent = CashInJobTest.nextStarted();
        // The subsidy entry passes the FuelType constant itself in the fuelType extra, not its
        // name.
        assertSame(FuelType.SUBSIDY, formIntent.getSerializableExtra("fuelType"));
        OffinceActivityInputFuelPaymentInfoNewBinding b = Robolectric.buildActivity(InputFuelPaymentIntoNewActivity.class, formIntent).setup().get().binding;
        // The static config cache is cleared once the form has read it, so that no later test
        // starts with this test's config.
        app.config.cache.BasicConfigCache.INSTANCE.partnerBasicConfig = null;
        b.inputFuelType.getTvLeft().performClick();
        b.inputPlateNumber.tvCarCode.setText("3");
        b.inputPlateNumber.tvRegion.setText("AA");
        b.inputPlateNumber.getEditText().setText("B12345");
        // No mobile number or amount is filled: for a subsidy sale, the plate's three parts alone
        // enable Next.
        assertTrue(b.btnNext.isEnabled());
    }

    /** Opens the sale form offline as the route opens it, the interceptor turning fuelType into a FuelType. */
    private InputFuelPaymentIntoNewActivity openOfflineForm(String fuelType) throws Exception {
        // offline true makes the form end in a dial rather than a gateway request.
        return openForm(fuelType, true);
    }

    /**
     * Loads the partner basic config from the gateway first, because the form offers the fuel
     * types that config lists. It then runs the interceptor by hand and starts the form with the
     * rewritten extras plus the offline flag.
     */
    private InputFuelPaymentIntoNewActivity openForm(String fuelType, boolean offline) throws Exception {
        CashInJobTest.provide(AppService.class, TransactionJobTest.Session.class, "/partner/appService");
        com.blankj.utilcode.util.Utils.init(RuntimeEnvironment.getApplication());
        assertNull(send(new BasicConfigRepository(Collections.singletonList("partnerBasicConfig"))).error);
        Postcard postcard = new Postcard("/offinceModule/fuelPaymentInfo", "offinceModule", null, new Bundle());
        postcard.getExtras().putString("fuelType", fuelType);
        // The callbacks are empty because the only effect needed here is the interceptor's
        // in-place rewrite of the fuelType extra.
        new FuelRouterInterceptor().process(postcard, new InterceptorCallback() {
            @Override public void onContinue(Postcard p) { }
            @Override public void onInterrupt(Throwable exception) { }
        });
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InputFuelPaymentIntoNewActivity.class)
            .putExtras(postcard.getExtras()).putExtra("offline", offline);
        return Robolectric.buildActivity(InputFuelPaymentIntoNewActivity.class, intent).setup().get();
    }

        /**
         * Delivers a PIN result to the form under request code 103, with the PIN as UTF-8 bytes in
         * the pin extra. It returns the tel: URI of the call intent the form then starts, and it
         * clears the config cache the form read.
         */
        private static String dialled(InputFuelPaymentIntoNewActivity form, String pin) {
        form.onActivityResult(103, Activity.RESULT_OK, new Intent().putExtra("pin", pin.getBytes(StandardCharsets.UTF_8)));
        Intent dial = shadowOf(form).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, dial.getAction());
        app.config.cache.BasicConfigCache.INSTANCE.partnerBasicConfig = null;
        return dial.getData().toString();
    }

    /**
     * The sale form, opened offline, offers the fuel types the gateway's config lists, keeps Next
     * off until the plate is whole, and dials the USSD sale (customer type, 251 number, short and
     * operator code, amount, encoded plate, fuel type code, then the PIN the PIN screen returns).
     */
    @Test
    public void saleFormDialsTheUssdSaleOnceItsFieldsAreFilled() throws Exception {
        InputFuelPaymentIntoNewActivity form = openOfflineForm("WITHOUT_SUBSIDY");
        OffinceActivityInputFuelPaymentInfoNewBinding b = form.binding;
        // The short code field is prefilled from the session's station, 1000.
        assertEquals("1000", b.inputShortCode.getText());

        // The form scrolls to its fuel types: one tap on Diesel chooses it.
        tap(b.inputFuelType.getTvRight());
        assertEquals("Diesel", b.inputFuelType.getText());
        // Typed with a leading 0, yet the dial string carries 251911000001, so the form replaces
        // that 0 with 251.
        b.inputMobileNumber.getEditText().setText("0911000001");
        b.inputAmount.getEditText().setText("120");
        b.inputPlateNumber.tvCarCode.setText("3");
        b.inputPlateNumber.tvRegion.setText("AA");
        // With the plate number empty, Next stays off even though every other field is filled.
        assertTrue(!b.btnNext.isEnabled());
        // Typed in lower case, but the dial encodes B (066), so the form upper-cases the plate
        // before encoding it.
        b.inputPlateNumber.getEditText().setText("b12345");
        assertTrue(b.btnNext.isEnabled());
        // "3_AA_B12345" byte by byte: 051 095 065 065 095 066 049 050 051 052 053
        assertEquals("tel:*1271*1*251911000001*1000*01*120*051095065065095066049050051052053*1*1357%23", dialled(form, "1357"));
    }

    /**
     * A barrel sale needs the TIN and the letter's region, zone and woreda; it leaves the plate
     * out (empty segments drop) and sends litres, then reference, company, the letter's USSD codes
     * and TIN, each free text encoded byte by byte.
     */
    @Test
    public void barrelSaleSendsTheLetterAndTinAfterTheLitres() throws Exception {
        InputFuelPaymentIntoNewActivity form = openOfflineForm("FUEL_BARREL");
        OffinceActivityInputFuelPaymentInfoNewBinding b = form.binding;
        b.inputFuelType.getTvLeft().performClick();
        // Typed without a 0 or 251 prefix, and the dial still shows 251911000001.
        b.inputMobileNumber.getEditText().setText("911000001");
        b.inputAmount.getEditText().setText("50");
        // The litres for the barrel sale, which appear as 2 in the dial after amount 50.
        b.inputBarrel.getEditText().setText("2");
        b.inputReference.getEditText().setText("R1");
        b.inputCompany.getEditText().setText("C");
        b.letterGivenBy.getTvRegion().setText("Oromia");
        b.letterGivenBy.getTvZoneSubCity().setText("Adama");
        b.letterGivenBy.getTvWoreda().setText("Boset");
        // The callbacks hand the form the codes 4, 1 and 7 for region, zone and woreda, which it
        // joins as 4_1_7 in the dial.
        new com.huawei.ethiopia.offince.fuel.activity.RegionCodeCallback(form).onSelected(4, "Oromia");
        new com.huawei.ethiopia.offince.fuel.activity.ZoneCodeCallback(form).onSelected(1, "Adama");
        new com.huawei.ethiopia.offince.fuel.activity.WoredaCodeCallback(form).onSelected(7, "Boset");
        // Everything but the TIN is filled, and Next is still off.
        assertTrue(!b.btnNext.isEnabled());
        b.inputTinNumber.getEditText().setText("00123456789");
        // Eleven digits are typed and ten are kept: the field holds at most ten, and the dial
        // encodes exactly those ten.
        assertEquals("0012345678", b.inputTinNumber.getText());
        assertTrue(b.btnNext.isEnabled());
        // R1 = 082049, C = 067, "4_1_7" = 052095049095055, TIN = 048048049050051052053054055056
        assertEquals("tel:*1271*1*251911000001*1000*01*50*0*2*082049*067*052095049095055*048048049050051052053054055056*2468%23",
            dialled(form, "2468"));
    }

    /**
     * Next on the filled offline form (CALL_PHONE granted) opens the PIN screen for its result,
     * asking only to identify the PIN; the PIN it returns dials the sale.
     */
    @Test
    public void nextOnTheOfflineFormAsksForThePinThenDials() throws Exception {
        InputFuelPaymentIntoNewActivity form = openOfflineForm("WITHOUT_SUBSIDY");
        // CALL_PHONE is granted up front; with it, Next goes on to the PIN screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CALL_PHONE");
        OffinceActivityInputFuelPaymentInfoNewBinding b = form.binding;
        b.inputFuelType.getTvLeft().performClick();
        b.inputMobileNumber.getEditText().setText("911000001");
        b.inputAmount.getEditText().setText("80");
        b.inputPlateNumber.tvCarCode.setText("2");
        b.inputPlateNumber.tvRegion.setText("OR");
        b.inputPlateNumber.getEditText().setText("A1");
        // performClick returns true only when a click listener is attached, so this also checks
        // that Next is wired.
        assertTrue(b.btnNext.performClick());
        // the router's interceptors run off the main thread
        CashInJobTest.await(() -> shadowOf(form).peekNextStartedActivityForResult() != null);
        org.robolectric.shadows.ShadowActivity.IntentForResult pin = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(com.huawei.ethiopia.basepin.activity.IdentifyPinActivity.class.getName(), pin.intent.getComponent().getClassName());
        // The PIN screen is started for a result under the form's own PIN request code, which is
        // how the PIN comes back through onActivityResult.
        assertEquals(form.getREQUEST_PIN_CODE(), pin.requestCode);
        // The default of true makes a missing isVerify extra fail the check, so the extra must be
        // present and false.
        assertTrue(!pin.intent.getBooleanExtra("isVerify", true));
        // "2_OR_A1": 050 095 079 082 095 065 049; fuel type "Benzene" is code 0
        assertEquals("tel:*1271*1*251911000001*1000*01*80*050095079082095065049*0*1357%23", dialled(form, "1357"));
    }

    /**
     * Next on the online subsidy form looks the whole plate up in the gateway's subsidies and opens
     * the amount screen with what it found; that screen's Next has the gateway check the sale
     * (prePayment) and opens the PIN-confirmed payment with the same data, where the operator's PIN
     * has the plate's subsidy pay the station and the result page opens; the used subsidy is then
     * refused and nothing opens.
     */
    @Test
    public void onlineSubsidyFormQueriesThePlateAndTheAmountScreenOpensThePayment() throws Exception {
        PinKeyManager.pinKeyBean = new PinKeyBean(gateway.state().keys().pinKeyVersion, gateway.state().keys().pinPublicKey());
        // The subsidy is keyed by the plate joined as 3_AA_B12345, the same form the online form
        // builds from its three parts.
        String code = FuelPaths.grantSubsidy(gateway.state(), "3_AA_B12345", "Benzene", new BigDecimal("300.00"));
        InputFuelPaymentIntoNewActivity form = openForm("SUBSIDY", false);
        OffinceActivityInputFuelPaymentInfoNewBinding b = form.binding;
        b.inputFuelType.getTvLeft().performClick();
        b.inputPlateNumber.tvCarCode.setText("3");
        b.inputPlateNumber.tvRegion.setText("AA");
        b.inputPlateNumber.getEditText().setText("B12345");
        assertTrue(b.btnNext.isEnabled());
        // On the online form, Next starts the subsidy lookup in the form's view model instead of
        // dialling.
        assertTrue(b.btnNext.performClick());
        QueryHasSubsidyResp found = settled(form.viewModel.getHasSubsidyResult()).data;
        app.config.cache.BasicConfigCache.INSTANCE.partnerBasicConfig = null;
        assertTrue(found.hasSubsidy());
        assertEquals(code, found.getSubsidyCode());
        assertEquals("Benzene", found.getFuelType());

        // With a subsidy found, the form starts the amount screen, and that intent is built into
        // the real screen.
        Intent amountIntent = CashInJobTest.nextStarted();
        assertEquals(FuelPaymentInputAmountActivity.class.getName(), amountIntent.getComponent().getClassName());
        FuelPaymentInputAmountActivity amount = Robolectric.buildActivity(FuelPaymentInputAmountActivity.class, amountIntent).setup().get();
        // The amount field is shown for a subsidy, so the operator types the sum to take from it.
        assertEquals(android.view.View.VISIBLE, amount.binding.amountInput.getVisibility());
        amount.binding.amountInput.getEditText().setText("300");
        // Next on the amount screen sends the prePayment check, and only its success starts the
        // payment screen.
        assertTrue(amount.binding.nextButton.performClick());
        assertTrue(settled(amount.viewModel.getSubsidyResult()).isSuccess());
        Intent pay = CashInJobTest.nextStarted();
        assertEquals(FuelPaymentConfirmActivity.class.getName(), pay.getComponent().getClassName());
        assertSame(FuelType.SUBSIDY, pay.getSerializableExtra("fuelType"));
        // The payment screen gets the same FuelType constant and the same lookup result,
        // identified here by its subsidy code.
        assertEquals(code, ((QueryHasSubsidyResp) pay.getSerializableExtra("data")).getSubsidyCode());
        // The gateway's pump records the prePayment against the plate, which shows the check
        // reached it.
        assertTrue(FuelPaths.pump(gateway.state()).prePayments.containsValue("3_AA_B12345"));

        BigDecimal before = station.balance();
        FuelPaymentConfirmActivity confirm = Robolectric.buildActivity(FuelPaymentConfirmActivity.class, pay).setup().get();
        // The idle lets the navigation host attach its first step; the current step is the host's
        // primary navigation fragment.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        androidx.fragment.app.FragmentManager steps = confirm.getSupportFragmentManager().findFragmentById(R.id.nav_host_fuel_pay).getChildFragmentManager();
        // Pay on the first step moves on to the PIN step once the looper is idled.
        steps.getPrimaryNavigationFragment().requireView().findViewById(R.id.btnPay).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) steps.getPrimaryNavigationFragment().requireView().findViewById(com.huawei.payment.checkout.R.id.pin_input)).setText("135790");
        // Filling the six-digit PIN field is enough to submit the payment. The result is read from
        // the confirm screen's FuelPaymentViewModel.
        assertTrue(settled(new androidx.lifecycle.ViewModelProvider(confirm).get(FuelPaymentViewModel.class).getSubsidyResult()).isSuccess());
        assertTrue(confirm.isFinishing());
        CashInJobTest.nextStarted(FuelCouponResultActivity.class);
        // The station gains exactly the 300.00 subsidy.
        assertEquals(before.add(new BigDecimal("300.00")), station.balance());
        // Pressing Next on the amount screen again replays the check with the used subsidy. The
        // gateway answers CODE_CODE_USED, and after the looper idles no screen has been started.
        assertTrue(amount.binding.nextButton.performClick());
        assertEquals(FuelPaths.CODE_CODE_USED, settled(amount.viewModel.getSubsidyResult()).exception.getResponseCode());
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** The amount typed on the subsidy's amount screen is the sale's: the gateway checks it and the confirm step shows it. */
    @Test
    public void amountTypedForTheSubsidyIsTheOneConfirmed() throws Exception {
        // The amount typed below, 250, is less than the 300.00 granted.
        FuelPaths.grantSubsidy(gateway.state(), "AA12345", "Benzene", new BigDecimal("300.00"));
        FuelPaymentViewModel lookup = new FuelPaymentViewModel();
        lookup.queryHasSubsidy("AA12345");
        QueryHasSubsidyResp found = settled(lookup.getHasSubsidyResult()).data;
        FuelPaymentInputAmountActivity amount = Robolectric.buildActivity(FuelPaymentInputAmountActivity.class,
            new Intent(RuntimeEnvironment.getApplication(), FuelPaymentInputAmountActivity.class)
                .putExtra("fuelType", FuelType.SUBSIDY).putExtra("data", found)).setup().get();
        amount.binding.amountInput.getEditText().setText("250");
        assertTrue(amount.binding.nextButton.performClick());
        assertTrue(settled(amount.viewModel.getSubsidyResult()).isSuccess());
        Intent pay = CashInJobTest.nextStarted();
        // The typed text goes into the lookup result's amount as typed, 250 with no decimals,
        // before the payment screen opens.
        assertEquals("250", ((QueryHasSubsidyResp) pay.getSerializableExtra("data")).getAmount());
        FuelPaymentConfirmActivity confirm = Robolectric.buildActivity(FuelPaymentConfirmActivity.class, pay).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        androidx.fragment.app.FragmentManager steps = confirm.getSupportFragmentManager().findFragmentById(R.id.nav_host_fuel_pay).getChildFragmentManager();
        // The confirm step shows that same 250, not the granted 300.00.
        assertEquals("250", ((TextView) steps.getPrimaryNavigationFragment().requireView().findViewById(R.id.tv_amount)).getText().toString());
    }

    /**
     * The online sale: Next on the filled form opens the confirm screen as the route opens it; its
     * confirm step shows the sale and offers the customer's coupon, the chosen coupon and the
     * operator's PIN pay the sale (the wallet pays the rest; a wrong PIN leaves it open, showing the
     * gateway's refusal), and the paid sale closes the screen for its result page, which finds the sale done.
     */
    @Test
    public void onlineSaleGoesFromTheFormThroughConfirmAndPinToThePayment() throws Exception {
        PinKeyManager.pinKeyBean = new PinKeyBean(gateway.state().keys().pinKeyVersion, gateway.state().keys().pinPublicKey());
        // Grants the customer a 20.00 fuel coupon, which the confirm step must list first.
        String couponId = FuelPaths.grantCoupon(gateway.state(), "251911000001", new BigDecimal("20.00"));
        OperatorInfoBean operator = new OperatorInfoBean();
        operator.setNickName("Station One");
        AppConfig2.INSTANCE.operatorInfo = operator;
        InputFuelPaymentIntoNewActivity form = openForm("WITHOUT_SUBSIDY", false);
        // The dashboard's function config gives the session its currency.
        com.huawei.digitalpayment.partner.homev3.viewmodel.HomeViewModel.getInstance().loadHomeConfig();
        // The home config arrives asynchronously, so the test waits for ETB to appear; tearDown
        // clears it again.
        CashInJobTest.await(() -> "ETB".equals(AppConfig2.instance.currency));
        OffinceActivityInputFuelPaymentInfoNewBinding b = form.binding;
        // One tap chooses the pay type (USSD push, the first, again after QR code) and the fuel type.
        tap(b.selectPayType.getTvRight());
        // The right tap switches to QrCode, which shows the choice changes; the left tap then goes
        // back to USSD push for this sale.
        assertEquals("QrCode", b.selectPayType.getText());
        tap(b.selectPayType.getTvLeft());
        tap(b.inputFuelType.getTvLeft());
        b.inputMobileNumber.getEditText().setText("911000001");
        b.inputAmount.getEditText().setText("120");
        b.inputPlateNumber.tvCarCode.setText("3");
        b.inputPlateNumber.tvRegion.setText("AA");
        b.inputPlateNumber.getEditText().setText("B12345");
        // Next on the online USSD-push form starts the confirm screen straight away.
        assertTrue(b.btnNext.performClick());
        Intent next = CashInJobTest.nextStarted();
        app.config.cache.BasicConfigCache.INSTANCE.partnerBasicConfig = null;
        assertEquals(FuelPaymentConfirmActivity.class.getName(), next.getComponent().getClassName());

        FuelPaymentConfirmActivity confirm = Robolectric.buildActivity(FuelPaymentConfirmActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        androidx.fragment.app.FragmentManager steps = confirm.getSupportFragmentManager().findFragmentById(R.id.nav_host_fuel_pay).getChildFragmentManager();
        FuelPaymentConfirmFragment step = (FuelPaymentConfirmFragment) steps.getPrimaryNavigationFragment();
        // The coupon list is held by the step's CheckStandViewModel.
        CheckStandViewModel checkStand = new androidx.lifecycle.ViewModelProvider(step).get(CheckStandViewModel.class);
        assertEquals(couponId, settled(checkStand.fuelCoupon).data.getFuelCouponList().get(0).getCouponId());
        // The step shows the 120 typed on the form as 120.00.
        assertEquals("120.00", ((TextView) step.requireView().findViewById(R.id.tv_amount)).getText().toString());

        // The sale's rows scroll above Pay: the coupon row is scrolled to and tapped as a finger does.
        CashInJobTest.tap(step.requireView().findViewById(R.id.cl_fuel_coupon));
        // Chooses the first coupon in the dialog that the coupon row opened.
        shadowOf(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        // Pay moves on to the PIN step once the looper idles.
        step.requireView().findViewById(R.id.btnPay).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        EditText pin = steps.getPrimaryNavigationFragment().requireView().findViewById(com.huawei.payment.checkout.R.id.pin_input);
        FuelPaymentViewModel paying = new androidx.lifecycle.ViewModelProvider(confirm).get(FuelPaymentViewModel.class);
        // With a wrong PIN the gateway answers CODE_PIN_ERROR, and the screen toasts that result's
        // exact error message and stays open.
        pin.setText("000000");
        assertEquals(GatewayState.CODE_PIN_ERROR, settled(paying.getSubsidyResult()).exception.getResponseCode());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(paying.getSubsidyResult().getValue().getErrorMessage(), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertTrue(!confirm.isFinishing());
        // Setting the right PIN in the same field resubmits with no other action.
        pin.setText("135790");
        assertTrue(settled(paying.getSubsidyResult()).isSuccess());
        assertTrue(confirm.isFinishing());
        // The wallet pays 120.00 less the 20.00 coupon, that is 100.00, so 500.00 becomes 400.00.
        // The station still receives the full 120.00, going from 5000.00 to 5120.00.
        assertEquals(new BigDecimal("400.00"), MoneyPaths.of(gateway.state()).wallet("251911000001").balance());
        assertEquals(new BigDecimal("5120.00"), station.balance());
        // The used coupon is now tied to an order in the gateway, so it is spent.
        assertNotNull(FuelPaths.pump(gateway.state()).coupons.get(couponId).orderId());
        // The paid sale's result page asks the gateway for the sale (its orderId) and shows it done.
        FuelCouponResultActivity result = Robolectric.buildActivity(FuelCouponResultActivity.class,
            CashInJobTest.nextStarted(FuelCouponResultActivity.class)).setup().get();
        // The result page is built from the intent the confirm screen started, and it must reach
        // COMPLETED through its own query of the sale.
        CashInJobTest.awaitAdvancing(() -> FuelPaths.COMPLETED.equals(result.transferResp.getOrderStatus()));
    }

    /** A number read from the customer's code shows masked on the offline form and is dialled in full. */
    @Test
    public void scannedNumberIsDialledInFull() throws Exception {
        InputFuelPaymentIntoNewActivity form = openOfflineForm("WITHOUT_SUBSIDY");
        OffinceActivityInputFuelPaymentInfoNewBinding b = form.binding;
        b.inputFuelType.getTvLeft().performClick();
        // Stands for the scan: a result under request code 104 carries the customer's number in
        // the msisdn extra.
        form.onActivityResult(104, Activity.RESULT_OK, new Intent().putExtra("msisdn", "251911000001"));
        // The field shows the number masked with asterisks, yet the dial below carries all of
        // 251911000001.
        assertTrue(b.inputMobileNumber.getText().contains("*"));
        b.inputAmount.getEditText().setText("80");
        b.inputPlateNumber.tvCarCode.setText("2");
        b.inputPlateNumber.tvRegion.setText("OR");
        b.inputPlateNumber.getEditText().setText("A1");
        assertTrue(b.btnNext.isEnabled());
        // This is the same sale as in the offline Next test, so the same dial string is expected.
        assertEquals("tel:*1271*1*251911000001*1000*01*80*050095079082095065049*0*1357%23", dialled(form, "1357"));
    }

    /** A QR screen in the background when its code's minute is up asks to regenerate the code on its return. */
    @Test
    public void qrScreenInTheBackgroundAsksToRegenerateOnReturn() throws Exception {
        FuelPaymentQrCodeInfo info = new FuelPaymentQrCodeInfo();
        info.setFuelPaymentQrCode(FuelType.WITHOUT_SUBSIDY.getQrCodeType());
        info.setAmount("250.00");
        // The controller is kept so the test can drive the screen's lifecycle itself.
        org.robolectric.android.controller.ActivityController<FuelPaymentQrCodeActivity> screen = openQrScreen(info);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // The screen is stopped, then 61 seconds pass on the clock, so the code's minute runs out
        // while the screen is not visible.
        screen.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        screen.restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
        // On return, the regenerate prompt is a fragment tagged tipsDialog.
        assertNotNull(screen.get().getSupportFragmentManager().findFragmentByTag("tipsDialog"));
    }

    /** The QR screen for this station's sale, opened as the sale form opens it (fuelType and fuelPaymentQrCodeInfo). */
    private static org.robolectric.android.controller.ActivityController<FuelPaymentQrCodeActivity> openQrScreen(FuelPaymentQrCodeInfo info) throws Exception {
        // A partner session and an operator nickname are set in static state before the screen is
        // built. The intent carries WITHOUT_SUBSIDY and the sale info, and setup runs the screen
        // through to resumed.
        CashInJobTest.provide(AppService.class, TransactionJobTest.Session.class, "/partner/appService");
        OperatorInfoBean operator = new OperatorInfoBean();
        operator.setNickName("Station One");
        AppConfig2.INSTANCE.operatorInfo = operator;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FuelPaymentQrCodeActivity.class)
            .putExtra("fuelType", FuelType.WITHOUT_SUBSIDY).putExtra("fuelPaymentQrCodeInfo", info);
        return Robolectric.buildActivity(FuelPaymentQrCodeActivity.class, intent).setup();
    }
}
