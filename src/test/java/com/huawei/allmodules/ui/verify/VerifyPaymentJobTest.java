package com.huawei.allmodules.ui.verify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.huawei.baselibs2.service.ServerTimeServiceIml;
import com.huawei.ethiopia.componentlib.service.ServerTimeService;
import com.huawei.http.RetrofitProviderService;
import com.huawei.module_transfer.ui.repository.C2BTransferPayRepository;
import com.huawei.module_transfer.ui.resp.TransferPayResp;
import com.huawei.payment.cash.CashInJobTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.callback.RequestCallback;
import app.mvvm.ui.Resource;
import standin.gateway.GatewayServer;
import standin.gateway.MoneyPaths;

/**
 * Verifying a customer's payment: a payment collected from a bound customer is found by its
 * receipt number through the screen's view model; an unknown receipt is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class VerifyPaymentJobTest {
    private GatewayServer gateway;

    @Before
    public void setUp() throws Exception {
        gateway = GatewayServer.start();
        CashInJobTest.SessionProvider.baseUrl = gateway.baseUrl();
        CashInJobTest.SessionProvider.token = gateway.state().openSession(gateway.state().account("1000", "01"));
        ARouter.init(RuntimeEnvironment.getApplication());
        CashInJobTest.provide(RetrofitProviderService.class, CashInJobTest.SessionProvider.class, "/baseLib/retrofitProviderService");
        CashInJobTest.provide(ServerTimeService.class, ServerTimeServiceIml.class, "/baseLibs/ServerTimeService");
    }

    @After
    public void tearDown() {
        gateway.close();
    }

    private static Resource<VerifyPaymentResp> verify(String receipt) throws InterruptedException {
        VerifyPaymentViewModel viewModel = new VerifyPaymentViewModel();
        viewModel.verify(receipt);
        long end = System.currentTimeMillis() + 20000;
        while (viewModel.result.getValue().isLoading() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return viewModel.result.getValue();
    }

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void collectedPaymentIsFoundAndUnknownReceiptRefused() throws Exception {
        MoneyPaths.of(gateway.state()).boundCustomers.put("251911000001", "Abebe Kebede");
        CashInJobTest.Outcome paid = new CashInJobTest.Outcome();
        new C2BTransferPayRepository("50", "251911000001").sendRequest((RequestCallback) paid);
        assertNull(paid.await().error);
        String receipt = ((TransferPayResp) paid.success).getOrderId();

        Resource<VerifyPaymentResp> found = verify(receipt);
        assertTrue(found.isSuccess());
        assertEquals("50.00", found.data.getActualAmount());
        assertEquals("Abebe Kebede", found.data.getDisplayItems().get(0).getValue());

        VerifyPaymentResultActivity screen = Robolectric.buildActivity(VerifyPaymentResultActivity.class,
            new Intent(RuntimeEnvironment.getApplication(), VerifyPaymentResultActivity.class).putExtra("result", (android.os.Parcelable) found.data)).setup().get();
        assertEquals("50.00", screen.binding.tvAmount.getText().toString());
        assertEquals(3, screen.binding.rvOtherInfo.getAdapter().getItemCount());

        Resource<VerifyPaymentResp> unknown = verify("C2B0");
        assertTrue(unknown.isError());
        assertEquals(MoneyPaths.CODE_NOT_FOUND, unknown.exception.getResponseCode());
    }
}
