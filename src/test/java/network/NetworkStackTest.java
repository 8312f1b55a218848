/*
 * Runs the app's repositories over BaseApiClient.config against a local GatewayServer, with the
 * static keys, context and routed services set up as the app's start sets them. Setup points the
 * base-URL system property at the gateway before building the config, seeds PinKeyManager with
 * DefaultKeyProvider's keys and registers the RetrofitProviderService and ServerTimeService
 * implementations under their router paths. Each test sends a repository with a
 * CashInJobTest.Outcome, awaits it and reads its success or error. Teardown closes the gateway and
 * clears the property and the shared token so no session carries into the next test.
 */
package network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.huawei.allmodules.base.AppRetrofitConfig;
import com.huawei.allmodules.service.RetrofitProviderServiceIml;
import com.huawei.allmodules.ui.splash.repository.BasicConfigRepository;
import com.huawei.allmodules.ui.splash.repository.ConfigVerifyRepository;
import com.huawei.baselibs2.bean.PinKeyBean;
import com.huawei.baselibs2.bean.SignKeyBean;
import com.huawei.baselibs2.http.response.QueryBalanceResp;
import com.huawei.baselibs2.service.ServerTimeServiceIml;
import com.huawei.ethiopia.componentlib.service.ServerTimeService;
import com.huawei.http.BaseRepository;
import com.huawei.http.RetrofitProviderService;
import com.huawei.payment.cash.CashInJobTest;
import com.huawei.payment.http.response.BasicConfigResp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import app.context.AppContext;
import config.AppConfig2;
import crypto.StorageCipher;
import keys.DefaultKeyProvider;
import pin.PinKeyManager;
import standin.gateway.GatewayServer;
import standin.gateway.GatewayState;

