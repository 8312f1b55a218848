/*
 * Opens the ID-check screen by its router path against a local gateway server and drives a
 * new-device check. setUp gives the app a version name and sets ANDROID_ID to DEVICE, so the
 * device this screen reports is the key the gateway's login book uses. It then starts the router,
 * registers the server-time service and points the HTTP client at the gateway. The test marks
 * DEVICE as waiting on account 1000/01, enters a wrong ID number and then the account's ID, and
 * checks the book: the device stays pending after the wrong ID and is bound after the right one.
 */
package com.huawei.allmodules.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.provider.Settings;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.huawei.allmodules.base.AppRetrofitConfig;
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

import network.BaseApiClient;
import standin.gateway.GatewayServer;
import standin.gateway.LoginPaths;

/**
 * New-device check by ID (/app/newDevices): the screen loads the ID types from the data
 * dictionary; a wrong ID number is refused and the button comes back; the account's own ID binds
 * the device, and the screen logs in by device (v1/autoLogin) and closes.
 */
@RunWith(RobolectricTestRunner.class)
public class IdentityVerifyJobTest {
    /**
     * Written into Settings.Secure.ANDROID_ID and used as the key into pendingDevices and devices.
     */
    private static final String DEVICE = "new-device-7";
    private GatewayServer gateway;

    @Before
    public void setUp() throws Exception {
        gateway = GatewayServer.start();
        Application application = RuntimeEnvironment.getApplication();
        // Robolectric's package info is edited in place so that code reading the app's version
        // name gets "1.0.0".
        shadowOf(application.getPackageManager()).getInternalMutablePackageInfo(application.getPackageName()).versionName = "1.0.0";
        Settings.Secure.putString(application.getContentResolver(), Settings.Secure.ANDROID_ID, DEVICE);
        app.context.AppContext.getInstance().context = application;
        ARouter.init(application);
        // Registers ServerTimeServiceIml under that router path so screens that look the service
        // up find it.
        CashInJobTest.provide(ServerTimeService.class, ServerTimeServiceIml.class, "/baseLibs/ServerTimeService");
        // The base URL is set before the config below is built.
        System.setProperty(AppRetrofitConfig.BASE_URL_PROPERTY, gateway.baseUrl());
        BaseApiClient.config = new AppRetrofitConfig(false);
    }

    @After
    public void tearDown() {
        // Cleared so a later test does not pick up the address of this closed gateway.
        System.clearProperty(AppRetrofitConfig.BASE_URL_PROPERTY);
        gateway.close();
    }

    @Test
    public void idOfTheAccountBindsTheNewDevice() throws Exception {
        LoginPaths.LoginBook book = LoginPaths.book(gateway.state());
        // A PIN login of 1000/01 from this device waits on the new-device check.
        book.pendingDevices.put(DEVICE, "1000/01");

        Application application = RuntimeEnvironment.getApplication();
        // The route the program opens the check by.
        Postcard route = ARouter.getInstance().build("/app/newDevices");
        // Fills the postcard's destination from the router's route table without starting
        // anything, so the assert below checks where the path leads.
        LogisticsCenter.completion(route);
        assertEquals(IdentityVerifyActivity.class, route.getDestination());
        Intent intent = new Intent(application, route.getDestination());
        IdentityVerifyActivity screen = Robolectric.buildActivity(IdentityVerifyActivity.class, intent).setup().get();
        // The ID types arrive asynchronously from the data dictionary, so the spinner has no
        // adapter until that reply is handled.
        CashInJobTest.await(() -> screen.binding.idTypeSpinner.getAdapter() != null);
        assertEquals(3, screen.binding.idTypeSpinner.getAdapter().getCount());
        assertEquals("National ID", screen.binding.idTypeSpinner.getSelectedItem());

        screen.binding.idNumberInput.setText("ET999");
        screen.binding.verifyButton.performClick();
        // The button stays unclickable while the check is in flight, and comes back only once the
        // refusal has been handled.
        assertFalse(screen.binding.verifyButton.isClickable());
        CashInJobTest.await(() -> screen.binding.verifyButton.isClickable());
        // A refused ID leaves the device still pending for 1000/01.
        assertEquals("1000/01", book.pendingDevices.get(DEVICE));

        // The account's ID is entered with spaces around it and still binds the device.
        screen.binding.idNumberInput.setText(" ET1000100001 ");
        screen.binding.verifyButton.performClick();
        // Finishing follows the device login that comes after the bind.
        CashInJobTest.await(screen::isFinishing);
        assertTrue(book.devices.get("1000/01").contains(DEVICE));
        // Binding moves the device out of the pending map, so it is in exactly one of the two.
        assertFalse(book.pendingDevices.containsKey(DEVICE));
    }
}
