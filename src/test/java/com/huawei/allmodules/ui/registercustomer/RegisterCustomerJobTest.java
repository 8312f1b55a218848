/*
 * Robolectric tests of customer registration against a local gateway server, started fresh for
 * each test. setUp grants the camera permission, sets up ARouter and the time service, points the
 * HTTP config at the server and opens a session for account 1000/01. openRegistration resolves
 * /partner/consumerRegistry through ARouter and builds the activity it maps to. The tests read the
 * gateway's CustomerBook, with its OTPs, operation tokens and kept customers, both to type the OTP
 * the customer would receive and to check what was registered. The main test follows the whole
 * chain: number entry, code, face capture, personal profile and success.
 */
package com.huawei.allmodules.ui.registercustomer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.huawei.allmodules.base.AppRetrofitConfig;
import com.huawei.baselibs2.http.response.VerifyCodeResp;
import com.huawei.baselibs2.service.ServerTimeServiceIml;
import com.huawei.ethiopia.componentlib.service.ServerTimeService;
import com.huawei.payment.cash.CashInJobTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import config.AppConfig2;
import network.BaseApiClient;
import app.liveness.CaptureResult;
import standin.gateway.CustomerPaths;
import standin.gateway.GatewayServer;
import standin.gateway.GatewayState;

