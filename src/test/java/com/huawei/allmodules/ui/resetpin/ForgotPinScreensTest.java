/*
 * Drives the forgot-PIN activities one after another in Robolectric against a GatewayServer
 * started fresh for each test and closed after it. The tests read the gateway's LoginBook straight
 * back as the screens act: the codes sent, the temporary PINs and the wrong-answer counts.
 * openSecretScreen walks the OTP screen with the code the gateway recorded, then builds the secret
 * screen from the intent that screen starts. The success and suspension tests continue from there,
 * while the unknown-phone test stops at the OTP screen. The book keys this phone's account as
 * "1000/01".
 */
package com.huawei.allmodules.ui.resetpin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.huawei.allmodules.base.AppRetrofitConfig;
import com.huawei.baselibs2.service.ServerTimeServiceIml;
import com.huawei.ethiopia.componentlib.service.ServerTimeService;
import com.huawei.payment.allmodules.R;
import com.huawei.payment.cash.CashInJobTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pin.PinKeyManager;
import standin.gateway.GatewayServer;
import standin.gateway.GatewayState;
import standin.gateway.LoginPaths;

/**
 * Forgot PIN through its three screens (/partner/forgotPin and the two it opens) against the
 * stand-in gateway: the OTP screen sends the code on opening, the secret screen shows the
 * account's security question, the commit screen asks for the temporary PIN again and takes a new
 * PIN, each sent by the screen's submit button. Too many wrong answers open the suspended screen;
 * an unknown phone gets no code.
 */
@RunWith(RobolectricTestRunner.class)
public class ForgotPinScreensTest {
    /**
     * The phone the gateway knows; the code sent to it is kept in the book under "reset/" + PHONE.
     */
    private static final String PHONE = "251911100001";
    private GatewayServer gateway;

