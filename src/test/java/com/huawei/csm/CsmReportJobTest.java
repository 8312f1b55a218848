/*
 * Tests the CSM report path through the app's ReportViewModel and ReportTracker against a local
 * GatewayServer. Setup starts the server, initialises the router and serves a session. It also
 * registers ReportHandle at /csm/reportProvider, from which the app builds its report client. The
 * handle points Retrofit at the server's CSM URL and adds the stored token to every request.
 * Reports the server receives collect in its csmReports list, which the tests poll. The first test
 * expires the server's tokens between two reports to make the view model get a new token and
 * resend.
 */
package com.huawei.csm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.huawei.csm.service.ReportProviderService;
import com.huawei.csm.viewmodel.ReportViewModel;
import com.huawei.payment.cash.CashInJobTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.List;

import app.retrofit.gson.GsonConverterFactory;
import okhttp3.OkHttpClient;
import report.ReportTracker;
import retrofit2.Retrofit;
import com.blankj.utilcode.util.Utils;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import standin.gateway.FinancePaths;
import standin.gateway.GatewayServer;

/**
 * The CSM analytics report through the app's ReportViewModel against the stand-in: the first
 * report fetches the gateway's signature, trades it for a token and is received; when the token
 * has lapsed the service refuses it (403), and the app signs in again and resends.
 */
@RunWith(RobolectricTestRunner.class)
public class CsmReportJobTest {
    private GatewayServer gateway;

    /** The report handle: the CSM host (here the stand-in), with the token the app keeps. */
    public static final class ReportHandle implements ReportProviderService {
        /**
         * Static because the handle is registered by class rather than by instance; setUp fills it
         * for each test with the server's address.
         */
        static String csmUrl;

        @Override
        public void init(Context context) {
        }

        @Override
        public Retrofit getReportHandle() {
            // The token is read each time a client is built, so a token stored after a new sign-in
            // is used by the next client; once read, it stays fixed in that client's interceptor.
            String token = SPUtils.getInstance("csm_report_file").getString("CSM_TOKEN");
            // The interceptor copies each request and sets the token header, replacing any earlier
            // value under that name.
            OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                .header(FinancePaths.CSM_TOKEN_HEADER, token)
                .build())).build();
            // Gson converts the bodies, and the RxJava3 adapter lets the service methods return
            // reactive types.
            return new Retrofit.Builder()
                .baseUrl(csmUrl)
                .client(client)
                .addConverterFactory(new GsonConverterFactory(new Gson()))
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build();
        }
    }

    @Before
    public void setUp() throws Exception {
        gateway = GatewayServer.start();
        // Set before the handle is registered, so the first client built points at this test's
        // server.
        ReportHandle.csmUrl = gateway.csmUrl();
        ARouter.init(RuntimeEnvironment.getApplication());
        CashInJobTest.serveSession(gateway, gateway.state().openSession(gateway.state().account("1000", "01")));
        CashInJobTest.provide(ReportProviderService.class, ReportHandle.class, "/csm/reportProvider");
    }

    @After
    public void tearDown() {
        gateway.close();
    }

    /**
     * Waits until count reports have arrived, then idles the main looper twenty times with short
     * sleeps, so callbacks posted after the server receives a report run before the assertions.
     */
    private static void awaitReports(List<?> reports, int count) throws InterruptedException {
        CashInJobTest.await(() -> reports.size() >= count);
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void reportIsSignedSentAndResentWithANewToken() throws Exception {
        ReportViewModel viewModel = new ReportViewModel();
        List<?> reports = FinancePaths.book(gateway.state()).csmReports;
        HashMap<String, Object> event = new HashMap<>();
        event.put("eventId", "home_open");
        viewModel.sendReport(event, null);
        awaitReports(reports, 1);
        assertEquals(1, reports.size());
        // The received report carries the site id ET-PARTNER.
        assertEquals("ET-PARTNER", FinancePaths.book(gateway.state()).csmReports.get(0).get("siteId").getAsString());
        assertNotNull(viewModel.responseData.getValue());
        // Kept so the test can show that the resend used a different token.
        String firstToken = viewModel.accessToken;

        // Expiring every token on the server makes the next report, sent with the first token, be
        // refused.
        FinancePaths.expireCsmTokens(gateway.state());
        HashMap<String, Object> second = new HashMap<>();
        second.put("eventId", "balance_view");
        viewModel.sendReport(second, null);
        awaitReports(reports, 2);
        // Exactly two reports were received: the refused attempt does not count, and the resent
        // report does.
        assertEquals(2, reports.size());
        assertTrue(!firstToken.equals(viewModel.accessToken));
    }

    /** A screen's tracked click goes out through the tracker with its columns, page and client. */
    @Test
    public void trackedClickIsReportedWithItsColumnsAndClient() throws Exception {
        // Utils gets the application and an activity is set up before tracking, because the report
        // carries page and client details.
        Utils.init(RuntimeEnvironment.getApplication());
        Robolectric.buildActivity(Activity.class).setup();
        List<?> reports = FinancePaths.book(gateway.state()).csmReports;
        // The second and third arguments come out in the report as COLUMN1 and COLUMN2.
        ReportTracker.InstanceHolder.tracker.trackEvent("click_Lv2FinancePg_self_activation", "CBE", "finance_overdraft");
        awaitReports(reports, 1);
        assertEquals(1, reports.size());
        String sent = reports.get(0).toString();
        // Matched on the text of the received report, so key order does not matter; osName Android
        // shows that the client details were attached.
        assertTrue(sent, sent.contains("click_Lv2FinancePg_self_activation") && sent.contains("\"COLUMN1\":\"CBE\"")
            && sent.contains("\"COLUMN2\":\"finance_overdraft\"") && sent.contains("\"osName\":\"Android\""));
    }
}
