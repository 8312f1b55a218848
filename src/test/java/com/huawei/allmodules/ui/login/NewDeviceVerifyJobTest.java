package com.huawei.allmodules.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.huawei.allmodules.base.AppRetrofitConfig;
import com.huawei.allmodules.service.RetrofitProviderServiceIml;
import com.huawei.baselibs2.service.ServerTimeServiceIml;
import com.huawei.baselibs2.sms.SmsAutoFill;
import com.huawei.ethiopia.componentlib.service.AppService;
import com.huawei.ethiopia.componentlib.service.ServerTimeService;
import com.huawei.ethiopia.login.PinLoginJobTest;
import com.huawei.ethiopia.login.activity.PinLoginActivity;
import com.huawei.http.RetrofitProviderService;
import com.huawei.payment.cash.CashInJobTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.ConcurrentHashMap;

import pin.PinKeyManager;
import standin.gateway.GatewayServer;
import standin.gateway.LoginPaths;

/**
 * New-device check by OTP (/partner/newDevices, where a PIN login from an unknown device goes on,
 * with the login's short code and operator ID):
 * the screen asks for the code on opening and counts down before another may be asked for; the
 * retrieved SMS fills the code in. Confirm sends the code: a wrong one shows the gateway's error
 * and clears the field, the right one binds the device.
 */
@RunWith(RobolectricTestRunner.class)
public class NewDeviceVerifyJobTest {
    private static final String DEVICE = "new-device-9";
    private GatewayServer gateway;

    @Before
    public void setUp() throws Exception {
        gateway = GatewayServer.start();
        Application application = RuntimeEnvironment.getApplication();
        // The SMS listener registers on utilcode's application: this test's, not an earlier test's.
        Utils.init(application);
        shadowOf(application.getPackageManager()).getInternalMutablePackageInfo(application.getPackageName()).versionName = "1.0.0";
        Settings.Secure.putString(application.getContentResolver(), Settings.Secure.ANDROID_ID, DEVICE);
        app.context.AppContext.getInstance().context = application;
        ARouter.init(application);
        CashInJobTest.provide(ServerTimeService.class, ServerTimeServiceIml.class, "/baseLibs/ServerTimeService");
        CashInJobTest.provide(RetrofitProviderService.class, RetrofitProviderServiceIml.class, "/baseLib/retrofitProviderService");
        CashInJobTest.provide(AppService.class, PinLoginJobTest.SessionAppService.class, "/test/appService");
        CashInJobTest.serveApp(gateway);
    }

    @After
    public void tearDown() {
        PinKeyManager.signKeyBean = null;
        PinKeyManager.pinKeyBean = null;
        System.clearProperty(AppRetrofitConfig.BASE_URL_PROPERTY);
        gateway.close();
    }

    @Test
    public void codeFromTheSmsBindsTheNewDevice() throws Exception {
        LoginPaths.LoginBook book = LoginPaths.book(gateway.state());
        Application application = RuntimeEnvironment.getApplication();
        // The operator logged in on another device before: the PIN login goes on to this check.
        book.devices.computeIfAbsent("1000/01", k -> ConcurrentHashMap.newKeySet()).add("old-device");
        Intent login = new Intent(application, PinLoginActivity.class).putExtra("short_code", "1000").putExtra("user_id", "01");
        Robolectric.buildActivity(PinLoginActivity.class, login).setup().get().onInputFinish("135790".getBytes(StandardCharsets.UTF_8));
        Intent intent = CashInJobTest.nextStarted(NewDeviceVerifyOtpActivity.class);
        NewDeviceVerifyOtpActivity screen = Robolectric.buildActivity(NewDeviceVerifyOtpActivity.class, intent).setup().get();

        CashInJobTest.await(() -> book.otps.get("1000/01") != null);
        String otp = book.otps.get("1000/01");
        assertFalse(screen.viewBinding.btnGetOtp.isEnabled());
        CashInJobTest.await(() -> "(59s)".equals(screen.viewBinding.btnGetOtp.getTextView().getText().toString()));
        assertFalse(screen.viewBinding.btnConfirm.isEnabled());

        screen.viewBinding.etOtp.setText("000000".equals(otp) ? "111111" : "000000");
        assertTrue(screen.viewBinding.btnConfirm.isEnabled());
        screen.viewBinding.btnConfirm.performClick();
        CashInJobTest.await(() -> screen.viewBinding.tvError.getText().length() > 0);
        assertEquals("Incorrect verification code", screen.viewBinding.tvError.getText().toString());
        assertEquals("", screen.viewBinding.etOtp.getText().toString());

        // The get-code button asks for another code; the SMS brings the latest one.
        screen.viewBinding.btnGetOtp.performClick();
        CashInJobTest.await(() -> gateway.received().stream().filter(r -> r.path.equals("v1/ethiopia/sendNewDeviceSms")).count() == 2);
        // The screen has the answer once it clears the wrong code's error.
        CashInJobTest.await(() -> screen.viewBinding.tvError.getText().length() == 0);
        otp = book.otps.get("1000/01");

        Intent sms = new Intent(SmsAutoFill.SMS_RETRIEVED_ACTION)
            .putExtra(SmsAutoFill.EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS))
            .putExtra(SmsAutoFill.EXTRA_SMS_MESSAGE, "Your verification code is " + otp + ", valid for 5 minutes.");
        application.sendBroadcast(sms);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(otp, screen.viewBinding.etOtp.getText().toString());
        assertTrue(screen.viewBinding.btnConfirm.isEnabled());

        screen.viewBinding.btnConfirm.performClick();
        CashInJobTest.await(() -> book.devices.get("1000/01").contains(DEVICE));
        assertTrue(book.devices.get("1000/01").contains(DEVICE));
        assertFalse(book.otps.containsKey("1000/01"));
    }
}