    @Before
    public void setUp() throws Exception {
        // A new gateway per test, so no code, temporary PIN or wrong-answer count carries over
        // from an earlier test.
        gateway = GatewayServer.start();
        // Gives the app's package a version name in the package manager, which code reading the
        // installed version then finds.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
            .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).versionName = "1.0.0";
        app.context.AppContext.getInstance().context = RuntimeEnvironment.getApplication();
        ARouter.init(RuntimeEnvironment.getApplication());
        // Registers ServerTimeServiceIml under its router path; tearDown clears the base URL
        // property, which serveApp points at this gateway.
        CashInJobTest.provide(ServerTimeService.class, ServerTimeServiceIml.class, "/baseLibs/ServerTimeService");
        CashInJobTest.serveApp(gateway);
        GatewayState state = gateway.state();
    }

    @After
    public void tearDown() {
        // These keys are static and outlive a test in the same JVM, so the ones fetched from this
        // gateway are dropped with it.
        PinKeyManager.signKeyBean = null;
        PinKeyManager.pinKeyBean = null;
        System.clearProperty(AppRetrofitConfig.BASE_URL_PROPERTY);
        gateway.close();
    }

    /**
     * Shared first step: opens the OTP screen for PHONE, enters the code the gateway recorded and
     * builds the secret screen from the intent that submit starts, checking each screen on the
     * way.
     */
    private ResetPinSecretActivity openSecretScreen() throws Exception {
        LoginPaths.LoginBook book = LoginPaths.book(gateway.state());
        ResetPinOtpActivity otpScreen = Robolectric.buildActivity(ResetPinOtpActivity.class,
            new Intent().putExtra("initiatorMsisdn", PHONE)).setup().get();
        // The code is requested in the background when the screen opens, so this waits until the
        // book holds it.
        CashInJobTest.await(() -> book.otps.get("reset/" + PHONE) != null);
        assertTrue(otpScreen.binding.secondText.getText().toString().contains(PHONE));
        // The code field's label stands just above it.
        shadowOf(Looper.getMainLooper()).idle();
        TextView label = otpScreen.findViewById(R.id.tv_opt_label);
        assertEquals("OTP", label.getText().toString());
        // Idling the main looper first lets layout run, so the label's bottom and the field's top
        // are real positions and must meet.
        assertEquals(otpScreen.binding.editText.getTop(), label.getBottom());
        // Submit stays off until a code is typed; typing the recorded code turns it on.
        assertFalse(otpScreen.binding.submitButton.isEnabled());
        otpScreen.binding.editText.setText(book.otps.get("reset/" + PHONE));
        assertTrue(otpScreen.binding.submitButton.isEnabled());

        otpScreen.binding.submitButton.performClick();
        Intent next = CashInJobTest.nextStarted();
        assertEquals(ResetPinSecretActivity.class.getName(), next.getComponent().getClassName());
        // The secret screen carries the token from the verified code in its "fpToken" extra.
        assertNotNull(next.getStringExtra("fpToken"));

        ResetPinSecretActivity secretScreen = Robolectric.buildActivity(ResetPinSecretActivity.class, next).setup().get();
        // The question arrives from the gateway after the screen opens, so this waits until the
        // text is filled.
        CashInJobTest.await(() -> secretScreen.binding.secondText.getText().length() > 0);
        assertEquals("What is the name of your first school?", secretScreen.binding.secondText.getText().toString());
        return secretScreen;
    }

    /**
     * Types an answer and submits it; callers wait on the gateway's book for the outcome.
     */
    private static void answer(ResetPinSecretActivity screen, String text) {
        screen.binding.editText.setText(text);
        screen.binding.submitButton.performClick();
    }

    @Test
    public void codeQuestionAndNewPinResetThePin() throws Exception {
        LoginPaths.LoginBook book = LoginPaths.book(gateway.state());
        ResetPinSecretActivity secretScreen = openSecretScreen();
        // The right answer padded with spaces is still accepted and leads on to the commit screen.
        answer(secretScreen, " menelik ");
        Intent next = CashInJobTest.nextStarted();
        assertEquals(ResetPinCommitActivity.class.getName(), next.getComponent().getClassName());
        // The right answer issues a first temporary PIN, kept under the account's key.
        String firstTemporary = book.temporaryPins.get("1000/01");
        assertNotNull(firstTemporary);

        // Opening the last screen asks for the temporary PIN again: a fresh one replaces the first.
        ResetPinCommitActivity commitScreen = Robolectric.buildActivity(ResetPinCommitActivity.class, next).setup().get();
        CashInJobTest.await(() -> !firstTemporary.equals(book.temporaryPins.get("1000/01")));
        // Get code asks for it once more.
        String secondTemporary = book.temporaryPins.get("1000/01");
        commitScreen.binding.firstText.performClick();
        CashInJobTest.await(() -> !secondTemporary.equals(book.temporaryPins.get("1000/01")));
        commitScreen.binding.thirdEdit.setText(book.temporaryPins.get("1000/01"));
        // Two different new PINs keep submit off; once the second matches the first, submit turns
        // on.
        commitScreen.binding.firstEdit.setText("246801");
        commitScreen.binding.secondEdit.setText("246800");
        assertFalse(commitScreen.binding.submitButton.isEnabled());
        commitScreen.binding.secondEdit.setText("246801");
        assertTrue(commitScreen.binding.submitButton.isEnabled());

        commitScreen.binding.submitButton.performClick();
        CashInJobTest.await(commitScreen::isFinishing);
        // The screen finishes with RESULT_OK, then the gateway's stored PIN is checked against the
        // new one, encrypted as the app sends it.
        assertEquals(Activity.RESULT_OK, shadowOf(commitScreen).getResultCode());
        gateway.state().checkPin(gateway.state().account("1000", "01"), PinKeyManager.encryptPin("246801"));
        // A committed reset removes the temporary PIN from the book.
        assertNull(book.temporaryPins.get("1000/01"));
    }

    @Test
    public void tooManyWrongAnswersSuspendTheReset() throws Exception {
        ResetPinSecretActivity secretScreen = openSecretScreen();
        LoginPaths.LoginBook book = LoginPaths.book(gateway.state());
        // Three wrong answers in turn; tries copies i for the lambda, and each round waits until
        // the count reaches it, so the next answer goes only after the last was counted.
        for (int i = 1; i <= 3; i++) {
            int tries = i;
            answer(secretScreen, "Axum");
            CashInJobTest.await(() -> book.wrongAnswers.getOrDefault("1000/01", 0) == tries);
        }
        // Only after the third wrong answer does the secret screen start the suspended screen.
        Intent next = CashInJobTest.nextStarted();
        assertEquals(ResetPinInvalidActivity.class.getName(), next.getComponent().getClassName());
        ResetPinInvalidActivity invalid = Robolectric.buildActivity(ResetPinInvalidActivity.class, next).setup().get();
        assertEquals(invalid.getString(R.string.app_reset_pin_is_suspended), invalid.binding.tvTitle.getText().toString());
        // A suspended reset never reaches the temporary PIN, so the book holds none for the
        // account.
        assertNull(LoginPaths.book(gateway.state()).temporaryPins.get("1000/01"));
    }

    @Test
    public void unknownPhoneGetsNoCode() throws Exception {
        LoginPaths.LoginBook book = LoginPaths.book(gateway.state());
        ResetPinOtpActivity screen = Robolectric.buildActivity(ResetPinOtpActivity.class,
            new Intent().putExtra("initiatorMsisdn", "251900000000")).setup().get();
        // Waits until the gateway has received the send-code request for the unknown phone, then
        // idles so its reply is handled.
        CashInJobTest.await(() -> gateway.lastRequest("v1/ethiopia/sendResetPinSms") != null);
        shadowOf(Looper.getMainLooper()).idle();
        // No code is recorded for any phone, and the OTP screen stays open.
        assertTrue(book.otps.isEmpty());
        assertFalse(screen.isFinishing());
    }
}
