/*
 * Sends one transaction-details query through the app's repository and checks how the refused
 * reply comes back. setUp starts a local gateway, points the unsigned provider at its address and
 * registers that provider and the server-time service under their router paths. The test waits on
 * a shared Outcome, then reads both the callback's results and what the gateway recorded. tearDown
 * closes the gateway after each test.
 */
package com.huawei.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.huawei.baselibs2.repository.QueryTransDetailsRepository;
import com.huawei.baselibs2.service.ServerTimeServiceIml;
import com.huawei.payment.cash.CashInJobTest;
import com.huawei.ethiopia.componentlib.service.ServerTimeService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


import app.callback.RequestCallback;
import app.retrofit.gson.GsonConverterFactory;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import standin.gateway.GatewayServer;

/**
 * A repository call that the gateway refuses: the app's converter turns the refusal into a
 * BaseException with the gateway's code and text, and the repository hands it to onError.
 * The client here has the app's converter but not its signing, so the stand-in refuses the request
 * as unsigned.
 */
@RunWith(RobolectricTestRunner.class)
public class GatewayRefusalTest {
    private GatewayServer gateway;

    /** The Retrofit handle without the signing interceptor. */
    public static final class UnsignedProvider implements RetrofitProviderService {
        /**
         * Static because only the class is handed to the router, so setUp passes the address
         * through this field before any request is built.
         */
        static String baseUrl;

        @Override
        public void init(Context context) {
        }

        @Override
        public Retrofit getReportHandle() {
            // Built anew on each call from a bare OkHttpClient, so no interceptor adds a signature
            // to the request.
            return new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(new OkHttpClient())
                    .addConverterFactory(new GsonConverterFactory(new Gson()))
                    .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                    .build();
        }
    }

    @Before
    public void setUp() throws Exception {
        gateway = GatewayServer.start();
        UnsignedProvider.baseUrl = gateway.baseUrl();
        android.app.Application app = RuntimeEnvironment.getApplication();
        ARouter.init(app);
        // Registered under the provider's router path, so the repository's Retrofit lookup gets
        // this unsigned handle.
        CashInJobTest.provide(RetrofitProviderService.class, UnsignedProvider.class, "/baseLib/retrofitProviderService");
        CashInJobTest.provide(ServerTimeService.class, ServerTimeServiceIml.class, "/baseLibs/ServerTimeService");
    }

    @After
    public void tearDown() {
        gateway.close();
    }

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void refusalCodeAndTextReachOnErrorAsBaseException() throws Exception {
        CashInJobTest.Outcome outcome = new CashInJobTest.Outcome();
        new QueryTransDetailsRepository("T1").sendRequest((RequestCallback) outcome);
        // Blocks until the callback reports, so the assertions below read settled fields.
        outcome.await();

        assertNull(outcome.success);
        // The failure message shows the error and its cause, telling a transport failure apart
        // from a refusal.
        assertEquals(outcome.error + " / " + outcome.error.getCause(), "SYS00401", outcome.error.getResponseCode());
        assertEquals("Request not signed", outcome.error.getResponseDesc());
        // One completion only: the refusal ends the call exactly once.
        assertEquals(1, outcome.completions);
        // The request did reach the gateway, which found it unsigned.
        assertFalse(gateway.lastRequest("v1/ethiopia/asyncQueryTransDetails").signatureVerified);
        assertEquals("T1", gateway.lastRequest("v1/ethiopia/asyncQueryTransDetails").param("orderId"));
    }
}
