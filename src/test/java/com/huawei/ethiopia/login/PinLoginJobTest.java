package com.huawei.ethiopia.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.huawei.allmodules.base.AppRetrofitConfig;
import com.huawei.allmodules.service.RetrofitProviderServiceIml;
import com.huawei.baselibs2.service.ServerTimeServiceIml;
import com.huawei.digitalpayment.partner.webview.widget.TermDialog;
import com.huawei.ethiopia.componentlib.service.AppService;
import com.huawei.ethiopia.componentlib.service.ServerTimeService;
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

import app.mvvm.ui.Resource;
import app.callback.RequestCallback;
import pin.PinKeyManager;
import standin.gateway.GatewayServer;
import standin.gateway.GatewayState;

/**
 * Login, second step: PinLoginActivity opened as the login screen's observer opens it (short code
 * and operator ID as extras) takes the typed PIN; PinLoginRepository sends it encrypted under the
 * gateway's PIN key through the app's signed network stack, and the answer with the session token
 * reaches the screen's view model. A wrong PIN is refused with the code the screen handles.
 */
@RunWith(RobolectricTestRunner.class)
public class PinLoginJobTest {
    private GatewayServer gateway;

    /** The app-wide service as far as the PIN login uses it: the PIN goes out under the PIN key. */
    public static final class SessionAppService implements AppService {
        @Override public void init(Context context) { }
        @Override public String decryptText(String cipherText) { return PinKeyManager.encryptPin(cipherText); }
        @Override public String getLanguage() { return "en"; }
        @Override public String getToken() { return null; }
        // As the app's service: the session's currency, which the home's config sets.
        @Override public String getPhoneNumber() { return config.AppConfig2.instance.phoneNumber(); }
        @Override public String getUserName() { return null; }
        @Override public String getUserId() { return null; }
        @Override public String getSessionId() { return null; }
        @Override public String getShortCode() { return null; }
        @Override public String getOperatorCode() { return null; }
        @Override public String getChannelCode() { return null; }
        @Override public String getIdentityId() { return null; }
        @Override public String getRandomNumber() { return null; }
        @Override public String getAppVersion() { return null; }
        @Override public void setToken(String token) { }
        @Override public void refreshSession() { }
        @Override public void initMiniApp() { }
        @Override public void logout() { }
        @Override public String encryptParams(String clearText) { return clearText; }
        @Override public void clearCache() { }
        @Override public void registerCallback(RequestCallback appCallback) { }
        @Override public TermDialog createTermDialog(View.OnClickListener agree, View.OnClickListener disagree) { return null; }
    }

    @Before
    public void setUp() throws Exception {
        gateway = GatewayServer.start();
        android.app.Application application = RuntimeEnvironment.getApplication();
        // The signing step sends the first three parts of versionName; the manifest's "1.0" has two.
        shadowOf(application.getPackageManager()).getInternalMutablePackageInfo(application.getPackageName()).versionName = "1.0.0";
        // What the app's start sets up, and the keys configVerify hands over.
        app.context.AppContext.getInstance().context = application;
        CashInJobTest.serveApp(gateway);
        GatewayState state = gateway.state();
        ARouter.init(application);
        CashInJobTest.provide(RetrofitProviderService.class, RetrofitProviderServiceIml.class, "/baseLib/retrofitProviderService");
        CashInJobTest.provide(ServerTimeService.class, ServerTimeServiceIml.class, "/baseLibs/ServerTimeService");
        CashInJobTest.provide(AppService.class, SessionAppService.class, "/test/appService");
    }

    @After
    public void tearDown() {
        PinKeyManager.signKeyBean = null;
        PinKeyManager.pinKeyBean = null;
        System.clearProperty(AppRetrofitConfig.BASE_URL_PROPERTY);
        gateway.close();
    }

    private static Resource<JsonObject> enterPin(String pin) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PinLoginActivity.class)
            .putExtra("short_code", "1000").putExtra("user_id", "01");
        PinLoginActivity screen = Robolectric.buildActivity(PinLoginActivity.class, intent).setup().get();
        screen.onInputFinish(pin.getBytes(StandardCharsets.UTF_8));
        assertTrue(screen.viewModel.pinLoginResult.getValue().isLoading());
        CashInJobTest.await(() -> !screen.viewModel.pinLoginResult.getValue().isLoading());
        return screen.viewModel.pinLoginResult.getValue();
    }

    @Test
    public void rightPinOpensSession() throws Exception {
        Resource<JsonObject> result = enterPin("135790");
        assertTrue(String.valueOf(result.exception), result.isSuccess());
        String token = result.data.get("token").getAsString();
        assertNotNull(token);
        assertEquals("01", result.data.getAsJsonObject("operator").get("operatorCode").getAsString());
        assertTrue(gateway.lastRequest("v1/ethiopia/pin/login").signatureVerified);
    }

    @Test
    public void wrongPinIsRefused() throws Exception {
        Resource<JsonObject> result = enterPin("111111");
        assertTrue(result.isError());
        assertEquals(GatewayState.CODE_PIN_ERROR, result.exception.getResponseCode());
    }
}