/**
 * The app's own network stack (RetrofitProviderServiceIml -> ApiServiceClient -> AppRetrofitConfig
 * with RequestSignInterceptor, TokenExpiryInterceptor, ErrorInterceptor and the Gson converter)
 * against the stand-in gateway.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkStackTest {
    private GatewayServer gateway;

    @Before
    public void setUp() throws Exception {
        gateway = GatewayServer.start();
        System.setProperty(AppRetrofitConfig.BASE_URL_PROPERTY, gateway.baseUrl());
        BaseApiClient.config = new AppRetrofitConfig(false);
        // The keys the app starts with, as the start sets them before configVerify.
        DefaultKeyProvider provider = new DefaultKeyProvider();
        PinKeyManager.signKeyBean = new SignKeyBean((String) provider.signKeyFirst, (String) provider.signKeySecond);
        PinKeyManager.pinKeyBean = new PinKeyBean((String) provider.pinKeyFirst, (String) provider.pinKeySecond);
        // The application context the start hands to AppContext (device id for the signing fields).
        AppContext.getInstance().context = RuntimeEnvironment.getApplication();
        // The router is initialised before the two services are registered under their paths.
        ARouter.init(RuntimeEnvironment.getApplication());
        CashInJobTest.provide(RetrofitProviderService.class, RetrofitProviderServiceIml.class, "/baseLib/retrofitProviderService");
        CashInJobTest.provide(ServerTimeService.class, ServerTimeServiceIml.class, "/baseLibs/ServerTimeService");
    }

    @After
    public void tearDown() {
        gateway.close();
        System.clearProperty(AppRetrofitConfig.BASE_URL_PROPERTY);
        // AppConfig2.instance outlives the test, so the token set by the session test is dropped
        // here.
        AppConfig2.instance.token = null;
    }

    @Test
    public void configVerifyGivesTheSignKeyAndBasicConfigComesBackSigned() throws Exception {
        CashInJobTest.Outcome verify = new CashInJobTest.Outcome();
        send(new ConfigVerifyRepository(), verify);
        verify.await();
        assertNull(verify.error);
        // The start reads the stored sign key back the way AppStartModules does.
        SignKeyBean stored = GsonUtils.fromJson(StorageCipher.INSTANCE.decrypt(SPUtils.getInstance().getString("SIGN_KEY")), SignKeyBean.class);
        assertEquals(gateway.state().keys().signKeyVersion, stored.getSignKeyVersion());
        // From here on, requests are signed with the gateway's key instead of the default one,
        // which the signatureVerified check below depends on.
        PinKeyManager.signKeyBean = stored;

        CashInJobTest.Outcome config = new CashInJobTest.Outcome();
        send(new BasicConfigRepository(Arrays.asList("parameterLimits", "OpenPageConfig")), config);
        config.await();
        assertNull(config.error);
        BasicConfigResp resp = (BasicConfigResp) config.success;
        // The session timeout comes back in the response and is also stored in SPUtils under
        // sessionTimeoutSecond, both as "300".
        assertEquals("300", resp.getJsonContent().getParameterLimits().getSessionTimeoutSecond());
        assertEquals("300", SPUtils.getInstance().getString("sessionTimeoutSecond"));
        // Under the gateway's own sign key the Sign and Authorization headers were checked in full.
        assertTrue(gateway.lastRequest("v1/basicConfig").signatureVerified);
    }

    @Test
    public void aRefusalBecomesABaseExceptionWithTheGatewaysCodeAndText() throws Exception {
        CashInJobTest.Outcome config = new CashInJobTest.Outcome();
        // With null config types the gateway refuses with SYS00003, and its code and text reach
        // the Outcome's error unchanged.
        send(new BasicConfigRepository(null), config);
        config.await();
        assertNull(config.success);
        assertNotNull(config.error);
        assertEquals("SYS00003", config.error.getResponseCode());
        assertEquals("Missing parameter configTypes", config.error.getResponseDesc());
    }

    /** Sends the repository's request with the shared outcome recorder. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void send(BaseRepository repository, CashInJobTest.Outcome outcome) {
        // The raw BaseRepository lets one helper serve every response type, which is why the
        // unchecked and rawtypes warnings are suppressed.
        repository.sendRequest(outcome);
    }

    /**
     * A minimal repository whose only override is the path; both of its type parameters are
     * QueryBalanceResp.
     */
    static final class BalanceRepository extends BaseRepository<QueryBalanceResp, QueryBalanceResp> {
        @Override
        public String getApiPath() {
            return "v1/queryBalance";
        }
    }

    @Test
    public void anEndedSessionIsReportedAsExpiredAndTheUserIsToldSo() throws Exception {
        GatewayState state = gateway.state();
        GatewayState.Account account = state.account("1000", "01");
        // The gateway opens a session for account 1000/01 and returns its token, which the app
        // then sends as its own.
        String token = state.openSession(account);
        AppConfig2.instance.token = token;
        // IS_LOGIN is stored as true with a synchronous commit, as a logged-in app has it.
        SPUtils.getInstance().put("IS_LOGIN", true, true);

        CashInJobTest.Outcome live = new CashInJobTest.Outcome();
        send(new BalanceRepository(), live);
        live.await();
        assertNull(live.error);
        // The balance matches the account's value in plain notation, through toPlainString.
        assertEquals(account.balance().toPlainString(), ((QueryBalanceResp) live.success).getBalance());

        // The session ends on the gateway while the app still holds the token, so the next balance
        // request is answered as expired.
        state.endSession(token);
        CashInJobTest.Outcome ended = new CashInJobTest.Outcome();
        send(new BalanceRepository(), ended);
        ended.await();
        assertEquals(GatewayState.CODE_TOKEN_EXPIRED, ended.error.getResponseCode());
        // The toast is shown through the main looper, so the looper is idled before the toast text
        // is read.
        ShadowLooper.idleMainLooper();
        assertEquals("Your session has expired, please log in again", ShadowToast.getTextOfLatestToast());
    }
}
