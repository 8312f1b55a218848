/*
 * Walks the first steps of a PIN reset through SmsResetPinPresenter, ResetPinSecurityPresenter and
 * their callbacks against a local GatewayServer. A Screen records each callback as a label, in
 * order, and each step waits for its label before the test reads it. The first SMS goes out
 * through the presenter's sendResetPinSms. Later steps build their call with
 * ApiServiceClient.create() and hand it to subscribeTo with a callback class. The OTP and
 * temporary PIN the gateway issues are read from LoginPaths.book for its state.
 */
package pinreset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.alibaba.android.arouter.launcher.ARouter;
import com.huawei.allmodules.base.AppRetrofitConfig;
import com.huawei.baselibs2.service.ServerTimeServiceIml;
import com.huawei.ethiopia.componentlib.service.ServerTimeService;
import com.huawei.payment.cash.CashInJobTest;
import com.huawei.baselibs2.bean.SignKeyBean;
import com.huawei.baselibs2.http.BaseResp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import network.ApiServiceClient;
import network.BaseApiClient;
import pin.PinKeyManager;
import standin.gateway.GatewayServer;
import standin.gateway.LoginPaths;

/**
 * Forgot PIN, first steps, through the reset-PIN presenters and callbacks and the app's own
 * network stack (AppRetrofitConfig, request signing) against the stand-in gateway: the OTP goes to
 * the operator's phone, the right OTP gives the forgot-PIN token, the token brings the security
 * question and a right answer verifies; a wrong OTP and an unknown phone are refused.
 */
@RunWith(RobolectricTestRunner.class)
public class ForgotPinJobTest {
    /**
     * A phone the gateway knows; its OTP is booked under "reset/" plus this number.
     */
    private static final String PHONE = "251911100001";
    private GatewayServer gateway;

    /** The screens' side of the presenters: what each callback hands over. */
    static final class Screen implements ResetPinSmsView, SecurityQuestionView {
        /**
         * Callback labels in arrival order; tests read them by index, so the order matters.
         */
        final List<String> calls = new ArrayList<>();
        String forgetPinToken;
        String question;

        @Override public void onSmsSent() { calls.add("sent"); }
        /**
         * The only place the forgot-PIN token is taken.
         */
        @Override public void onVerified(String token) { forgetPinToken = token; calls.add("verified"); }
        @Override public void showSmsError(String message) { calls.add("smsError"); }
        @Override public void showVerifyError(String error) { calls.add("verifyError"); }
        @Override public void showQuestion(String text) { question = text; calls.add("question"); }
        @Override public void showQuestionError(String error) { calls.add("questionError"); }
        @Override public void showVerificationError() { calls.add("wrongAnswer"); }
        @Override public void showTooManyAttempts() { calls.add("tooMany"); }
        /**
         * These three record nothing, so they never count toward await.
         */
        @Override public void showMessage(String message) { }
        @Override public void handleResponse(BaseResp response) { }
        @Override public void showWarning(String message) { }

        /**
         * Waits until at least count labels have arrived, then demands exactly count, so an extra
         * callback also fails; the message lists the labels so far.
         */
        void await(int count) throws InterruptedException {
            CashInJobTest.await(() -> calls.size() >= count);
            assertEquals("answers so far: " + calls, count, calls.size());
        }
    }