/**
 * Customer registration as an agent starts it (/partner/consumerRegistry): a number the wallet
 * does not know is to be registered, so the customer gets an OTP and the code screen opens; the
 * code from the customer's phone opens the face capture with the operation token the gateway
 * handed out; the personal profile filled in, its Submit registers the customer. A known level-1
 * customer is offered the upgrade instead, and no OTP goes out.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterCustomerJobTest {
    /**
     * A number the gateway's wallet does not know, so it is treated as a new registration.
     */
    private static final String NEW_CUSTOMER = "251933000003";
    private GatewayServer gateway;

    @Before
    public void setUp() throws Exception {
        gateway = GatewayServer.start();
        Application application = RuntimeEnvironment.getApplication();
        shadowOf(application.getPackageManager()).getInternalMutablePackageInfo(application.getPackageName()).versionName = "1.0.0";
        // The face capture later in the flow needs the camera, so the permission is granted before
        // any screen opens.
        shadowOf(application).grantPermissions(Manifest.permission.CAMERA);
        app.context.AppContext.getInstance().context = application;
        Utils.init(application);
        ARouter.init(application);
        CashInJobTest.provide(ServerTimeService.class, ServerTimeServiceIml.class, "/baseLibs/ServerTimeService");
        System.setProperty(AppRetrofitConfig.BASE_URL_PROPERTY, gateway.baseUrl());
        BaseApiClient.config = new AppRetrofitConfig(false);
        GatewayState state = gateway.state();
        AppConfig2.instance.token = state.openSession(state.account("1000", "01"));
    }

    @After
    public void tearDown() {
        AppConfig2.instance.token = null;
        System.clearProperty(AppRetrofitConfig.BASE_URL_PROPERTY);
        gateway.close();
    }

    private RegisterCustomerActivity openRegistration() {
        // LogisticsCenter.completion fills in the postcard's destination from ARouter's route
        // table; the assertion fails if the path maps to any other class.
        Postcard route = ARouter.getInstance().build("/partner/consumerRegistry");
        LogisticsCenter.completion(route);
        assertEquals(RegisterCustomerActivity.class, route.getDestination());
        return Robolectric.buildActivity(RegisterCustomerActivity.class,
            new Intent(RuntimeEnvironment.getApplication(), route.getDestination())).setup().get();
    }

    @Test
    public void newNumberGetsOtpAndGoesOnToFaceCapture() throws Exception {
        CustomerPaths.CustomerBook book = CustomerPaths.book(gateway.state());
        RegisterCustomerActivity screen = openRegistration();
        screen.binding.inputEdit.setText(NEW_CUSTOMER);
        screen.binding.submitButton.performClick();

        // Submitting an unknown number sends an OTP and opens the code screen with the number as
        // an extra.
        Intent code = CashInJobTest.nextStarted();
        assertEquals(EnterCodeActivity.class.getName(), code.getComponent().getClassName());
        assertEquals(NEW_CUSTOMER, code.getStringExtra("phoneNumber"));
        // The gateway has stored an OTP for this number, which the test types in further down.
        assertNotNull(book.otps.get(NEW_CUSTOMER));

        EnterCodeActivity codeScreen = Robolectric.buildActivity(EnterCodeActivity.class, code).setup().get();
        // The hint under the code sends the code again.
        codeScreen.binding.hintText.performClick();
        // Two OTP sends in total: the first came from Submit, the second from tapping the hint.
        CashInJobTest.await(() -> gateway.received().stream().filter(r -> r.path.equals("v1/sendRealNameOtp")).count() == 2);
        // Typing the code is enough to move on; no button is pressed before the capture screen
        // starts.
        codeScreen.binding.codeInput.setText(book.otps.get(NEW_CUSTOMER));
        Intent capture = CashInJobTest.nextStarted();
        assertEquals(LiveCaptureActivity.class.getName(), capture.getComponent().getClassName());
        String token = capture.getStringExtra("operationToken");
        // The gateway maps the operation token it issued to the number being registered.
        assertEquals(NEW_CUSTOMER, book.operationTokens.get(token));
        assertEquals(NEW_CUSTOMER, capture.getStringExtra("phoneNumber"));

        // The face capture around the liveness view: a result that is not live asks to try again,
        // a live face goes on to the personal profile with the same token.
        LiveCaptureActivity face = Robolectric.buildActivity(LiveCaptureActivity.class, capture).setup().get();
        // The liveness view is added as the first child of the detect view.
        assertSame(face.livenessView, face.binding.detectView.getChildAt(0));
        // A fresh CaptureResult is not live, so the screen shows a retry dialog and starts
        // nothing.
        CaptureResult spoof = new CaptureResult();
        face.livenessView.c.onResult(spoof);
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        assertEquals(null, shadowOf(face).peekNextStartedActivity());
        CaptureResult live = new CaptureResult();
        live.isLive = true;
        // A live result also needs a bitmap, here 4x4 pixels, before the flow moves on.
        live.bitmap = android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888);
        face.livenessView.c.onResult(live);
        Intent profile = CashInJobTest.nextStarted();
        assertEquals(PersonalProfileActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(token, profile.getStringExtra("operationToken"));
        assertTrue(face.isFinishing());

        // The personal profile, filled in (the birth date through its picker), registers the
        // customer with Submit and opens the success screen.
        PersonalProfileActivity form = Robolectric.buildActivity(PersonalProfileActivity.class, profile).setup().get();
        // The form is filled in only after the second spinner has its adapter.
        CashInJobTest.await(() -> form.binding.secondSpinner.getAdapter() != null);
        form.binding.secondInput.setText("Hana");
        form.binding.editText.setText("ID-4471");
        form.binding.inputItemEdit.performClick();
        android.app.DatePickerDialog picker = (android.app.DatePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so (1990, 4, 12) is 12 May 1990, which is kept as
        // 19900512.
        picker.updateDate(1990, 4, 12);
        picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the date-set callback before Submit reads the field.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        form.binding.submitButton.performClick();
        Intent done = CashInJobTest.nextStarted();
        assertEquals(RegisterSuccessActivity.class.getName(), done.getComponent().getClassName());
        // isRegister is true for a new customer, as opposed to an upgrade.
        assertTrue(done.getBooleanExtra("isRegister", false));
        CustomerPaths.Customer customer = book.customers.get(NEW_CUSTOMER);
        // After registration the gateway keeps the customer at level RealName.
        assertEquals("RealName", customer.level);
        assertEquals("Hana", customer.kyc.get("firstName").getAsString());
        assertEquals("19900512", customer.kyc.get("dateOfBirth").getAsString());
    }

    @Test
    public void upgradeSendsTheCustomersKnownBirthDateAndIdType() throws Exception {
        CustomerPaths.CustomerBook book = CustomerPaths.book(gateway.state());
        // Binds the token to the known customer, as if the code step had already issued it.
        book.operationTokens.put("upgrade-token", "251922000001");
        VerifyCodeResp.CustomerInfoBean info = new VerifyCodeResp.CustomerInfoBean();
        info.setFirstName("Abebe");
        info.setDateOfBirth("19850301");
        info.setGender("M");
        VerifyCodeResp.CustomerInfoBean.IdDetailsBean id = new VerifyCodeResp.CustomerInfoBean.IdDetailsBean();
        id.setIdType("02");
        id.setIdNumber("P-1234");
        // The known ID detail is type 02 with number P-1234; Submit has to send it back unchanged.
        info.setIdDetails(new java.util.ArrayList<>(java.util.List.of(id)));
        Intent profile = new Intent(RuntimeEnvironment.getApplication(), PersonalProfileActivity.class)
            .putExtra("operationToken", "upgrade-token").putExtra("phoneNumber", "251922000001").putExtra("customerInfo", info);

        // The form shows what is known of the customer; Submit upgrades them with it.
        PersonalProfileActivity form = Robolectric.buildActivity(PersonalProfileActivity.class, profile).setup().get();
        CashInJobTest.await(() -> form.binding.secondSpinner.getAdapter() != null);
        // Submit is pressed without editing anything, so only the known data is sent.
        form.binding.submitButton.performClick();
        Intent done = CashInJobTest.nextStarted();
        assertEquals(RegisterSuccessActivity.class.getName(), done.getComponent().getClassName());
        // The default of true means this check passes only if the extra is present and false, that
        // is, an upgrade.
        assertFalse(done.getBooleanExtra("isRegister", true));
        com.google.gson.JsonObject kyc = book.customers.get("251922000001").kyc;
        // The customer's known birth date and ID type reach the gateway unchanged.
        assertEquals("19850301", kyc.get("dateOfBirth").getAsString());
        assertEquals("02", kyc.getAsJsonArray("idDetails").get(0).getAsJsonObject().get("idType").getAsString());
    }

    @Test
    public void levelOneCustomerIsOfferedTheUpgrade() throws Exception {
        CustomerPaths.CustomerBook book = CustomerPaths.book(gateway.state());
        RegisterCustomerActivity screen = openRegistration();
        // 251922000001 is a known level-1 customer in the gateway's state.
        screen.binding.inputEdit.setText("251922000001");
        screen.binding.submitButton.performClick();
        // The upgrade offer is a dialog, and Submit becomes clickable again afterwards.
        CashInJobTest.await(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null);
        CashInJobTest.await(() -> screen.binding.submitButton.isClickable());
        // No OTP was issued and no screen was started for the known customer.
        assertTrue(book.otps.isEmpty());
        assertEquals(null, shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void refusedFirstQueryStopsTheSubmitSpinner() throws Exception {
        // The handler refuses every verification query with an error code and message.
        gateway.register("v1/verifyRegisterRealNameCustomer", (request, s) -> {
            throw new standin.gateway.GatewayException("60100000", "System busy");
        });
        RegisterCustomerActivity screen = openRegistration();
        screen.binding.inputEdit.setText(NEW_CUSTOMER);
        screen.binding.submitButton.performClick();
        // Waits for the refused request and for Submit to become clickable again, which shows that
        // the spinner has stopped.
        CashInJobTest.await(() -> gateway.lastRequest("v1/verifyRegisterRealNameCustomer") != null
            && screen.binding.submitButton.isClickable());
        assertTrue(screen.binding.submitButton.isClickable());
        assertEquals(null, shadowOf(screen).getNextStartedActivity());
    }
}
