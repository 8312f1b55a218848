package com.huawei.ethiopia.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.huawei.ethiopia.login.repository.QueryLoginTypeRepository;
import com.huawei.ethiopia.login.viewmodel.LoginFirstViewModel;
import com.huawei.payment.cash.CashInJobTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.login.callback.LoginFirstCallback;
import app.mvvm.ui.Resource;
import standin.gateway.GatewayServer;

/**
 * Login, first step, as the login button sends it: the short code and operator ID go to
 * v1/ethiopia/queryLoginType through the app's repository, and LoginFirstCallback hands the answer
 * to the screen's view model; an active operator is sent on to the PIN screen, one not yet active
 * to activation, and an unknown one is refused with the gateway's code.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginJobTest {
    private GatewayServer gateway;

    @Before
    public void setUp() throws Exception {
        gateway = GatewayServer.start();
        ARouter.init(RuntimeEnvironment.getApplication());
        CashInJobTest.serveSession(gateway, null);
    }

    @After
    public void tearDown() {
        gateway.close();
    }

    private static Resource<JsonObject> queryLoginType(String shortCode, String operatorCode) throws InterruptedException {
        LoginFirstViewModel viewModel = new LoginFirstViewModel();
        new QueryLoginTypeRepository(shortCode, operatorCode).sendRequest(new LoginFirstCallback(viewModel));
        CashInJobTest.await(() -> viewModel.loginResult.getValue() != null);
        assertTrue("no answer in time", viewModel.loginResult.getValue() != null);
        return viewModel.loginResult.getValue();
    }

    @Test
    public void activeOperatorGoesOnToPinAndNewOneToActivation() throws Exception {
        Resource<JsonObject> active = queryLoginType("1000", "01");
        assertTrue(active.isSuccess());
        // The login screen's observer routes to the forward URI's path.
        assertEquals("/loginModule/pinLogin", android.net.Uri.parse(active.data.get("forward").getAsString()).getPath());
        assertEquals("1000", gateway.lastRequest("v1/ethiopia/queryLoginType").body.get("initiatorShortCode").getAsString());

        Resource<JsonObject> inactive = queryLoginType("1000", "02");
        assertEquals("/loginModule/activeOperator", android.net.Uri.parse(inactive.data.get("forward").getAsString()).getPath());
    }

    @Test
    public void unknownOperatorIsRefused() throws Exception {
        Resource<JsonObject> unknown = queryLoginType("1000", "99");
        assertTrue(unknown.isError());
        assertEquals("60100001", unknown.exception.getResponseCode());
    }
}
