/*
 * Tests the operator activation screen in three ways. The first test wires a local gateway, the
 * router and the real app, retrofit and server-time services. It then goes from the login screen
 * with operator 1000/02 to activation, fills the OTP, the new PIN twice and the terms, and checks
 * both the view model's result and the gateway's record. The other two tests build the screen
 * without a gateway and check only local rules: when Next is enabled, and which errors a click
 * raises before anything is sent. tearDown resets the static PIN keys, the base-URL property and
 * the gateway only when a gateway was started.
 */
package com.huawei.ethiopia.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.huawei.allmodules.base.AppRetrofitConfig;
import com.huawei.allmodules.service.AppServiceIml;
import com.huawei.allmodules.service.RetrofitProviderServiceIml;
import com.huawei.baselibs2.service.ServerTimeServiceIml;
import com.huawei.ethiopia.componentlib.service.AppService;
import com.huawei.ethiopia.componentlib.service.ServerTimeService;
import com.huawei.ethiopia.login.activity.AccountActiveActivity;
import com.huawei.ethiopia.login.activity.LoginFirstActivity;
import com.huawei.ethiopia.login.databinding.LoginActivityAccountActiveBinding;
import com.huawei.http.RetrofitProviderService;
import com.huawei.payment.cash.CashInJobTest;

