/*
 * Drives the login screen's create-account link through the terms screen against a local
 * GatewayServer, checking each hand-off by the intent the previous screen started. setUp starts
 * the gateway, hands the Application to the static AppContext, points the app at the gateway and
 * registers the router services the screens look up. tearDown closes the gateway and clears the
 * base-URL system property. The test must run configVerify first, because the terms screen
 * downloads whatever TERMS_URL that call saved.
 */
package com.huawei.ethiopia.login;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.blankj.utilcode.util.SPUtils;
import com.huawei.allmodules.base.AppRetrofitConfig;
import com.huawei.allmodules.service.RetrofitProviderServiceIml;
import com.huawei.allmodules.ui.splash.repository.ConfigVerifyRepository;
import com.huawei.baselibs2.service.ServerTimeServiceIml;
import com.huawei.ethiopia.componentlib.service.AppService;
import com.huawei.ethiopia.componentlib.service.ServerTimeService;
import com.huawei.ethiopia.login.activity.CreateNewAccountActivity;
import com.huawei.ethiopia.login.activity.LoginFirstActivity;
import com.huawei.ethiopia.login.activity.TermsAgreeActivity;
import com.huawei.ethiopia.login.databinding.ActivityTermsAgreeBinding;
import com.huawei.http.RetrofitProviderService;
import com.huawei.payment.cash.CashInJobTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;

import standin.gateway.GatewayServer;
import standin.gateway.GatewayState;
import standin.gateway.TermsPaths;

/**
 * The terms screen as the login screen reaches it: its create-account link opens the terms screen,
 * which fetches the terms PDF that configVerify named (from the stand-in) into its pdf directory;
 * only then may the terms be ticked, and agreeing goes on to account creation with the PDF's path.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DevicePdfRenderer.class, DevicePdfRenderer.Page.class})
public class TermsAgreeJobTest {
    // A fresh gateway for each test, started in setUp and closed in tearDown; the terms URL and
    // the PDF bytes are both checked against its state.
    private GatewayServer gateway;

    @Before
    public void setUp() throws Exception {
        gateway = GatewayServer.start();
        Application application = RuntimeEnvironment.getApplication();
        // Set before any screen or repository runs, because the app code reads its context from
        // this static instance.
        app.context.AppContext.getInstance().context = application;
        CashInJobTest.serveApp(gateway);
        GatewayState state = gateway.state();
        // The router keeps the first Application it saw in statics, so it is restarted for this
        // test's Application before any service is registered on it.
        CashInJobTest.restartRouter(application);
        // Each provide call binds an interface to the implementation the screens find at that
        // router path; the AppService here is the session one from PinLoginJobTest.
        CashInJobTest.provide(RetrofitProviderService.class, RetrofitProviderServiceIml.class, "/baseLib/retrofitProviderService");
        CashInJobTest.provide(ServerTimeService.class, ServerTimeServiceIml.class, "/baseLibs/ServerTimeService");
        CashInJobTest.provide(AppService.class, PinLoginJobTest.SessionAppService.class, "/test/appService");
    }

    @After
    public void tearDown() {
        gateway.close();
        // Cleared so a later test does not send its requests to this test's closed gateway.
        System.clearProperty(AppRetrofitConfig.BASE_URL_PROPERTY);
    }

    @Test
    public void createAccountLinkShowsTheFetchedTermsAndAgreeingGoesOnToAccountCreation() throws Exception {
        // The start's configVerify stores the terms URL, a path on the stand-in's own host.
        CashInJobTest.Outcome verify = CashInJobTest.Outcome.send(new ConfigVerifyRepository());
        assertNull(verify.error);
        // configVerify leaves the terms URL in SPUtils under TERMS_URL, and the terms screen reads
        // it from there, not from an intent extra.
        String termsUrl = SPUtils.getInstance().getString("TERMS_URL");
        assertTrue(termsUrl, termsUrl.startsWith(gateway.domainUrl() + "/terms/"));

        LoginFirstActivity login = Robolectric.buildActivity(LoginFirstActivity.class).setup().get();
        // Tapping the link only starts an intent; the terms screen is then built from that intent
        // below.
        CashInJobTest.tap(login.binding.tvCreateNewAccount);
        Intent terms = CashInJobTest.nextStarted();
        assertEquals(TermsAgreeActivity.class.getName(), terms.getComponent().getClassName());

        TermsAgreeActivity screen = Robolectric.buildActivity(TermsAgreeActivity.class, terms).setup().get();
        ActivityTermsAgreeBinding binding = screen.binding;
        // The checkbox is enabled only once the download has finished, so await polls it; the
        // assert after it reports a download that never completed.
        CashInJobTest.await(binding.cbTermsOfService::isEnabled);
        assertTrue("the terms never arrived", binding.cbTermsOfService.isEnabled());
        File pdf = new File(screen.pdfDirectory, screen.pdfFileName);
        // The file the screen wrote must match, byte for byte, the PDF the gateway serves for its
        // current termsVersion.
        assertArrayEquals(TermsPaths.pdf(gateway.state().termsVersion), Files.readAllBytes(pdf.toPath()));
        // After a successful fetch the screen records the URL it downloaded as OLD_TERMS_URL.
        assertEquals(termsUrl, SPUtils.getInstance().getString("OLD_TERMS_URL"));
        assertEquals(1, binding.viewpager.getAdapter().getCount());

        // Agree stays off until the terms are ticked, and ticking them turns it on.
        assertFalse(binding.btnActive.isEnabled());
        binding.cbTermsOfService.setChecked(true);
        assertTrue(binding.btnActive.isEnabled());
        CashInJobTest.tap(binding.btnActive);
        Intent next = CashInJobTest.nextStarted();
        assertEquals(CreateNewAccountActivity.class.getName(), next.getComponent().getClassName());
        // The account screen receives the downloaded file's path in its filePath extra, the same
        // path built above from pdfDirectory and pdfFileName.
        assertEquals(pdf.getPath(), next.getStringExtra("filePath"));
    }
}