    @Before
    public void setUp() throws Exception {
        gateway = GatewayServer.start();
        // The signing step sends the first three parts of versionName; the manifest's "1.0" has
        // two (see the report to the lead).
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
            .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).versionName = "1.0.0";
        // What the app's start (AppStartModules) sets up before any request.
        app.context.AppContext.getInstance().context = RuntimeEnvironment.getApplication();
        // The router is initialised before ServerTimeService is registered under its path.
        ARouter.init(RuntimeEnvironment.getApplication());
        CashInJobTest.provide(ServerTimeService.class, ServerTimeServiceIml.class, "/baseLibs/ServerTimeService");
        // The base URL points at the gateway before the config is built on the next line.
        System.setProperty(AppRetrofitConfig.BASE_URL_PROPERTY, gateway.baseUrl());
        BaseApiClient.config = new AppRetrofitConfig(false);
        // What configVerify hands the app: the gateway's sign key.
        PinKeyManager.signKeyBean = new SignKeyBean(gateway.state().keys().signKeyVersion, gateway.state().keys().signPublicKey());
    }

    @After
    public void tearDown() {
        // The sign key is static, so it is cleared to keep the gateway's key out of later tests.
        PinKeyManager.signKeyBean = null;
        System.clearProperty(AppRetrofitConfig.BASE_URL_PROPERTY);
        gateway.close();
    }

    @Test
    public void otpThenSecurityQuestionVerifies() throws Exception {
        Screen screen = new Screen();
        SmsResetPinPresenter sms = new SmsResetPinPresenter(screen);
        sms.initiatorMsisdn = PHONE;
        sms.sendResetPinSms();
        screen.await(1);
        assertEquals("sent", screen.calls.get(0));
        // The gateway checked this request's signature under its own sign key.
        assertEquals(true, gateway.lastRequest("v1/ethiopia/sendResetPinSms").signatureVerified);

        HashMap<String, String> otp = new HashMap<>();
        otp.put("initiatorMsisdn", PHONE);
        // The OTP the gateway booked for this phone, so this verify should pass.
        otp.put("otp", LoginPaths.book(gateway.state()).otps.get("reset/" + PHONE));
        sms.subscribeTo(ApiServiceClient.create().verifyResetPinSms(otp), new VerifyResetPinSmsCallback(sms, screen));
        screen.await(2);
        assertNotNull(screen.forgetPinToken);

        ResetPinSecurityPresenter security = new ResetPinSecurityPresenter(screen);
        security.msisdn = PHONE;
        HashMap<String, String> ask = new HashMap<>();
        ask.put("initiatorMsisdn", PHONE);
        ask.put("forgetPinToken", screen.forgetPinToken);
        security.subscribeTo(ApiServiceClient.create().getSecurityQuestion(ask), new SecurityQuestionCallback(security, screen));
        screen.await(3);
        assertEquals("What is the name of your first school?", screen.question);

        // Kept to show that the verify step hands back the same token it was given.
        String token = screen.forgetPinToken;
        // Copies the phone and token from the question request; questionCode is read from the
        // presenter after the question step.
        HashMap<String, String> answer = new HashMap<>(ask);
        answer.put("questionCode", security.questionCode);
        // The answer has surrounding spaces and is in lower case, and it still verifies.
        answer.put("answer", " menelik ");
        security.subscribeTo(ApiServiceClient.create().verifySecurityQuestion(answer), new VerifySecurityQuestionCallback(security, screen));
        screen.await(4);
        assertEquals("verified", screen.calls.get(3));
        assertEquals(token, screen.forgetPinToken);
        // The temporary PIN for the last step is on its way to the phone.
        assertNotNull(LoginPaths.book(gateway.state()).temporaryPins.get("1000/01"));
    }

    @Test
    public void wrongOtpAndUnknownPhoneAreRefused() throws Exception {
        Screen screen = new Screen();
        SmsResetPinPresenter sms = new SmsResetPinPresenter(screen);
        // A number the gateway doesn't know: the first callback is smsError.
        sms.initiatorMsisdn = "251900000000";
        sms.sendResetPinSms();
        screen.await(1);
        assertEquals("smsError", screen.calls.get(0));

        sms.initiatorMsisdn = PHONE;
        sms.sendResetPinSms();
        // The second label comes from the known phone's send; only the count is checked.
        screen.await(2);
        HashMap<String, String> otp = new HashMap<>();
        otp.put("initiatorMsisdn", PHONE);
        // An OTP sure to differ from the booked one: "000000", or "111111" when "000000" is the
        // booked OTP.
        otp.put("otp", "000000".equals(LoginPaths.book(gateway.state()).otps.get("reset/" + PHONE)) ? "111111" : "000000");
        sms.subscribeTo(ApiServiceClient.create().verifyResetPinSms(otp), new VerifyResetPinSmsCallback(sms, screen));
        screen.await(3);
        assertEquals("verifyError", screen.calls.get(2));
        // A refused OTP gives no token, because onVerified was never called.
        assertNull(screen.forgetPinToken);
    }
}
