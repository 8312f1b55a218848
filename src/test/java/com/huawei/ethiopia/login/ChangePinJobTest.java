/*
 * Changes the PIN of operator 1000/01 through the change-PIN screen against a local gateway. setUp
 * installs the gateway's PIN public key as the static key the screen encrypts with, initialises
 * the router and serves a session; tearDown clears the key. submit fills the current PIN and puts
 * the same new PIN in both new fields. It waits for the request only when one was sent, so the
 * same helper serves both the refused-on-screen case and the sent case. The first test shows a
 * weak PIN refused before any request, a change accepted, and the old PIN then refused while the
 * new one works.
 */
package com.huawei.ethiopia.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.launcher.ARouter;
import com.huawei.allmodules.ui.setting.password.PasswordManagementActivity;
import com.huawei.baselibs2.bean.PinKeyBean;
import com.huawei.ethiopia.componentlib.service.AppService;
import com.huawei.ethiopia.login.activity.ChangePinActivity;
import com.huawei.ethiopia.login.databinding.LoginActivityChangePinBinding;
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

/**
 * Change PIN (/loginModule/change_pin, opened by the PIN management screen's change-PIN row): a
 * weak new PIN is refused on the screen; a good one goes to v1/changePin with the current PIN,
 * after which the gateway takes the old PIN no more.
 */
@RunWith(RobolectricTestRunner.class)
public class ChangePinJobTest {
    private GatewayServer gateway;

    @Before
    public void setUp() throws Exception {
        gateway = GatewayServer.start();
        GatewayState state = gateway.state();
        // The screen encrypts PINs with this static key, and it is the gateway's own key, so the
        // gateway can check them.
        PinKeyManager.pinKeyBean = new PinKeyBean(state.keys().pinKeyVersion, state.keys().pinPublicKey());
        ARouter.init(RuntimeEnvironment.getApplication());
        CashInJobTest.serveSession(gateway, state.openSession(state.account("1000", "01")));
        CashInJobTest.provide(AppService.class, PinLoginJobTest.SessionAppService.class, "/test/appService");
    }

    @After
    public void tearDown() {
        PinKeyManager.pinKeyBean = null;
        gateway.close();
    }

    private static void submit(ChangePinActivity screen, String current, String next) throws InterruptedException {
        LoginActivityChangePinBinding binding = screen.binding;
        binding.currentPinInput.setText(current);
        binding.newPinInput.setText(next);
        binding.confirmNewPinInput.setText(next);
        assertTrue(binding.nextButton.isEnabled());
        binding.nextButton.performClick();
        // A null result means the screen refused the PINs and sent nothing, so there is nothing to
        // wait for.
        if (screen.viewModel.changePinResult.getValue() != null) {
            CashInJobTest.await(() -> !screen.viewModel.changePinResult.getValue().isLoading());
        }
    }

    @Test
    public void pinIsChangedAndTheOldOneRefused() throws Exception {
        PasswordManagementActivity menu = Robolectric.buildActivity(PasswordManagementActivity.class).setup().get();
        // textOne is the change-PIN row; nextStarted waits for the ChangePinActivity intent it
        // starts.
        menu.binding.textOne.performClick();
        ChangePinActivity screen = Robolectric.buildActivity(ChangePinActivity.class, CashInJobTest.nextStarted(ChangePinActivity.class)).setup().get();
        submit(screen, "135790", "777777");
        // 777777 is refused as a repeated digit, shown on the current-PIN field, before any
        // request reaches the gateway.
        assertEquals(screen.getString(R.string.chang_pin_repeated_digit_pattern), screen.binding.currentPinInput.getError().toString());
        assertNull(gateway.lastRequest("v1/changePin"));

        submit(screen, "135790", "246813");
        assertTrue(screen.viewModel.changePinResult.getValue().isSuccess());

        // A fresh screen, so the earlier result does not carry over; 135790 is now the old PIN and
        // is refused with the PIN-error code, and then 246813 succeeds.
        ChangePinActivity again = Robolectric.buildActivity(ChangePinActivity.class).setup().get();
        submit(again, "135790", "975318");
        assertEquals(GatewayState.CODE_PIN_ERROR, again.viewModel.changePinResult.getValue().exception.getResponseCode());
        submit(again, "246813", "975318");
        assertTrue(again.viewModel.changePinResult.getValue().isSuccess());
    }

    /** A confirmation unlike the new PIN is refused on the screen, and nothing is sent. */
    @Test
    public void confirmationUnlikeTheNewPinIsRefused() throws Exception {
        ChangePinActivity screen = Robolectric.buildActivity(ChangePinActivity.class).setup().get();
        LoginActivityChangePinBinding binding = screen.binding;
        binding.currentPinInput.setText("135790");
        binding.newPinInput.setText("246813");
        // The last two digits are swapped; Next is clicked without first checking that it is
        // enabled.
        binding.confirmNewPinInput.setText("246831");
        binding.nextButton.performClick();
        assertEquals(screen.getString(R.string.login_the_pins_are_different_please_input_the), binding.currentPinInput.getError().toString());
        assertNull(screen.viewModel.changePinResult.getValue());
    }
}