import org.junit.After;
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
 * Activation of a new operator, reached by its route: Next waits for an OTP of four or more
 * characters and a six-digit new PIN typed twice; and the job as the login screen reaches it.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountActiveScreenTest {
    /**
     * Started only by the first test; it stays null in the others, which tearDown uses to skip the
     * cleanup.
     */
    private GatewayServer gateway;

    @After
    public void tearDown() {
        if (gateway != null) {
            // The static PIN keys and the base-URL system property outlive the test instance, so
            // they are reset to keep the next test from using this gateway's values.
            PinKeyManager.signKeyBean = null;
            PinKeyManager.pinKeyBean = null;
            System.clearProperty(AppRetrofitConfig.BASE_URL_PROPERTY);
            gateway.close();
        }
    }

    /**
     * The job from the login screen: an operator the gateway holds as not yet active is sent to
     * activation, where the PIN sent to the phone and a new PIN (twice) with the terms ticked
     * activate it; the login screen opens again and the new PIN is the operator's.
     */
    @Test
    public void newOperatorIsActivatedFromTheLoginScreen() throws Exception {
        gateway = GatewayServer.start();
        Application application = RuntimeEnvironment.getApplication();
        shadowOf(application.getPackageManager()).getInternalMutablePackageInfo(application.getPackageName()).versionName = "1.0.0";
        app.context.AppContext.getInstance().context = application;
        CashInJobTest.serveApp(gateway);
        CashInJobTest.restartRouter(application);
        CashInJobTest.provide(RetrofitProviderService.class, RetrofitProviderServiceIml.class, "/baseLib/retrofitProviderService");
        CashInJobTest.provide(ServerTimeService.class, ServerTimeServiceIml.class, "/baseLibs/ServerTimeService");
        CashInJobTest.provide(AppService.class, AppServiceIml.class, "/partner/appService");

        LoginFirstActivity login = Robolectric.buildActivity(LoginFirstActivity.class).setup().get();
        login.binding.etShortCode.setText("1000");
        login.binding.etUserId.setText("02");
        // The gateway holds 1000/02 as not yet active, so Next leads to activation instead of the
        // PIN screen.
        login.binding.btnNext.performClick();
        Intent next = CashInJobTest.nextStarted();
        assertEquals(AccountActiveActivity.class.getName(), next.getComponent().getClassName());

        AccountActiveActivity screen = Robolectric.buildActivity(AccountActiveActivity.class, next).setup().get();
        LoginActivityAccountActiveBinding binding = screen.binding;
        // etPinTwoOne is the OTP field, and etPinTwo and etPinTwoTwo are the new PIN and its
        // confirmation, as the length rules in the second test show.
        binding.etPinTwoOne.setText("000000");
        binding.etPinTwo.setText("246813");
        binding.etPinTwoTwo.setText("246813");
        binding.cbTermsOfService.setChecked(true);
        binding.lbNext.performClick();
        // Waits for the login screen to be started again, which follows a successful activation.
        CashInJobTest.nextStarted(LoginFirstActivity.class);
        assertTrue(screen.viewModel.activeResult.getValue().isSuccess());

        GatewayState state = gateway.state();
        // The gateway records each activation under shortCode/operatorCode.
        assertTrue(LoginPaths.book(state).activated.contains("1000/02"));
        // The new PIN is encrypted as the client sends it and checked against the account's PIN
        // held by the gateway.
        state.checkPin(state.account("1000", "02"), PinKeyManager.encryptPin("246813"));
    }

    @Test
    public void nextWaitsForTheOtpAndBothSixDigitPins() {
        // Only the router is initialised; no gateway is started, so tearDown skips its cleanup.
        ARouter.init(RuntimeEnvironment.getApplication());
        Postcard route = ARouter.getInstance().build("/loginModule/activeOperator");
        // completion resolves the route's destination without starting anything, so the path is
        // shown to map to this activity.
        LogisticsCenter.completion(route);
        assertEquals(AccountActiveActivity.class, route.getDestination());

        AccountActiveActivity screen = Robolectric.buildActivity(AccountActiveActivity.class).setup().get();
        LoginActivityAccountActiveBinding binding = screen.binding;
        assertFalse(binding.lbNext.isEnabled());
        assertFalse(binding.cbTermsOfService.isChecked());

        // Both PINs are six digits first, so each later change alone decides the button. With the
        // 3-character OTP Next stays off, 1234 turns it on, and shortening the confirmation to 5
        // digits turns it off again.
        binding.etPinTwo.setText("135790");
        binding.etPinTwoTwo.setText("135790");
        binding.etPinTwoOne.setText("123");
        assertFalse("a three-character OTP", binding.lbNext.isEnabled());
        binding.etPinTwoOne.setText("1234");
        assertTrue(binding.lbNext.isEnabled());
        binding.etPinTwoTwo.setText("13579");
        assertFalse("a five-digit PIN", binding.lbNext.isEnabled());
    }

    @Test
    public void nextRefusesWithoutTermsAndWeakOrDifferentPins() throws Exception {
        ARouter.init(RuntimeEnvironment.getApplication());
        CashInJobTest.provide(AppService.class, AppServiceIml.class, "/partner/appService");
        AccountActiveActivity screen = Robolectric.buildActivity(AccountActiveActivity.class).setup().get();
        LoginActivityAccountActiveBinding binding = screen.binding;
        binding.etPinTwoOne.setText("1234");
        binding.etPinTwo.setText("123456");
        binding.etPinTwoTwo.setText("123456");
        // The fields pass the enabling rules but the terms are unticked, so the click sends
        // nothing and activeResult stays null.
        binding.lbNext.performClick();
        assertNull("terms not agreed", screen.viewModel.activeResult.getValue());

        binding.cbTermsOfService.setChecked(true);
        binding.lbNext.performClick();
        // With the terms ticked, 123456 is refused as consecutive and 777777 as repeated, each as
        // an error on the confirmation field.
        assertEquals(screen.getString(R.string.using_consecutive_numbers_is_not_allowed), binding.etPinTwoTwo.getError().toString());
        binding.etPinTwo.setText("777777");
        binding.etPinTwoTwo.setText("777777");
        binding.lbNext.performClick();
        assertEquals(screen.getString(R.string.using_similar_numbers_is_not_allowed), binding.etPinTwoTwo.getError().toString());
        binding.etPinTwoTwo.setText("135790");
        binding.lbNext.performClick();
        // A confirmation unlike the new PIN is reported through the view model's errorMessage
        // rather than a field error, and still no activation result appears.
        assertEquals(screen.getString(R.string.login_the_pins_are_different_please_input_the), screen.viewModel.errorMessage.getValue());
        assertNull(screen.viewModel.activeResult.getValue());
    }
}
