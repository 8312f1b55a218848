/*
 * Runs the forgot-PIN and reset-PIN screens against a local gateway, with a session open for
 * account 1000/01 from setUp until tearDown. openResetScreen clicks Next on the forgot screen,
 * takes the intent it routes to, and builds the reset screen from that intent so it receives the
 * loaded ID types. choose then selects an ID type in the spinner, types the number and taps
 * submit. Assertions read the gateway's login book to see whether an initial PIN was issued and
 * the account left unactivated, and its request log to count what was sent.
 */
package com.huawei.allmodules.ui.setting.password;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.SpinnerAdapter;

import com.huawei.allmodules.base.AppRetrofitConfig;
import com.huawei.allmodules.ui.common.CommonSuccessActivity;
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
import org.robolectric.shadows.ShadowToast;

import config.AppConfig2;
import network.BaseApiClient;
import standin.gateway.GatewayServer;
import standin.gateway.GatewayState;
import standin.gateway.LoginPaths;

/**
 * Reset PIN by ID (settings, forgot PIN, /partner/resetPin): the forgot screen loads the ID types
 * and opens the reset screen with them; its submit (the dispatch hub's case 3) sends the chosen
 * type's key and the number to v1/resetPin. A right ID sends an initial PIN to the phone and opens
 * the success screen; a wrong one shows the gateway's error under the field; an empty one a toast.
 */
@RunWith(RobolectricTestRunner.class)
public class ResetPinJobTest {
    /**
     * Started per test; its state holds the account, its session and the login book the assertions
     * read.
     */
    private GatewayServer gateway;

    @Before
    public void setUp() throws Exception {
        gateway = GatewayServer.start();
        Application application = RuntimeEnvironment.getApplication();
        shadowOf(application.getPackageManager()).getInternalMutablePackageInfo(application.getPackageName()).versionName = "1.0.0";
        app.context.AppContext.getInstance().context = application;
        // Starts the router afresh for this test's Application so the routed starts are recorded
        // where nextStarted reads them.
        CashInJobTest.restartRouter(application);
        CashInJobTest.provide(ServerTimeService.class, ServerTimeServiceIml.class, "/baseLibs/ServerTimeService");
        System.setProperty(AppRetrofitConfig.BASE_URL_PROPERTY, gateway.baseUrl());
        BaseApiClient.config = new AppRetrofitConfig(false);
        GatewayState state = gateway.state();
        // The session is opened before any screen, since the ID is checked against this account.
        AppConfig2.instance.token = state.openSession(state.account("1000", "01"));
    }

    @After
    public void tearDown() {
        // Clears the shared token so a later test starts without this session.
        AppConfig2.instance.token = null;
        System.clearProperty(AppRetrofitConfig.BASE_URL_PROPERTY);
        gateway.close();
    }

    /** The forgot screen's Next loads the ID types and routes to the reset screen with them. */
    private ResetPinActivity openResetScreen() throws Exception {
        ForgotPinActivity forgot = Robolectric.buildActivity(ForgotPinActivity.class).setup().get();
        // Next loads the ID types and routes on; nextStarted waits for that routed start.
        forgot.findViewById(R.id.lb_start).performClick();
        Intent next = CashInJobTest.nextStarted();
        assertEquals(ResetPinActivity.class.getName(), next.getComponent().getClassName());
        // Built from the intent the forgot screen started, which carries the loaded ID types.
        return Robolectric.buildActivity(ResetPinActivity.class, next).setup().get();
    }

    private static void choose(ResetPinActivity screen, String idType, String number) {
        SpinnerAdapter adapter = screen.binding.spinner.getAdapter();
        // Selects the entry whose label equals idType; with no match the spinner keeps its current
        // choice.
        for (int i = 0; i < adapter.getCount(); i++) {
            if (idType.equals(adapter.getItem(i))) {
                screen.binding.spinner.setSelection(i);
            }
        }
        // The number is typed exactly as given, spaces included.
        screen.binding.editText.setText(number);
        screen.binding.submitButton.performClick();
    }

    @Test
    public void rightIdSendsAnInitialPin() throws Exception {
        LoginPaths.LoginBook book = LoginPaths.book(gateway.state());
        ResetPinActivity screen = openResetScreen();
        // Padded with spaces and in lower case, the number is still accepted, so trimming and case
        // are handled between the screen and the gateway.
        choose(screen, "National ID", " et1000100001 ");
        assertEquals(CommonSuccessActivity.class.getName(), CashInJobTest.nextStarted().getComponent().getClassName());
        // The chosen type's key, "01", is what goes in idType, not its label.
        assertEquals("01", gateway.lastRequest("v1/resetPin").param("idType"));
        // The issued PIN is six digits, and the account is left out of the activated set.
        assertTrue(book.initialPins.get("1000/01").matches("\\d{6}"));
        assertFalse(book.activated.contains("1000/01"));
    }

    @Test
    public void wrongOrEmptyIdIsRefused() throws Exception {
        LoginPaths.LoginBook book = LoginPaths.book(gateway.state());
        ResetPinActivity screen = openResetScreen();
        // A right number under the wrong ID type fails the gateway's check.
        choose(screen, "Passport", "ET1000100001");
        // await polls until the gateway's error has reached the input layout.
        CashInJobTest.await(() -> screen.binding.inputLayout.getError() != null);
        assertEquals("The ID does not match the account", screen.binding.inputLayout.getError().toString());
        assertNull(book.initialPins.get("1000/01"));

        // Spaces only count as empty: the screen shows a toast and sends nothing.
        choose(screen, "National ID", "  ");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(screen.getString(R.string.app_please_input_id_number), ShadowToast.getTextOfLatestToast());
        // Exactly one reset request reached the gateway, the Passport try; the blank one stopped
        // on the screen.
        assertEquals(1, gateway.received().stream().filter(r -> r.path.equals("v1/resetPin")).count());
    }
}
